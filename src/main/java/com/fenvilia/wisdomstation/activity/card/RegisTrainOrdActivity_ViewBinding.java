/*
 * Binds RegisTrainOrdActivity's fields to their layout views and connects seven clickable views to
 * onViewClicked(View). Each clickable view gets its own DebouncingOnClickListener, which passes
 * the clicked view on so the activity can switch on its id. unbind nulls the fields, replaces the
 * listeners and may run only once.
 */
package com.fenvilia.wisdomstation.activity.card;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class RegisTrainOrdActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;
  private RegisTrainOrdActivity target;

  /**
   * One field per clickable view keeps a reference for unbind after the activity's own fields are
   * cleared.
   */
  private View ivBackView;

  private View tvCheckView;

  private View ivDeleteView;

  private View tvTimeView;

  private View tvGoView;

  private View btNextView;

  private View tvTrainNoView;

  public RegisTrainOrdActivity_ViewBinding(RegisTrainOrdActivity target) {
    // The decor view is the root for the lookups, so every id in the window's content is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  public RegisTrainOrdActivity_ViewBinding(final RegisTrainOrdActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView fail, with this description string in the message. The
    // inline assignment keeps the raw view for the listener and the stored reference.
    target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so one handler serves all seven ids by switching on
        // getId.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // etOrder, tvTitle, tvDay and llName only get a lookup and a cast, with no click handler.
    target.etOrder = Utils.findRequiredViewAsType(source, R.id.et_order, "field 'etOrder'", TextView.class);
    target.tvCheck = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onViewClicked'"), R.id.tv_check, "field 'tvCheck'", TextView.class);
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDelete = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'"), R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvGo = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'"), R.id.tv_go, "field 'tvGo'", TextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btNext = Utils.castView(view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'"), R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_trainNo is bound as a clickable view, and a tap on it opens the popup keyboard in the
    // activity.
    target.tvTrainNo = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_trainNo, "field 'tvTrainNo' and method 'onViewClicked'"), R.id.tv_trainNo, "field 'tvTrainNo'", TextView.class);
    tvTrainNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisTrainOrdActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, and the listeners on the stored views are replaced
    // afterwards.
    target.ivBack = null;
    target.tvTitle = null;
    target.etOrder = null;
    target.tvCheck = null;
    target.ivDelete = null;
    target.tvTime = null;
    target.tvDay = null;
    target.llName = null;
    target.tvGo = null;
    target.btNext = null;
    target.tvTrainNo = null;

    // Each replacement drops the anonymous listener that references the activity; the stored view
    // is then nulled.
    ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivBackView = null;
    tvCheckView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvCheckView = null;
    ivDeleteView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivDeleteView = null;
    tvTimeView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvTimeView = null;
    tvGoView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvGoView = null;
    btNextView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    btNextView = null;
    tvTrainNoView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvTrainNoView = null;
  }
}
