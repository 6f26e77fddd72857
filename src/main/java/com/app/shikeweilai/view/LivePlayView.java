package com.app.shikeweilai.view;

/**
 * Live player screen. It takes no callbacks yet; it only marks the screen its presenter serves.
 */
public interface LivePlayView {
}
