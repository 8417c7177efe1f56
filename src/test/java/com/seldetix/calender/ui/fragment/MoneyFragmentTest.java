/*
 * Checks the Money tab against AppServer: agent details, income and balance, the list of links,
 * resending the loads with update=1, swipe and failure, and turning off the swipe once the page is
 * scrolled. open() waits for both links and for the money and code texts, because they come from
 * separate replies.
 */
package com.seldetix.calender.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.seldetix.calender.AppTestBase;
import com.seldetix.calender.R;
import com.seldetix.calender.ui.activity.MainActivity;
import com.seldetix.calender.ui.activity.money.AgentpeopleActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

public class MoneyFragmentTest extends AppTestBase {
    private MoneyFragment open(MainActivity activity) throws Exception {
        MoneyFragment f = (MoneyFragment) tab(activity, R.id.tab_money);
        await(() -> f.list.size() == 2 && f.money.getText().length() > 0 && f.code.getText().length() > 0);
        return f;
    }

    @Test
    public void showsAgentIncomeAndMoneyAndCachesTheUser() throws Exception {
        MainActivity activity = startMain();
        MoneyFragment f = open(activity);
        // The loading dialog must be gone once all replies are in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("A7K9Q2", f.code.getText().toString());
        assertEquals("李华", f.parentName.getText().toString());
        // Direct 3 plus indirect 5 from AppServer gives 8.
        assertEquals("8", f.subordinateNum.getText().toString());
        assertEquals("0", f.tadayIncome.getText().toString());
        assertEquals("40", f.monthIncome.getText().toString());
        assertEquals("120", f.allIncome.getText().toString());
        // money 10 times rete_integral 2.75 is 27.5, shown as 27.
        assertEquals("10 ≈ 27", f.money.getText().toString());
        assertTrue(activity.getSharedPreferences("cache", Context.MODE_PRIVATE).getString("user_info", "").contains("小明"));
        // The expected date is formed the same way at run time, so it matches whatever day the
        // test runs.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), f.times.getText().toString());
        assertEquals(60, ((android.graphics.drawable.BitmapDrawable) f.head.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void linkRowsOpenOnlyValidUrlsAndQuickRepeatsAreDropped() throws Exception {
        MainActivity activity = startMain();
        MoneyFragment f = open(activity);
        assertEquals(2, f.listview.getAdapter().getCount());
        f.listview.performItemClick(null, 1, 1);
        // The second link's url is kefu, which is not an http or https address, so clicking it
        // starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Moving the looper clock two seconds past that click keeps the next click from counting
        // as a quick repeat of it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        f.listview.performItemClick(null, 0, 0);
        f.listview.performItemClick(null, 0, 0);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/invite/A7K9Q2", view.getDataString());
        // Only the first of the two back-to-back clicks started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tuiguangSendsUpdateAndSwipeAndScrollWork() throws Exception {
        MainActivity activity = startMain();
        MoneyFragment f = open(activity);
        assertEquals("0", server.lastParams.get("/agent/info").get("update"));
        click(f.tuiguang);
        // tuiguang runs the link and user loads again and sends /agent/info with update=1, so each
        // of those counts reaches 2.
        await(() -> server.calls.get("/agent/link") == 2 && server.calls.get("/user/info") == 2);
        assertEquals("1", server.lastParams.get("/agent/info").get("update"));
        swipe(f.refresh);
        await(() -> server.calls.get("/agent/link") == 3 && server.calls.get("/user/info") == 3 && !f.refresh.isRefreshing());
        // The swipe reloads all three, and this is the third /agent/info call.
        assertEquals(3, (int) server.calls.get("/agent/info"));

        click(f.tuijianlinner);
        assertEquals(AgentpeopleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        f.scroolview.setScrollY(40);
        // The observer's scroll listeners are fired by hand right after each setScrollY, without
        // waiting for a layout pass. Away from the top the swipe is off, and back at 0 it is on
        // again.
        ReflectionHelpers.callInstanceMethod(f.scroolview.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertFalse(f.refresh.isEnabled());
        f.scroolview.setScrollY(0);
        ReflectionHelpers.callInstanceMethod(f.scroolview.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertTrue(f.refresh.isEnabled());

        server.stop();
        swipe(f.refresh);
        // With the server down the reload fails with 网络连接失败, and the spinner is still cleared.
        await(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()) && !f.refresh.isRefreshing());
    }
}
