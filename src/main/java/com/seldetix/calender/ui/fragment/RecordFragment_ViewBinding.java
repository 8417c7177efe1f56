/*
 * ButterKnife view binding for RecordFragment: the constructor finds each required view by id in
 * source, casts it, stores it in the fragment's field and routes clicks on to_get to onClick.
 * unbind reverses all of this once, nulling the fields and the listener so the fragment stops
 * holding the old view tree.
 */
package com.seldetix.calender.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldetix.calender.R;

public class RecordFragment_ViewBinding implements Unbinder {
  private RecordFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the same view.
   */
  private View toGetView;

  public RecordFragment_ViewBinding(final RecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and its message names the field.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.to_get, "field 'toGet' and method 'onClick'");
    target.toGet = Utils.castView(view, R.id.to_get, "field 'toGet'", TextView.class);
    toGetView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has finished with the
    // first one, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", ImageView.class);
    target.goldLeft = Utils.findRequiredViewAsType(source, R.id.gold_left, "field 'goldLeft'", ImageView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecordFragment target = this.target;
    // A second unbind throws, so the owner must drop its Unbinder after calling it, as
    // BaseButterKnifeFragment does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.title = null;
    target.text = null;
    target.toGet = null;
    target.refresh = null;
    target.finish = null;
    target.goldLeft = null;
    target.top = null;
    target.search = null;

    // Clearing the listener breaks the link from the view back to the fragment.
    toGetView.setOnClickListener(null);
    toGetView = null;
  }
}
