/*
 * Connects MineFragment to its inflated view tree. The constructor looks up each id in source,
 * casts the view to the field's type and stores it in the fragment's field. For clickable views it
 * also keeps the view and attaches a listener that forwards to the fragment's handler. unbind
 * reverses all of this, nulling every fragment field and detaching every kept listener so the
 * views no longer reach the fragment. The constructor must run before MineFragment's code touches
 * those fields, and unbind can succeed only once.
 */
package com.seldetix.calender.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldetix.calender.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MineFragment target;

  /**
   * Each field ending in View keeps a clickable view only so unbind can remove its listener after
   * the fragment's own fields are nulled.
   */
  private View refishView;

  private View accountSecursView;

  private View userInfoView;

  private View tixianSqView;

  private View getmoneyRecordView;

  private View seetingView;

  private View aboutView;

  private View userxiyiView;

  private View yinsizhengceView;

  private View loginOutView;

  /**
   * If an id is missing from source or bound to a view of the wrong class, the ButterKnife lookup
   * throws with the quoted field description in its message. A layout change therefore fails at
   * bind time rather than later in a click.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.jifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    // Reused for each clickable view: the view is found untyped, cast into the field, remembered,
    // then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.refish, "field 'refish' and method 'onClick'");
    target.refish = Utils.castView(view, R.id.refish, "field 'refish'", ImageView.class);
    refishView = view;
    // DebouncingOnClickListener ignores further taps on any debounced view until the main thread
    // has handled the current click. This stops a quick double tap from firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so MineFragment.onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_securs, "field 'accountSecurs' and method 'onClick'");
    target.accountSecurs = Utils.castView(view, R.id.account_securs, "field 'accountSecurs'", RelativeLayout.class);
    accountSecursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info, "field 'userInfo' and method 'onClick'");
    target.userInfo = Utils.castView(view, R.id.user_info, "field 'userInfo'", RelativeLayout.class);
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_sq, "field 'tixianSq' and method 'onClick'");
    target.tixianSq = Utils.castView(view, R.id.tixian_sq, "field 'tixianSq'", RelativeLayout.class);
    tixianSqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getmoney_record, "field 'getmoneyRecord' and method 'onClick'");
    target.getmoneyRecord = Utils.castView(view, R.id.getmoney_record, "field 'getmoneyRecord'", RelativeLayout.class);
    getmoneyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seeting, "field 'seeting' and method 'onClick'");
    target.seeting = Utils.castView(view, R.id.seeting, "field 'seeting'", RelativeLayout.class);
    seetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "field 'about' and method 'onClick'");
    target.about = Utils.castView(view, R.id.about, "field 'about'", RelativeLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userxiyi, "field 'userxiyi' and method 'onClick'");
    target.userxiyi = Utils.castView(view, R.id.userxiyi, "field 'userxiyi'", TextView.class);
    userxiyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsizhengce, "field 'yinsizhengce' and method 'onClick'");
    target.yinsizhengce = Utils.castView(view, R.id.yinsizhengce, "field 'yinsizhengce'", TextView.class);
    yinsizhengceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out, "field 'loginOut' and method 'onClick'");
    target.loginOut = Utils.castView(view, R.id.login_out, "field 'loginOut'", TextView.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // login_out calls the no-argument overload, so it never reaches the id switch.
        target.onClick();
      }
    });
    // refresh has no click handler, so only its field is set and no view is kept for unbind.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  /**
   * Fragment fields are nulled first, then each kept view loses its listener. After this, any
   * fragment code that touches a bound field sees null.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the check above fires on any later call.
    this.target = null;

    target.head = null;
    target.username = null;
    target.jifen = null;
    target.refish = null;
    target.accountSecurs = null;
    target.userInfo = null;
    target.tixianSq = null;
    target.getmoneyRecord = null;
    target.seeting = null;
    target.about = null;
    target.userxiyi = null;
    target.yinsizhengce = null;
    target.loginOut = null;
    target.refresh = null;

    // The anonymous listeners capture target, so removing them stops views that are still alive
    // from reaching the fragment.
    refishView.setOnClickListener(null);
    refishView = null;
    accountSecursView.setOnClickListener(null);
    accountSecursView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    tixianSqView.setOnClickListener(null);
    tixianSqView = null;
    getmoneyRecordView.setOnClickListener(null);
    getmoneyRecordView = null;
    seetingView.setOnClickListener(null);
    seetingView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    userxiyiView.setOnClickListener(null);
    userxiyiView = null;
    yinsizhengceView.setOnClickListener(null);
    yinsizhengceView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
  }
}
