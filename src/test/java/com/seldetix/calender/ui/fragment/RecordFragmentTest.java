/*
 * Checks the RecordFragment that MainActivity shows first: the viewed count from
 * /agent/videoconfig, reloading, and paying for a rewarded video through /agent/advsave. idleFor
 * moves the looper clock, so the 18-second countdown and the one-second resends run at once, while
 * await or a short sleep waits for replies from AppServer.
 */
package com.seldetix.calender.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.seldetix.calender.AppTestBase;
import com.seldetix.calender.R;
import com.windmill.sdk.reward.WMRewardAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class RecordFragmentTest extends AppTestBase {
    private RecordFragment open() throws Exception {
        RecordFragment f = (RecordFragment) startMain().getSupportFragmentManager().findFragmentById(R.id.main_content);
        // AppServer reports 2 viewed out of 10.
        await(() -> "(2/10)".equals(f.num.getText().toString()));
        return f;
    }

    @Test
    public void countLoadsAndRefreshReloadsOrToastsTheError() throws Exception {
        RecordFragment f = open();
        assertEquals("今日推荐", f.title.getText().toString());

        swipe(f.refresh);
        await(() -> server.calls.get("/agent/videoconfig") == 2);
        server.stop();
        swipe(f.refresh);
        await(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rewardedVideoPaysOnceAndAnIssuedIdIsSentThreeTimes() throws Exception {
        RecordFragment f = open();

        click(f.toGet);
        assertEquals("18s", f.toGet.getText().toString());
        assertFalse(f.toGet.isClickable());
        // Running the 18-second countdown to its end plays the ad, which gives a reward with a
        // fresh trans id.
        idleFor(18);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("获得5金币", shadowOf(dialog).getMessage().toString());
        // The accepted trans id adds one view and 5 gold on the server, so the count goes from 2
        // to 3.
        await(() -> "(3/10)".equals(f.num.getText().toString()));
        assertEquals(1, (int) server.calls.get("/agent/advsave"));
        assertEquals("立即领取", f.toGet.getText().toString());

        // The same trans id again: the server has issued it. One send a second, three in all.
        f.tasksrun.run();
        await(() -> f.commettime == 2);
        idleFor(1);
        await(() -> f.commettime == 1);
        // await checks only the fragment, so the sleep gives the request time to reach the server
        // before its count is read.
        Thread.sleep(200);
        assertEquals(3, (int) server.calls.get("/agent/advsave"));
        idleFor(1);
        await(() -> "该记录不存在或已派发".equals(ShadowToast.getTextOfLatestToast()));
        idleFor(5);
        Thread.sleep(200);
        // The last send lands after a later second, so the totals are one accepted and three
        // refused.
        assertEquals(4, (int) server.calls.get("/agent/advsave"));
        assertEquals(3, f.commettime);

        // A later ad closed before its reward sends nothing.
        WMRewardAd.closedEarly = true;
        // The flag is static, so finally clears it even when an assertion fails, and later tests
        // get full ads.
        try {
            click(f.toGet);
            idleFor(18);
            await(() -> "立即领取".equals(f.toGet.getText().toString()));
            Thread.sleep(200);
            idleFor(1);
            assertEquals(4, (int) server.calls.get("/agent/advsave"));
        } finally {
            WMRewardAd.closedEarly = false;
        }
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
