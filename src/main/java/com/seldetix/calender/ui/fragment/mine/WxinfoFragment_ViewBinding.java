/*
 * ButterKnife view binding for WxinfoFragment: close and change send their clicks to one onClick,
 * and the WeChat account and name are EditText lookups. unbind nulls them all once and removes
 * both listeners.
 */
package com.seldetix.calender.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldetix.calender.R;

public class WxinfoFragment_ViewBinding implements Unbinder {
  private WxinfoFragment target;

  /**
   * Saved only so that unbind can clear the listener on this view.
   */
  private View closeView;

  private View changeView;

  public WxinfoFragment_ViewBinding(final WxinfoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the shared onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onClick'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", TextView.class);
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing id or a view of another type makes this throw, with the field name in the message.
    target.wxAcount = Utils.findRequiredViewAsType(source, R.id.wx_acount, "field 'wxAcount'", EditText.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
  }

  @Override
  public void unbind() {
    WxinfoFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.change = null;
    target.wxAcount = null;
    target.username = null;

    // Removing the listeners stops the views from holding the fragment after unbind.
    closeView.setOnClickListener(null);
    closeView = null;
    changeView.setOnClickListener(null);
    changeView = null;
  }
}
