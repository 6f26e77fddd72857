package com.app.shikeweilai.ui.activity;

/** The Mine tab's 我的课程 entry: the same screen as MineCourseActivity. */
public class MyClassesActivity extends MineCourseActivity {
}
