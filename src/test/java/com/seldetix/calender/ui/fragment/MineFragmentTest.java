/*
 * Checks the Mine tab of MainActivity against AppServer: the user load and its cache, reloading by
 * swipe and by the refish button, the failure toast, the rows that open other screens, and logout.
 * open() waits for the points text, which is filled only once the /user/info reply has arrived, so
 * every test starts from a loaded fragment.
 */
package com.seldetix.calender.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.seldetix.calender.AppTestBase;
import com.seldetix.calender.R;
import com.seldetix.calender.pub.activity.WebActivity;
import com.seldetix.calender.ui.activity.MainActivity;
import com.seldetix.calender.ui.activity.login.LoginActivity;
import com.seldetix.calender.ui.activity.mine.AboutusActivity;
import com.seldetix.calender.ui.activity.mine.AcountSecursActivity;
import com.seldetix.calender.ui.activity.mine.UserInfoActivity;
import com.seldetix.calender.ui.activity.money.ReflectActivity;
import com.seldetix.calender.ui.activity.money.ReflectListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MineFragmentTest extends AppTestBase {
    private MineFragment open(MainActivity activity) throws Exception {
        MineFragment f = (MineFragment) tab(activity, R.id.tab_mine);
        await(() -> f.jifen.getText().length() > 0);
        return f;
    }

    @Test
    public void showsUserCachesItAndReloads() throws Exception {
        MainActivity activity = startMain();
        MineFragment f = open(activity);
        assertEquals("小明", f.username.getText().toString());
        // AppServer starts with money 10, which is shown after the points label.
        assertEquals("积分：10", f.jifen.getText().toString());
        assertEquals(60, ((BitmapDrawable) f.head.getDrawable()).getBitmap().getHeight());
        // The reply is also kept as JSON under user_info in the cache preferences.
        assertTrue(activity.getSharedPreferences("cache", Context.MODE_PRIVATE).getString("user_info", "").contains("\"money\":10"));

        swipe(f.refresh);
        // The load on opening was the first call, so the swipe makes the second, and the spinner
        // must also be cleared when it ends.
        await(() -> server.calls.get("/user/info") == 2 && !f.refresh.isRefreshing());
        f.refish.performClick();
        // refish shows a dialog while the third load runs and hides it once the reply lands.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        await(() -> server.calls.get("/user/info") == 3 && !ShadowDialog.getLatestDialog().isShowing());

        server.stop();
        swipe(f.refresh);
        // With the server down the connection fails, BaseHttpTask reports that as 网络连接失败, and the
        // spinner still has to be turned off.
        await(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(f.refresh.isRefreshing());
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        MainActivity activity = startMain();
        MineFragment f = open(activity);
        View[] rows = {f.accountSecurs, f.tixianSq, f.getmoneyRecord, f.about, f.userInfo};
        Class<?>[] screens = {AcountSecursActivity.class, ReflectActivity.class, ReflectListActivity.class, AboutusActivity.class, UserInfoActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            // rows and screens are matched by index. getNextStartedActivity removes the intent it
            // returns, so each click is checked on its own.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        click(f.seeting);
        assertEquals("暂未开发", ShadowToast.getTextOfLatestToast());
        // Null proves that the settings row started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(f.yinsizhengce);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The captured intent is replayed into a real WebActivity to see that it shows the title
        // and loads the url extra.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("隐私政策", web.getTitle().toString());
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(intent.getStringExtra("url"), shadowOf(webView).getLastLoadedUrl());
        click(f.userxiyi);
        assertEquals("用户协议", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void loginOutRemovesTokenAndOpensLogin() throws Exception {
        MainActivity activity = startMain();
        MineFragment f = open(activity);
        SharedPreferences cache = activity.getSharedPreferences("cache", Context.MODE_PRIVATE);
        // commit writes at once, so the token is there when logout runs.
        cache.edit().putString("token", "t1").commit();
        click(f.loginOut);
        assertFalse(cache.contains("token"));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
