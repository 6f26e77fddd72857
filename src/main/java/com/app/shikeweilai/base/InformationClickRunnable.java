/*
 * When run, clicks the rbInformation tab so onViewClicked shows the question bank; receiveStatus
 * posts this for code 2.
 */
package com.app.shikeweilai.base;

class InformationClickRunnable implements Runnable {
    final MainActivity activity;

    InformationClickRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void run() {
        activity.rbInformation.performClick();
    }
}
