/*
 * Shows the offline video lists in two tabs. initView builds the two fragments and hands them,
 * with their titles, to the SlidingTabLayout, which attaches them to the ViewPager. onViewClicked
 * either closes the page or flips the single editMode flag. It then relabels the edit button and
 * pushes the new flag into each fragment, so both tabs share one mode.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.ui.fragment.OffLineVideoListDownloadFragment;
import com.app.shikeweilai.ui.fragment.OffLineVideoListDownloadingFragment;
import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;

/** 我的下载 (from the download screen): downloaded and downloading lessons in two tabs, with one edit button for both. */
public class OffLineVideoActivity extends BaseActivity {
    @BindView(R.id.tv_Edit)
    TextView tvEdit;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp_Download)
    ViewPager vpDownload;
    ArrayList<Fragment> fragments;
    /**
     * Starts false, so the first edit tap turns it on and labels the button 完成. The next tap turns
     * it off and restores 编辑.
     */
    boolean editMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_off_line_video;
    }

    @Override
    public void initView() {
        // The order matters: index 0 pairs with the 已下载 title and index 1 pairs with 下载中.
        fragments = new ArrayList<>(Arrays.asList(new OffLineVideoListDownloadFragment(), new OffLineVideoListDownloadingFragment()));
        tablayout.setViewPager(vpDownload, new String[]{"已下载", "下载中"}, this, fragments);
    }

    @OnClick({R.id.img_Back, R.id.tv_Edit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_Back) {
            finish();
            return;
        }
        editMode = !editMode;
        tvEdit.setText(editMode ? "完成" : "编辑");
        for (Fragment fragment : fragments) {
            ((OffLineVideoListDownloadFragment) fragment).setEditMode(editMode);
        }
    }
}
