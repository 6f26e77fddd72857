/*
 * When run, clicks the news tab so onViewClicked shows it; receiveStatus posts this for code 3.
 */
package com.app.shikeweilai.base;

class NewsClickRunnable implements Runnable {
    final MainActivity activity;

    NewsClickRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void run() {
        activity.rbNews.performClick();
    }
}
