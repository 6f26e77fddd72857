/*
 * Pages come from GuideActivity's mFragments list, which is read on every call. That list alone
 * sets the page count and each page's fragment.
 */
package com.app.shikeweilai.ui.activity;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.shikeweilai.ui.fragment.GuideFragment;

/**
 * The guide's pages. Once a page's view exists it shows the step of its position.
 */
class GuidePagerAdapter extends FragmentPagerAdapter {
    final GuideActivity activity;

    GuidePagerAdapter(GuideActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for positions it has not created yet, and reuses
        // the attached fragment afterwards.
        return activity.mFragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.mFragments.size();
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        // Runs after the pager commits its fragment changes, so views created by this update
        // already exist when the loop checks them.
        super.finishUpdate(container);
        for (int i = 0; i < getCount(); i++) {
            // Every entry must be a GuideFragment, or this cast throws.
            GuideFragment page = (GuideFragment) activity.mFragments.get(i);
            // A page whose view does not exist yet, or is already gone, is skipped here and gets
            // its step on a later update.
            if (page.getView() != null) {
                page.showStep(i);
            }
        }
    }
}
