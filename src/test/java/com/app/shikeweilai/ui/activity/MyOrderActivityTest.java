/*
 * Exercises the order list filtered by the tag extra, against orders kept in the test server's
 * store. The first test shows that paying an unpaid order leaves it waitpay. It then adds a paid
 * order straight to the store, switches to all orders and deletes that order. The second test
 * gives order 1 a deadline one minute ahead and advances the main looper past it to watch the row
 * close.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.ui.Rows;
import com.app.wkzx.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MyOrderActivityTest extends ServerTest {
    private MyOrderActivity open(String tag) {
        // The tag extra selects which orders the screen lists; both tests pass the unpaid filter.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("tag", tag);
        return Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
    }

    @Test
    public void unpaidOrdersStayUnpaidAndOrdersCanBeDeleted() {
        signIn();
        MyOrderActivity page = open("待支付");
        waitFor(() -> page.adapter.getData().size() == 1);
        assertEquals("待付款", Rows.text(page.rvList, 0, R.id.tv_Pay_Type));
        // Only the prefix is compared because the remaining seconds depend on the clock.
        assertTrue(Rows.text(page.rvList, 0, R.id.tv_Count_Down).startsWith("剩余支付时间：00:"));

        Rows.at(page.rvList, 0).findViewById(R.id.tv_Pay_Order).performClick();
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // Paying does not complete, so order 1 keeps paid_status waitpay on the server.
        assertEquals("waitpay", server.store().find("orders", 1).get("paid_status").getAsString());

        // Billing never completes a payment; a paid order exists only when a test puts one there.
        server.store().add("orders", com.google.gson.JsonParser.parseString("{\"id\": 2, \"user_id\": 1, "
                + "\"out_trade_no\": \"202402150002\", \"status\": \"0\", \"paid_status\": \"paid\", \"total_fee\": \"299.00\", "
                + "\"created_at\": \"2024-02-15 09:00\", \"goodList\": [{\"name\": \"建设工程经济题库\", \"price\": \"299.00\"}]}").getAsJsonObject());
        // Switching to all orders reloads the list; with order 2 added it holds three rows, and
        // the paid one is at index 2.
        page.tvAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> page.adapter.getData().size() == 3);
        assertEquals("交易成功", Rows.text(page.rvList, 2, R.id.tv_Pay_Type));
        Rows.at(page.rvList, 2).findViewById(R.id.tv_Delete_Order).performClick();
        waitFor(() -> page.adapter.getData().size() == 2);
        // Deleting removes both the row and the order in the store.
        assertNull(server.store().find("orders", 2));
    }

    @Test
    public void theCountdownClosesTheOrderWhenThePayTimeRunsOut() {
        signIn();
        // deadline is in epoch milliseconds, here 60000 ms after now, so the countdown has one
        // minute to run.
        server.store().find("orders", 1).addProperty("deadline", System.currentTimeMillis() + 60_000);
        MyOrderActivity page = open("待支付");
        waitFor(() -> page.adapter.getData().size() == 1);
        View row = Rows.at(page.rvList, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_Count_Down).getVisibility());
        // Idling 61 seconds of main-looper time carries the countdown past the deadline; the
        // countdown and pay button then turn invisible (still taking their space) and the status
        // reads closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.INVISIBLE, row.findViewById(R.id.tv_Count_Down).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.tv_Pay_Order).getVisibility());
        assertEquals("交易关闭", Rows.text(page.rvList, 0, R.id.tv_Pay_Type));
    }
}
