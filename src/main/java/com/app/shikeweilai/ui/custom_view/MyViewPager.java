/*
 * A plain ViewPager subclass that adds no behaviour; both constructors pass straight to ViewPager,
 * and the two-argument one lets layouts inflate it with their attributes.
 */
package com.app.shikeweilai.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager the tabbed screens (news, help, course details) inflate from their layouts.
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
