/*
 * Wires NewsTypeFragment to its layout in one pass: eleven views go into the fragment's fields,
 * and three menu cards also get click listeners built with this binding and the fragment. The
 * three card views are kept so unbind can detach their listeners; unbind then clears every field
 * and refuses a second call.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.shikeweilai.ui.custom_view.PullDownRefreshLayout;
import com.app.wkzx.R;
import com.lihang.ShadowLayout;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

/**
 * Binds the featured head, the quick menu and the news list; the three menu entries forward their
 * clicks to onViewClicked(View).
 */
public class NewsTypeFragment_ViewBinding implements Unbinder {
  private NewsTypeFragment target;

  private View viewCurriculumSource;

  private View viewExamCalendarSource;

  private View viewTestQuestionsSource;

  @UiThread
  public NewsTypeFragment_ViewBinding(final NewsTypeFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup here throws IllegalStateException, quoting its description string, when the id
    // is absent or the view has another type, so all twelve ids must exist in the layout.
    target.rvChoieness = Utils.findRequiredViewAsType(source, R.id.rv_Choieness, "field 'rvChoieness'", RecyclerViewPager.class);
    target.llChoicenessNews = Utils.findRequiredViewAsType(source, R.id.ll_Choiceness_News, "field 'llChoicenessNews'", LinearLayout.class);
    target.tvCurrentPage = Utils.findRequiredViewAsType(source, R.id.tv_CurrentPage, "field 'tvCurrentPage'", TextView.class);
    target.tvSumPage = Utils.findRequiredViewAsType(source, R.id.tv_SumPage, "field 'tvSumPage'", TextView.class);
    // The course card is a click source only; it has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.sl_Curriculum_Choiceness, "method 'onViewClicked'");
    viewCurriculumSource = view;
    view.setOnClickListener(new NewsTypeHeadMenuClickListener(this, target));
    // Found once, then cast to ShadowLayout for the field and reused as the click source, so a
    // single view serves both.
    view = Utils.findRequiredView(source, R.id.sl_Exam_Calendar, "field 'slExamCalendar' and method 'onViewClicked'");
    target.slExamCalendar = Utils.castView(view, R.id.sl_Exam_Calendar, "field 'slExamCalendar'", ShadowLayout.class);
    viewExamCalendarSource = view;
    // A separate NewsTypeHeadMenuClickListener instance from the course card's, though of the same
    // class.
    view.setOnClickListener(new NewsTypeHeadMenuClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sl_Test_Questions, "field 'slTestQuestions' and method 'onViewClicked'");
    target.slTestQuestions = Utils.castView(view, R.id.sl_Test_Questions, "field 'slTestQuestions'", ShadowLayout.class);
    viewTestQuestionsSource = view;
    // The test questions card gets its own listener class rather than the head menu one.
    view.setOnClickListener(new NewsTypeTestQuestionsClickListener(this, target));
    target.newsTypeRecycle = Utils.findRequiredViewAsType(source, R.id.news_type_recycle, "field 'newsTypeRecycle'", RecyclerView.class);
    target.nScrollView = Utils.findRequiredViewAsType(source, R.id.n_ScrollView, "field 'nScrollView'", NestedScrollView.class);
    target.pullDownRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_Down_RefreshLayout, "field 'pullDownRefreshLayout'", PullDownRefreshLayout.class);
    target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_Dot, "field 'llDot'", LinearLayout.class);
    target.llHeadMenu = Utils.findRequiredViewAsType(source, R.id.ll_Head_Menu, "field 'llHeadMenu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind finds null and throws before touching anything.
    this.target = null;

    target.rvChoieness = null;
    target.llChoicenessNews = null;
    target.tvCurrentPage = null;
    target.tvSumPage = null;
    target.slExamCalendar = null;
    target.slTestQuestions = null;
    target.newsTypeRecycle = null;
    target.nScrollView = null;
    target.pullDownRefreshLayout = null;
    target.llDot = null;
    target.llHeadMenu = null;

    // Only the three card views carry listeners, so only they are detached before the stored views
    // are released.
    viewCurriculumSource.setOnClickListener(null);
    viewCurriculumSource = null;
    viewExamCalendarSource.setOnClickListener(null);
    viewExamCalendarSource = null;
    viewTestQuestionsSource.setOnClickListener(null);
    viewTestQuestionsSource = null;
  }
}
