/*
 * On a tap, stores the subject's name and id in LearningPrefs and then tells the adapter's
 * listener, if one is set.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;

import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.utils.LearningPrefs;

class SubjectClickListener implements View.OnClickListener {
    final SubjectBean.DataBean.ListBeanX bean;
    final SubjectItemAdapter adapter;
    SubjectClickListener(SubjectItemAdapter adapter, SubjectBean.DataBean.ListBeanX bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Saving comes first and happens even when no listener is set, so the choice is stored
        // either way.
        LearningPrefs.saveSubjectName(bean.getName());
        LearningPrefs.saveSubjectId(String.valueOf(bean.getId()));
        if (adapter.listener != null) {
            adapter.listener.onSubjectSelected(bean.getId(), bean.getName());
        }
    }
}
