/*
 * Everything apart from these five hooks comes from MinePageActivity. So a new list screen of this
 * kind needs only its own title, path, bean type, adapter and row extractor.
 */
package com.app.shikeweilai.ui.activity;

import com.app.shikeweilai.bean.InvitationBean;
import com.app.shikeweilai.ui.adapter.InvitationAdapter;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/** My invitations: the friends the user invited, and whether they registered or bought a course. */
public class InvitationActivity extends MinePageActivity<InvitationBean, InvitationBean.DataBean.ListBean> {
    @Override
    String title() {
        return "我的邀请";
    }

    @Override
    String path() {
        return "api/mine/invitations";
    }

    @Override
    Class<InvitationBean> beanType() {
        return InvitationBean.class;
    }

    @Override
    BaseQuickAdapter<InvitationBean.DataBean.ListBean, ?> createAdapter() {
        return new InvitationAdapter(R.layout.invitation_item, null);
    }

    @Override
    List<InvitationBean.DataBean.ListBean> rows(InvitationBean bean) {
        // Reads data.list from each response, the same shape IntegralActivity reads.
        return bean.getData().getList();
    }
}
