/*
 * Shows three guide pages in a ViewPager with a row of indicator dots. initView creates one
 * GuideFragment and one dot per page, then gives this activity to the pager adapter and the
 * page-change listener. It also keeps every page alive offscreen. ButterKnife binds the views in
 * onCreate.
 */
package com.app.shikeweilai.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.ui.fragment.GuideFragment;
import com.app.shikeweilai.utils.AppConfig;
import com.app.wkzx.R;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.vp_Guide)
    ViewPager vpGuide;
    @BindView(R.id.ll_Dot)
    LinearLayout llDot;
    /**
     * One fragment is added per page in initView, and its size, 3, sets the offscreen page limit.
     */
    List<Fragment> mFragments = new ArrayList<Fragment>();

    @Override
    public int getLayoutId() {
        return R.layout.guide_layout;
    }

    @Override
    public void initView() {

        for (int i=0;i<3;i++){
            GuideFragment fragment = new GuideFragment();
            mFragments.add(fragment);
            View dot = new View(this);//初始化引导页小圆点图片控件
            // The first dot starts selected in the red style and is twice as wide, 26 by 13 dp.
            // The others are 13 dp gray dots with a 14 dp left margin.
            if (i==0){
                dot.setLayoutParams(new LinearLayout.LayoutParams(AppConfig.dp2px(26f),AppConfig.dp2px(13f)));
                dot.setBackground(ContextCompat.getDrawable(this,R.drawable.red_oval_style));//设置当前引导页小圆点为选中状态
            }else{
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(AppConfig.dp2px(13f),AppConfig.dp2px(13f));
                params.leftMargin = AppConfig.dp2px(14f);
                dot.setLayoutParams(params);//其余小圆点为未选中状态
                dot.setBackground(ContextCompat.getDrawable(this,R.drawable.gray_dot_style));
            }
            llDot.addView(dot);
        }

        vpGuide.setAdapter(new GuidePagerAdapter(this,getSupportFragmentManager()));
        vpGuide.addOnPageChangeListener(new GuidePageChangeListener(this));
        // A limit of 3 equals the page count, so no guide page is dropped while swiping.
        vpGuide.setOffscreenPageLimit(mFragments.size());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
