/*
 * The callback contract the home presenter uses to drive its tab. Each content section has a show
 * method, and the class and recommended lists also have hide methods. showSingleBanner carries one
 * picture with its target instead of a list, stopRefresh and finishLoadMore end the two loading
 * indicators, and onLiveItemClick passes the tapped class's isFree flag.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.AdvertiseBean;
import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.bean.LiveUrlBean;
import com.app.shikeweilai.bean.ToDayLiveBean;
import com.app.shikeweilai.bean.TrialVideoBean;
import com.app.shikeweilai.bean.UserBean;

import java.util.List;

/**
 * Home tab: banners, today's live classes, trial classes and recommended courses, the subject to
 * show, a live class's play URL and the end of loading or refreshing.
 */
public interface HomePageView {
    void finishLoadMore();
    void onLiveItemClick(int isFree);
    void playLiveUrl(LiveUrlBean.DataBean dataBean);
    void onSubjectSelected(UserBean.DataBean.SubjectBean subject);
    void showSingleBanner(String picUrl, String target);
    void stopRefresh();
    void showBanners(List<AdvertiseBean.DataBean.ListBean> list);
    void hideClassList();
    void hideRecommended();
    void showRecommended(List<CurriculumBean.DataBean.ListBean> list);
    void showLiveList(List<ToDayLiveBean.DataBean.ListBean> list);
    void showTrialClasses(List<TrialVideoBean.DataBean.ListBean> list);
}
