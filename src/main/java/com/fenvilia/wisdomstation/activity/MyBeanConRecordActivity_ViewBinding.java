/*
 * Binds MyBeanConRecordActivity's back icon, two tab labels with their indicator views and two
 * pager layouts. It routes clicks on the back icon, both tab rows and the row with the
 * goto_duihuan id to onViewClicked. The rows get no fields; the binding keeps them only so that
 * unbind can remove their listeners. unbind nulls the seven activity fields and may run only once.
 */
package com.fenvilia.wisdomstation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

/**
 * Binds MyBeanConRecordActivity's tabs and pagers; the back button, both tabs and the exchange row call onViewClicked.
 */
public class MyBeanConRecordActivity_ViewBinding implements Unbinder {
  private MyBeanConRecordActivity target;

  private View viewIvBack;

  private View viewRlRocDaiduihuan;

  private View viewRlRocDaiduihuanGotoDuihuan;

  private View viewRlRocYishiyong;

  /**
   * As the annotation declares, both constructors must run on the UI thread; this one searches the
   * window's decor view.
   */
  @UiThread
  public MyBeanConRecordActivity_ViewBinding(MyBeanConRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBeanConRecordActivity_ViewBinding(final MyBeanConRecordActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is looked up once and used both as the ivBack field, through a typed cast, and as a
    // click target, so the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRocDaiduihuan = Utils.findRequiredViewAsType(source, R.id.tv_roc_daiduihuan, "field 'tvRocDaiduihuan'", TextView.class);
    // The two indicator views are kept as plain View, with no cast.
    target.vRocDaiduihuan = Utils.findRequiredView(source, R.id.v_roc_daiduihuan, "field 'vRocDaiduihuan'");
    target.llRocDaiduihuanPager = Utils.findRequiredViewAsType(source, R.id.ll_roc_daiduihuan_pager, "field 'llRocDaiduihuanPager'", LinearLayout.class);
    target.tvRocYishiyong = Utils.findRequiredViewAsType(source, R.id.tv_roc_yishiyong, "field 'tvRocYishiyong'", TextView.class);
    target.vRocYishiyong = Utils.findRequiredView(source, R.id.v_roc_yishiyong, "field 'vRocYishiyong'");
    target.llRocYishiyongPager = Utils.findRequiredViewAsType(source, R.id.ll_roc_yishiyong_pager, "field 'llRocYishiyongPager'", LinearLayout.class);
    // Each remaining clickable row is found only for its listener and has no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.rl_roc_daiduihuan, "method 'onViewClicked'");
    viewRlRocDaiduihuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners forward the clicked view, so onViewClicked must tell the back icon
        // and the three rows apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_roc_daiduihuan_goto_duihuan, "method 'onViewClicked'");
    viewRlRocDaiduihuanGotoDuihuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_roc_yishiyong, "method 'onViewClicked'");
    viewRlRocYishiyong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyBeanConRecordActivity target = this.target;
    // A null target means unbind already ran, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvRocDaiduihuan = null;
    target.vRocDaiduihuan = null;
    target.llRocDaiduihuanPager = null;
    target.tvRocYishiyong = null;
    target.vRocYishiyong = null;
    target.llRocYishiyongPager = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlRocDaiduihuan.setOnClickListener(null);
    viewRlRocDaiduihuan = null;
    viewRlRocDaiduihuanGotoDuihuan.setOnClickListener(null);
    viewRlRocDaiduihuanGotoDuihuan = null;
    viewRlRocYishiyong.setOnClickListener(null);
    viewRlRocYishiyong = null;
  }
}
