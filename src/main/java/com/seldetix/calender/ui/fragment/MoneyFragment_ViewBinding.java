/*
 * Connects MoneyFragment's fields to views in a given view tree and wires two of them to click
 * handlers, then undoes all of it on unbind. The constructor looks up each id under the source
 * view, casts it to the field's widget type and stores it in the fragment. The two clickable views
 * are also kept in this object so unbind can detach their listeners. unbind may run only once per
 * binding, because the first call clears the target.
 */
package com.seldetix.calender.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldetix.calender.R;

public class MoneyFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in. unbind sets it to null, and that is how a second unbind
     * call is detected.
     */
    private MoneyFragment target;

    /**
     * Kept only so unbind can remove the click listener from the tuiguang view; view7f0904c2 does
     * the same for tuijianlinner.
     */
    private View view7f0904c1;
    private View view7f0904c2;

    public MoneyFragment_ViewBinding(final MoneyFragment target, View source) {
        this.target = target;

        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
        // ButterKnife's required lookup throws when the id is absent from source, so a layout
        // without this view cannot be bound.
        View view = Utils.findRequiredView(source, R.id.tuiguang, "field 'tuiguang' and method 'onClick'");
        target.tuiguang = Utils.castView(view, R.id.tuiguang, "field 'tuiguang'", TextView.class);
        view7f0904c1 = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before the first one is
        // handled, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tadayIncome = Utils.findRequiredViewAsType(source, R.id.taday_income, "field 'tadayIncome'", TextView.class);
        target.monthIncome = Utils.findRequiredViewAsType(source, R.id.month_income, "field 'monthIncome'", TextView.class);
        target.allIncome = Utils.findRequiredViewAsType(source, R.id.all_income, "field 'allIncome'", TextView.class);
        target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
        target.subordinateNum = Utils.findRequiredViewAsType(source, R.id.subordinate_num, "field 'subordinateNum'", TextView.class);
        target.parentName = Utils.findRequiredViewAsType(source, R.id.parent_name, "field 'parentName'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        // The local view variable is reused for the second clickable view; its earlier value is
        // already saved in view7f0904c1.
        view = Utils.findRequiredView(source, R.id.tuijianlinner, "field 'tuijianlinner' and method 'onClicks'");
        target.tuijianlinner = Utils.castView(view, R.id.tuijianlinner, "field 'tuijianlinner'", LinearLayout.class);
        view7f0904c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks();
            }
        });
        target.scroolview = Utils.findRequiredViewAsType(source, R.id.scroolview, "field 'scroolview'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        MoneyFragment target = this.target;
        // A null target here means unbind was already called once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.tuiguang = null;
        target.tadayIncome = null;
        target.monthIncome = null;
        target.allIncome = null;
        target.times = null;
        target.money = null;
        target.listview = null;
        target.code = null;
        target.subordinateNum = null;
        target.parentName = null;
        target.refresh = null;
        target.tuijianlinner = null;
        target.scroolview = null;

        // The listeners are removed so these views stop holding the anonymous listeners, which
        // reference the fragment.
        view7f0904c1.setOnClickListener(null);
        view7f0904c1 = null;
        view7f0904c2.setOnClickListener(null);
        view7f0904c2 = null;
    }
}
