/*
 * Opens the pay screen with a goods_list JSON of classrooms 1 and 2. It checks that one row per
 * good and the total appear once the order is created on the server. It then checks that paying
 * leads to PayComplete with paid false and leaves the order unpaid.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.app.shikeweilai.ServerTest;
import com.app.wkzx.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class OrderPayActivityTest extends ServerTest {
    @Test
    public void showsTheGoodsAndTotalAndPayingEndsUnpaid() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class);
        // The extra is JSON text; each classroom_id in it becomes one row in llGoods.
        intent.putExtra("goods_list", "{\"goods_list\":[{\"classroom_id\":1},{\"classroom_id\":2}]}");
        OrderPayActivity activity = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        waitFor(() -> activity.llGoods.getChildCount() == 2);
        assertEquals("一建全科精讲班  ￥1980", ((TextView) activity.llGoods.getChildAt(0)).getText().toString());
        assertEquals("合计：￥2660.00", activity.tvTotal.getText().toString());
        // Opening the screen creates exactly one order with goods on the server.
        assertEquals(1, server.store().filter("orders", o -> o.has("goods")).size());

        activity.findViewById(R.id.tv_Pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Paying answers asynchronously, so the test peeks without consuming until an activity has
        // been started.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayComplete.class.getName(), result.getComponent().getClassName());
        // The default true makes the check fail if the extra is missing.
        assertFalse(result.getBooleanExtra("paid", true));
        PayComplete page = Robolectric.buildActivity(PayComplete.class, result).setup().get();
        assertEquals("支付未完成", ((TextView) page.findViewById(R.id.tv_Result)).getText().toString());
        assertEquals("unpaid", server.store().filter("orders", o -> o.has("goods")).get(0).getAsJsonObject().get("status").getAsString());
    }
}
