/*
 * When run, clicks the mine tab so onViewClicked shows it; receiveStatus posts this for code 4.
 */
package com.app.shikeweilai.base;

class MyClickRunnable implements Runnable {
    final MainActivity activity;

    MyClickRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void run() {
        activity.rbMy.performClick();
    }
}
