/*
 * Exercises NewsTypePresenterImpl.loadNewsList against the test server through a NewsTypeView that
 * logs each callback as a string in calls. The load helper clears the log, asks for one page of
 * size 10, waits for the first callback and returns the log. Each assertion then compares the
 * exact sequence of callbacks for one combination of page, subject, category and type.
 */
package com.app.shikeweilai.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.bean.NewsListBean;
import com.app.shikeweilai.view.NewsTypeView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The paging rules of a news category: the featured head, a short page, an empty page, a failure. */
public class NewsTypePresenterImplTest extends ServerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();

    private final NewsTypePresenterImpl presenter = new NewsTypePresenterImpl(new NewsTypeView() {
        @Override
        public void showLoadEnd() {
            calls.add("end");
        }

        @Override
        public void onDataLoaded(List<NewsListBean.DataBean.ListBean> dataList) {
            calls.add("data " + dataList.size());
        }

        @Override
        public void onRefreshFinished() {
            calls.add("refresh done");
        }
    });

    /**
     * Shares the calls list between loads, so clearing it first keeps one load's callbacks out of
     * the next comparison.
     */
    private List<String> load(int page, String subjectId, int categoryId, int type) {
        calls.clear();
        presenter.loadNewsList(page, 10, subjectId, categoryId, type, context);
        waitFor(() -> !calls.isEmpty());
        return calls;
    }

    @Test
    public void pagesEndWhenShortAndTheFeaturedHeadAlwaysArrives() {
        // Type 0 returns the featured head, which never ends the list: 4 items for subject 11 and
        // 0 for subject 12, with no "end" either time.
        assertEquals(List.of("data 4"), load(1, "11", 0, 0));
        assertEquals(List.of("data 0"), load(1, "12", 0, 0));
        // Type 1 is paged: a full page of 10 leaves the list open, while page 2 holds only 2 items
        // and therefore also ends it.
        assertEquals(List.of("data 10"), load(1, "11", 0, 1));
        assertEquals(List.of("data 2", "end"), load(2, "11", 0, 1));
        // An empty later page ends the list without a data call, whereas an empty first page still
        // delivers "data 0" before "end".
        assertEquals(List.of("end"), load(2, "11", 1, 1));
        assertEquals(List.of("data 0", "end"), load(1, "12", 0, 1));
    }

    @Test
    public void aFailedRequestEndsThePullToRefresh() {
        // A null subject id makes the request fail, and the only callback is the pull-to-refresh
        // finishing.
        assertEquals(List.of("refresh done"), load(1, null, 0, 1));
    }
}
