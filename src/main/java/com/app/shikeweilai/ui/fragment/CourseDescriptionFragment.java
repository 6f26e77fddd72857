/*
 * A shared tab, one per getInstance until onDestroy. It stores the HTML given to setDescription
 * and renders it into tvDescription, either right away or in initView once the view is bound.
 */
package com.app.shikeweilai.ui.fragment;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.app.shikeweilai.base.BaseFragment;
import com.app.wkzx.R;

/** The course page's 课程介绍 tab: the course description (HTML) from the server. */
public class CourseDescriptionFragment extends BaseFragment {
    private static CourseDescriptionFragment instance;

    @BindView(R.id.tv_Description)
    TextView tvDescription;
    private String description = "";

    public static CourseDescriptionFragment getInstance() {
        if (instance == null) {
            instance = new CourseDescriptionFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_description;
    }

    @Override
    protected void initView() {
        setDescription(description);
    }

    /** Kept until the page's view exists. */
    public void setDescription(String description) {
        // Null is turned into an empty string, so Html.fromHtml always receives a string.
        this.description = description == null ? "" : description;
        if (tvDescription != null) {
            // FROM_HTML_MODE_COMPACT separates block elements with single line breaks instead of
            // blank lines; it needs API 24 or later.
            tvDescription.setText(Html.fromHtml(this.description, Html.FROM_HTML_MODE_COMPACT));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }
}
