/*
 * A Robolectric test that opens MainActivity through AppTestBase helpers, visits each tab and then
 * UserInfoActivity, and for each screen waits a second and prints every visible non-empty text in
 * its window under a label.
 */
package com.seldetix.calender;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldetix.calender.ui.activity.MainActivity;
import com.seldetix.calender.ui.activity.mine.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start command (see README): the server stand-in on 127.0.0.1, MainActivity under
 * Robolectric, each tab and UserInfoActivity printed once its data has loaded.
 */
public class AppStart extends AppTestBase {
    @Test
    public void start() throws Exception {
        MainActivity main = startMain();
        show("任务", main);
        tab(main, R.id.tab_money);
        show("收益", main);
        tab(main, R.id.tab_mine);
        show("我的", main);
        show("个人信息", Robolectric.buildActivity(UserInfoActivity.class).setup().get());
    }

    private void show(String name, Activity activity) throws Exception {
        // A fixed one-second wait through await, with no readiness check, gives the loads the
        // screen starts time to fill its views.
        long end = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > end);
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        System.out.println("[" + name + "]" + out);
    }

    private static void texts(View view, StringBuilder out) {
        // A hidden parent ends the walk for its whole subtree, so texts inside tabs that
        // MainActivity has hidden are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels and contents are printed as
        // well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
