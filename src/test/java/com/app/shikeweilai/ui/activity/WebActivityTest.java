/*
 * Checks WebActivity's two ways of showing content. An intent with a tag and HTML content is
 * loaded as data with a base URL, while an intent with only a url extra loads that address. The
 * back button finishes the page. Each open builds a separate activity and keeps no controller.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.wkzx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private WebActivity open(Intent intent) {
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheHtmlOfAnAdvertAndAnAddressOtherwise() {
        Intent guide = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", "报考指南").putExtra("tag", "广告").putExtra("content", "<p>指南</p>");
        WebActivity page = open(guide);
        assertEquals("报考指南", page.tvTitle.getText().toString());
        assertEquals("<p>指南</p>", shadowOf(page.webView).getLastLoadDataWithBaseURL().data);

        Intent address = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", "报名地址").putExtra("url", "http://127.0.0.1/apply");
        page = open(address);
        assertEquals("http://127.0.0.1/apply", shadowOf(page.webView).getLastLoadedUrl());
        page.findViewById(R.id.img_Back).performClick();
        // Idling runs anything the back tap queued before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
