package com.app.shikeweilai.bean;

/** Placeholder row item for lists that bind no data. */
public class TestBean {
}
