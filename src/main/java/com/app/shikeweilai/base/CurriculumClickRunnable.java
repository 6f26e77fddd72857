/*
 * When run, clicks the course tab so onViewClicked shows it; receiveStatus posts this for code 1.
 */
package com.app.shikeweilai.base;

class CurriculumClickRunnable implements Runnable {
    final MainActivity activity;

    CurriculumClickRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void run() {
        activity.rbCurriculum.performClick();
    }
}
