/*
 * Tests the live course list for subject 11. Nine extra classrooms are seeded so the list runs
 * past one page; the test then checks loading the next page, filtering by type and by subject
 * through dropdown popups, and opening a course. pick() taps a row in the most recent popup and
 * drains the looper.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.bean.LiveListBean;
import com.app.shikeweilai.ui.Rows;
import com.app.wkzx.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class LiveListActivityTest extends ServerTest {
    /**
     * The dropdowns are PopupWindows, so they are found through the application shadow rather than
     * the page's views.
     */
    private void pick(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Rows.at((RecyclerView) popup.getContentView().findViewById(R.id.recycle_droplist), position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pagesFiltersByTypeAndSubjectAndOpensTheLiveCourse() {
        // With the rooms already stored, the nine added bring subject 11 to eleven: ten on the
        // first page and one on the next.
        for (int i = 0; i < 9; i++) {
            server.store().add("live_classrooms", Rows.classroom("经济直播" + i, 111, 0));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveListActivity.class).putExtra("subject_id", "11");
        LiveListActivity page = Robolectric.buildActivity(LiveListActivity.class, intent).setup().get();
        List<LiveListBean.DataBean.ListBean> rows = page.adapter.getData();
        waitFor(() -> rows.size() == 10);
        assertEquals("全部", page.tvType.getText().toString());
        // Reaching row 9, the last of the first page, makes the list load the next page, which
        // brings the total to eleven.
        Rows.at(page.rvLive, 9);
        waitFor(() -> page.adapter.getData().size() == 11);
        assertEquals(11, page.adapter.getData().size());

        page.tvType.performClick();
        // Type position 2 is "付费"; the filtered page still has ten rows, and room 501 is not among
        // them.
        pick(2);
        waitFor(() -> page.adapter.getData().size() == 10);
        assertEquals("付费", page.tvType.getText().toString());
        assertEquals(10, page.adapter.getData().size());
        for (LiveListBean.DataBean.ListBean row : page.adapter.getData()) {
            assertFalse("501".equals(row.getId()));
        }

        page.tvSubjectName.performClick();
        // Subject position 1 narrows the list to the single course 502.
        pick(1);
        waitFor(() -> page.adapter.getData().size() == 1);
        assertEquals("建设工程项目管理", page.tvSubjectName.getText().toString());
        assertEquals("502", page.adapter.getData().get(0).getId());

        // The row's study button, not the row itself, starts LiveActivity with the row id as
        // classroom_id.
        Rows.at(page.rvLive, 0).findViewById(R.id.tv_Study).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("502", next.getStringExtra("classroom_id"));
    }
}
