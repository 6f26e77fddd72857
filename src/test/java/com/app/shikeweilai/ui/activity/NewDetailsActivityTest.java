/*
 * Opens article 2 as a signed-in user and checks its title, date, view count and content. It then
 * checks that the visit raised view_count to 108 on the server and added a reading record for
 * article 2 with its type name.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.shikeweilai.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NewDetailsActivityTest extends ServerTest {
    @Test
    public void showsTheArticleOfTheIdAndCountsTheReadInTheReadersRecords() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewDetailsActivity.class).putExtra("article_id", "2");
        NewDetailsActivity page = Robolectric.buildActivity(NewDetailsActivity.class, intent).setup().get();
        // The screen fills asynchronously, so the wait for a non-empty title comes before the
        // other checks.
        waitFor(() -> page.tvTitle.getText().length() > 0);
        assertEquals("一建建设工程经济高频考点梳理", page.tvTitle.getText().toString());
        assertEquals("2026-01-03", page.tvTime.getText().toString());
        assertEquals("108人浏览", page.tvBrowseNumber.getText().toString());
        assertTrue(page.tvContent.getText().toString().contains("本文介绍一建建设工程经济高频考点梳理的相关内容"));
        assertEquals(108, server.store().find("articles", 2).get("view_count").getAsInt());
        // The reading record is written separately, so the test waits until the first stored
        // record refers to article 2.
        waitFor(() -> server.store().all("reading_records").get(0).getAsJsonObject().get("article_id").getAsString().equals("2"));
        assertEquals("备考指导", server.store().all("reading_records").get(0).getAsJsonObject().get("type_name").getAsString());
    }
}
