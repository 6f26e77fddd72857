/*
 * When run, clicks the home tab so onViewClicked shows it; receiveStatus posts this for code 0.
 */
package com.app.shikeweilai.base;

class HomePageClickRunnable implements Runnable {
    final MainActivity activity;

    HomePageClickRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void run() {
        activity.rbHomePage.performClick();
    }
}
