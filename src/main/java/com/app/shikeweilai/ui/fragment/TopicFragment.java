/*
 * One question page among the pages of a ViewPager. newInstance stores the pager, the full
 * fragment list and a mode flag in static fields, so the latest call sets them for every
 * TopicFragment. Only the question type goes into the arguments. initView registers the page as a
 * pager listener, sets the toolbar icons and the mode state of the parsing and collect buttons,
 * and fills the RecyclerView with MultipleItem rows for the type. The back and next buttons move
 * the shared pager, and in mode 0 each page swaps submit and next as the pager reaches the last
 * page.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.MultipleItem;
import com.app.shikeweilai.ui.activity.SheetActivity;
import com.app.shikeweilai.ui.activity.TestResultActivity;
import com.app.shikeweilai.ui.adapter.TopicItemAdapter;
import com.app.wkzx.R;

import java.util.ArrayList;
import java.util.List;

public class TopicFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    /**
     * Shared by all instances; only its size is read, to find the last page index.
     */
    private static List<Fragment> fragments;
    private static ViewPager viewPager;
    /**
     * Read by initView, setupAdapter and onPageSelected. Values 0 to 3 are handled, and only 0
     * swaps the submit and next buttons.
     */
    private static int mode;
    /**
     * Refreshed from the pager at the start of each click before use.
     */
    private int currentPosition;
    private int currentType;
    private TopicItemAdapter adapter;
    private List<MultipleItem> items = new ArrayList<>();
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.txt_back)
    TextView txtBack;
    @BindView(R.id.txt_sheet)
    TextView txtSheet;
    @BindView(R.id.txt_parsing)
    TextView txtParsing;
    @BindView(R.id.txt_collect)
    TextView txtCollect;
    @BindView(R.id.btn_submit_paper)
    TextView btnSubmitPaper;
    @BindView(R.id.txt_next)
    TextView txtNext;
    @BindView(R.id.txt_material_type)
    TextView txtMaterialType;
    @BindView(R.id.txt_material_content)
    TextView txtMaterialContent;
    @BindView(R.id.txt_material_remark)
    TextView txtMaterialRemark;
    @BindView(R.id.linear_material)
    LinearLayout linearMaterial;

    /**
     * pager, allFragments and flag replace the static values for all pages, so pages built for one
     * pager must all pass the same ones.
     */
    public static TopicFragment newInstance(int type, int flag, ViewPager pager, List<Fragment> allFragments) {
        TopicFragment fragment = new TopicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        viewPager = pager;
        fragments = allFragments;
        mode = flag;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_topic;
    }

    @Override
    protected void initView() {
        currentType = getArguments().getInt("type");
        // Every instance registers itself while it has a view, so each one receives
        // onPageSelected for every page.
        viewPager.addOnPageChangeListener(this);

        Drawable sheetDrawable = getResources().getDrawable(R.drawable.sheet_black);
        Drawable parsingDrawable = getResources().getDrawable(R.drawable.selector_parsing);
        Drawable collectDrawable = getResources().getDrawable(R.drawable.selector_collect);

        // setCompoundDrawables draws at the bounds set here, not at the drawable's intrinsic size,
        // so each icon is 80 by 80 pixels.
        sheetDrawable.setBounds(0, 0, 80, 80);
        parsingDrawable.setBounds(0, 0, 80, 80);
        collectDrawable.setBounds(0, 0, 80, 80);

        txtSheet.setCompoundDrawables(null, sheetDrawable, null, null);
        txtParsing.setCompoundDrawables(null, parsingDrawable, null, null);
        txtCollect.setCompoundDrawables(null, collectDrawable, null, null);

        // Mode 1 starts with parsing selected, mode 2 hides the parsing button, and mode 3 starts
        // with collect selected. Mode 0 and any other value change nothing.
        switch (mode) {
            case 0:
                break;
            case 1:
                txtParsing.setSelected(true);
                break;
            case 2:
                txtParsing.setVisibility(View.GONE);
                break;
            case 3:
                txtCollect.setSelected(true);
                break;
        }
        buildItems();
    }

    private void onSelectionChanged(View parsing) {
        //开启解析模式
        if (parsing.isSelected()) {
            for (int i = 0; i < items.size(); i++) {
            }
        } else {
            for (int i = 0; i < items.size(); i++) {
            }
        }
    }

    private void setupAdapter(boolean multiSubject) {
        // The adapter gets the items list itself, so it shows exactly the rows buildItems added.
        adapter = new TopicItemAdapter(items, multiSubject, mode);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recycleView.setAdapter(adapter);
    }

    private void buildItems() {
        // A view built again for a kept fragment starts from an empty list.
        items.clear();
        // Types 0 to 4 add one row of the same view type. Type 5 shows the material panel and adds
        // four rows of types 0, 2, 3 and 4. Any other type leaves the list empty.
        switch (currentType) {
            case 0:
                items.add(new MultipleItem(0));
                break;
            case 1:
                items.add(new MultipleItem(1));
                break;
            case 2:
                items.add(new MultipleItem(2));
                break;
            case 3:
                items.add(new MultipleItem(3));
                break;
            case 4:
                items.add(new MultipleItem(4));
                break;
            case 5:
                linearMaterial.setVisibility(View.VISIBLE);
                items.add(new MultipleItem(0));
                items.add(new MultipleItem(2));
                items.add(new MultipleItem(3));
                items.add(new MultipleItem(4));
                break;
        }

        if (currentType == 5) {
            setupAdapter(true);
            // Only the multi-row type 5 gets dividers between its rows.
            recycleView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        } else {
            setupAdapter(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the page so that a fragment without a view gets no onPageSelected calls;
        // initView registers it again for the next view.
        viewPager.removeOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

        // Other modes keep the visibility the layout gives these buttons.
        if (mode != 0) {
            return;
        }

        // Every registered page runs this, so all of them show submit once the pager is on the
        // last index. With 10 fragments, position 9 shows submit and hides next.
        if (position == fragments.size() - 1) {
            btnSubmitPaper.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden button's space in the layout.
            txtNext.setVisibility(View.INVISIBLE);
        } else {
            btnSubmitPaper.setVisibility(View.INVISIBLE);
            txtNext.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.txt_back, R.id.txt_sheet, R.id.txt_parsing, R.id.txt_collect, R.id.btn_submit_paper, R.id.txt_next})
    public void onViewClicked(View view) {
        // Read on each click, as the pager may have moved since the last one.
        currentPosition = viewPager.getCurrentItem();
        Intent intent = null;
        switch (view.getId()) {
            case R.id.txt_back:
                // Back does nothing on the first page.
                if (currentPosition != 0) {
                    viewPager.setCurrentItem(currentPosition - 1);
                }
                break;
            case R.id.txt_sheet:
                intent = new Intent(getActivity(), SheetActivity.class);
                break;
            case R.id.txt_parsing:
                // The selected flag is the button's on/off state, and onSelectionChanged reads it
                // right after the toggle.
                view.setSelected(!view.isSelected());
                onSelectionChanged(view);
                break;
            case R.id.txt_collect:
                view.setSelected(!view.isSelected());
                break;
            case R.id.btn_submit_paper:
                intent = new Intent(getActivity(), TestResultActivity.class);
                break;
            case R.id.txt_next:
                // Next stops at index fragments.size() - 1. With 10 pages, next does nothing on
                // index 9.
                if (currentPosition != fragments.size() - 1) {
                    viewPager.setCurrentItem(currentPosition + 1);
                }
                break;
        }
        // Only the sheet and submit buttons set an intent; the other buttons act in place.
        if (intent != null) {
            startActivity(intent);
        }

    }

}
