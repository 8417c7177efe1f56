/*
 * Gives each test a fresh AppServer and aims BaseHttpTask.host at it, then stops it afterwards.
 * Replies arrive on a background thread and are posted to the main looper, so the helpers keep
 * that looper running: await polls while idling it, click and tab idle it after a tap, and swipe
 * fires the refresh listener directly.
 */
package com.seldetix.calender;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import appserver.AppServer;
import com.levi.http.base.BaseHttpTask;
import com.seldetix.calender.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Starts the server stand-in on a free port of 127.0.0.1 and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and port() then reads the one that was bound.
        server = new AppServer(0);
        // host is static and BaseHttpTask appends the path to it directly, so the trailing slash
        // is needed, and every task made during the test reaches this server.
        BaseHttpTask.host = "http://127.0.0.1:" + server.port() + "/";
    }

    @After
    public void stopServer() {
        server.stop();
        // ButterKnife turns clicks back on from a main-looper message.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, leaving its clock as it is, until done holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of about 10 ms each, roughly three seconds. idle runs only messages
        // already due, so delayed ones stay queued until a test moves the clock.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the spinner and calls the refresh listener, as a pull does. */
    public static void swipe(SwipeRefreshLayout refresh) throws Exception {
        refresh.setRefreshing(true);
        // SwipeRefreshLayout offers no public way to fire its listener, so the private field is
        // read, and a rename of that field in the library makes this throw.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    public static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a tab of MainActivity and returns the fragment it shows. */
    public static Fragment tab(MainActivity activity, int tabId) {
        click(activity.findViewById(tabId));
        // The click's idle lets the fragment transaction commit, so the new fragment is in place
        // when it is looked up.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }
}
