/*
 * Base for the app's fragments: onCreateView returns a bare FrameLayout, and subclasses fill it
 * from onCreateLazy by calling setContentView, which inflates a layout into that frame. It also
 * keeps one reusable loading dialog, gives toast and activity-start shortcuts, and has a static
 * helper that sizes a ListView to fit all its rows.
 */
package com.seldetix.calender.pub.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * The fragment's view is an empty frame; onCreateLazy runs once it is made, and setContentView
 * inflates the layout into it.
 */
public abstract class BaseFragment extends Fragment {
    private FrameLayout contentView;
    private ProgressDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = new FrameLayout(inflater.getContext());
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned the frame, so a setContentView call inside
        // onCreateLazy always has a parent to inflate into.
        onCreateLazy(savedInstanceState);
    }

    protected void onCreateLazy(Bundle savedInstanceState) {
    }

    protected void setContentView(int layoutResID) {
        // With attachToRoot set to true the inflated views are added to the frame, so calling this
        // twice stacks both layouts in the same frame.
        getLayoutInflater().inflate(layoutResID, contentView, true);
    }

    protected View getContentView() {
        return contentView;
    }

    protected void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    protected void showLoadingDialog() {
        // Created on first use and then kept, so repeated calls show the same dialog instead of
        // making a new one each time.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    protected void dismissLoadingDialog() {
        // Does nothing when the dialog was never created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /**
     * Sets the list's height to its rows and dividers, so it shows whole inside a scroll view.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh, without a convertView, and measured with 0 for both specs,
            // which as a MeasureSpec means UNSPECIFIED, so it takes its natural height.
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: three rows of 48px with a 2px divider give 144 + 2 * 2 =
        // 148, and Math.max keeps an empty list at 0.
        params.height = height + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }
}
