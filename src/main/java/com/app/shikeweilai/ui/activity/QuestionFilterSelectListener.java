/*
 * Serves both drop-downs of QuestionListActivity and tells them apart by the runtime type of the
 * clicked item. It writes the choice straight into the activity's fields and calls reloadList
 * before dismissing the popup.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.PopupWindow;

import com.app.shikeweilai.bean.TypeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A year or a category picked from its drop-down: the label shows it, the list goes back to page 1
 * and reloads with the filter. A year that is not a number ("全部年份") means every year.
 */
class QuestionFilterSelectListener implements BaseQuickAdapter.OnItemClickListener {
    final QuestionListActivity activity;
    final PopupWindow popupWindow;

    QuestionFilterSelectListener(QuestionListActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getData().get(position);
        if (item instanceof TypeListBean.DataBean) {
            TypeListBean.DataBean type = (TypeListBean.DataBean) item;
            activity.topicId = type.getId();
            activity.topicName = type.getName();
            activity.tvTopicType.setText(type.getName());
            // Topic ids "4" and "666" hide the year filter; any other id shows it again.
            activity.tvYear.setVisibility(type.getId().equals("4") || type.getId().equals("666") ? View.GONE : View.VISIBLE);
        } else {
            // Any item that is not a type is cast to String, so the year list must hold only
            // strings.
            String year = (String) item;
            // For example, "2021" becomes 2021, while "全部年份" fails the digit match and becomes 0.
            activity.selectedYear = year.matches("\\d+") ? Integer.parseInt(year) : 0;
            activity.tvYear.setText(year);
        }
        activity.reloadList();
        popupWindow.dismiss();
    }
}
