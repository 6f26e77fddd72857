/*
 * Turns each home-tab call into one server request and routes the parsed reply to the matching
 * HomePageView method. Requests are independent and not ordered. Each reply checks the view field
 * first, so replies that arrive after onDestroy are dropped. getUserInfo also stores the user in
 * the shared AppConfig.userInfo, the same field MinePresenterImpl writes. Most requests have no
 * failure handler, so a failed request leaves the view as it was. Only getUserInfo and
 * getRecommendedCourses react to failure, and they only call stopRefresh.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.AdvertiseBean;
import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.bean.LiveUrlBean;
import com.app.shikeweilai.bean.ToDayLiveBean;
import com.app.shikeweilai.bean.TrialVideoBean;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.view.HomePageView;

import java.util.List;

/**
 * Asks the server for the home tab's sections. An empty trial-class list or an empty first page of
 * recommended courses hides its section; a page shorter than PAGE_SIZE ends the paging.
 */
public class HomePagePresenterImpl implements HomePagePresenter {
    /**
     * Rows asked for per page of recommended courses, sent as limit and also used as the end test:
     * 10 asked and 7 returned means the last page.
     */
    static final int PAGE_SIZE = 10;
    private HomePageView view;

    public HomePagePresenterImpl(HomePageView view) {
        this.view = view;
    }

    @Override
    public void getAdvertise(int position, Context context) {
        // position is sent as a number here, while getSingleBanner sends it as a string together
        // with type.
        Api.get("api/home/advertise", context).params("position", position).execute(new Api.Callback<AdvertiseBean>(AdvertiseBean.class) {
            @Override
            protected void onData(AdvertiseBean bean) {
                if (view != null) {
                    view.showBanners(bean.getData().getList());
                }
            }
        });
    }

    @Override
    public void getSingleBanner(String position, String type, Context context) {
        Api.get("api/home/advertise", context).params("position", position).params("type", type).execute(new Api.Callback<AdvertiseBean>(AdvertiseBean.class) {
            @Override
            protected void onData(AdvertiseBean bean) {
                if (view == null) {
                    return;
                }
                List<AdvertiseBean.DataBean.ListBean> list = bean.getData().getList();
                // With no advert for this position and type, the view gets (null, null). Otherwise
                // only the first advert's picture and target are used and any later ones are
                // ignored.
                if (list.isEmpty()) {
                    view.showSingleBanner(null, null);
                } else {
                    view.showSingleBanner(list.get(0).getPic_url(), list.get(0).getTarget());
                }
            }
        });
    }

    @Override
    public void getUserInfo(Context context) {
        Api.get("api/user/info", context).execute(new Api.Callback<UserBean>(UserBean.class) {
            @Override
            protected void onData(UserBean bean) {
                // Stored before the view check, so the shared user info is updated even after the
                // tab is destroyed.
                AppConfig.userInfo = bean.getData();
                if (view != null) {
                    // Only the user's subject goes to the view here.
                    view.onSubjectSelected(bean.getData().getSubject());
                }
            }

            @Override
            protected void onFailed(String msg) {
                // A failure only calls stopRefresh, and no message reaches the view.
                if (view != null) {
                    view.stopRefresh();
                }
            }
        });
    }

    @Override
    public void getRecommendedCourses(final int page, int type, String subjectId, Context context) {
        Api.get("api/home/recommended", context).params("page", page).params("limit", PAGE_SIZE).params("type", type)
                .params("subject_id", subjectId).execute(new Api.Callback<CurriculumBean>(CurriculumBean.class) {
            @Override
            protected void onData(CurriculumBean bean) {
                if (view == null) {
                    return;
                }
                List<CurriculumBean.DataBean.ListBean> list = bean.getData().getList();
                // Only an empty first page hides the section. For example, page 1 with 0 rows
                // calls hideRecommended and stopRefresh. Page 3 with 0 rows falls through: it
                // calls showRecommended with an empty list and then, being under PAGE_SIZE,
                // finishLoadMore.
                if (page == 1 && list.isEmpty()) {
                    view.hideRecommended();
                    view.stopRefresh();
                    return;
                }
                // A non-empty page does not call stopRefresh here. Only the empty first page and
                // the failure path do.
                view.showRecommended(list);
                // With PAGE_SIZE 10, 10 rows keep paging open, while 4 rows are shown and then end
                // it through finishLoadMore.
                if (list.size() < PAGE_SIZE) {
                    view.finishLoadMore();
                }
            }

            @Override
            protected void onFailed(String msg) {
                if (view != null) {
                    view.stopRefresh();
                }
            }
        });
    }

    @Override
    public void getTrialVideos(int page, String subjectId, int type, Context context) {
        // No limit is sent, so the server's own page size applies, and paging is never ended here.
        Api.get("api/home/trial", context).params("page", page).params("subject_id", subjectId).params("type", type)
                .execute(new Api.Callback<TrialVideoBean>(TrialVideoBean.class) {
            @Override
            protected void onData(TrialVideoBean bean) {
                if (view == null) {
                    return;
                }
                // An empty list hides the trial section whatever the page number, unlike the
                // recommended courses.
                if (bean.getData().getList().isEmpty()) {
                    view.hideClassList();
                } else {
                    view.showTrialClasses(bean.getData().getList());
                }
            }
        });
    }

    @Override
    public void getTodayLive(String subjectId, Context context) {
        Api.get("api/home/today_live", context).params("subject_id", subjectId).execute(new Api.Callback<ToDayLiveBean>(ToDayLiveBean.class) {
            @Override
            protected void onData(ToDayLiveBean bean) {
                if (view != null) {
                    view.showLiveList(bean.getData().getList());
                }
            }
        });
    }

    @Override
    public void getLiveUrl(String liveId, String classroomId, Context context) {
        // Same request as LivePresenterImpl.getLiveUrl, but the reply goes to the home view's
        // playLiveUrl.
        Api.get("api/live/url", context).params("live_id", liveId).params("classroom_id", classroomId)
                .execute(new Api.Callback<LiveUrlBean>(LiveUrlBean.class) {
            @Override
            protected void onData(LiveUrlBean bean) {
                if (view != null) {
                    view.playLiveUrl(bean.getData());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clears only the view. Requests in flight still finish, and the null checks drop their
        // replies.
        view = null;
    }
}
