/*
 * Builds the alert once in the constructor, with the gold count in its message and one button that
 * only closes it; show can be called again on the same dialog.
 */
package com.seldetix.calender.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Tells the gold just earned.
 */
public class ShowDialog {
    private final AlertDialog dialog;

    public ShowDialog(Context context, int gold) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("恭喜")
                .setMessage("获得" + gold + "金币")
                .setPositiveButton("确定", null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
