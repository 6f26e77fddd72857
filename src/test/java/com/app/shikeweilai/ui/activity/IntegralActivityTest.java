/*
 * Opens the points page with a balance of "120" in the intent and checks it is shown as given. It
 * then waits for the two history rows from the server and checks the first row's title and the
 * signed values of both rows.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.ui.Rows;
import com.app.wkzx.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class IntegralActivityTest extends ServerTest {
    @Test
    public void showsTheBalanceAndThePointsHistory() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralActivity.class).putExtra("coin", "120");
        IntegralActivity page = Robolectric.buildActivity(IntegralActivity.class, intent).setup().get();
        waitFor(() -> page.adapter.getData().size() == 2);
        assertEquals("120", page.tvCoin.getText().toString());
        assertEquals("购买课程抵扣", Rows.text(page.rvList, 0, R.id.tv_Title));
        assertEquals("-20", Rows.text(page.rvList, 0, R.id.tv_Value));
        assertEquals("+100", Rows.text(page.rvList, 1, R.id.tv_Value));
    }
}
