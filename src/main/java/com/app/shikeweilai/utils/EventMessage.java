/*
 * Immutable carrier of a single int code, read back with getCode.
 */
package com.app.shikeweilai.utils;

/**
 * Sticky EventBus message that switches MainActivity's tab: 0 home, 1 course, 2 question bank,
 * 3 news, 4 mine.
 */
public class EventMessage {
    private final int code;

    public EventMessage(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
