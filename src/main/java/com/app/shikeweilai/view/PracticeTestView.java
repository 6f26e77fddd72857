package com.app.shikeweilai.view;

/**
 * Practice test screen. It takes no callbacks yet; it only marks the screen its presenter serves.
 */
public interface PracticeTestView {
}
