/*
 * Pages a fixed list of fragments with tab titles from a matching array. The array needs at least
 * as many titles as there are fragments, because getPageTitle indexes it by the same position.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 新闻页面ViewPage适配器
 */
public class NewsViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles;

    public NewsViewPagerAdapter(@NonNull FragmentManager fm, int behavior,ArrayList<Fragment> fragments, String[] titles) {
        super(fm, behavior);
        // Keeps the caller's list itself in place of the empty default, so later changes to that
        // list change the pages.
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from fragment hash codes, not positions. A different fragment at the same
        // position therefore gets a new id, and FragmentPagerAdapter does not reuse the fragment
        // stored under the old one.
        return fragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page counts as moved on notifyDataSetChanged, so the pager rebuilds all pages.
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
