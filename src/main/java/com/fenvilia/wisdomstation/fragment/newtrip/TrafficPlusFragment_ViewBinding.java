/*
 * Binds seven views of TrafficPlusFragment from its inflated root. Six of them are clickable and
 * get a debounced listener that hands the tapped view to onViewClicked, while the destination text
 * is only stored. Each clickable view is also kept in a binding field, so unbind can detach the
 * listeners after nulling the fragment's fields.
 */
package com.fenvilia.wisdomstation.fragment.newtrip;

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
 * Binds TrafficPlusFragment's transport icons and rows; each calls onViewClicked.
 */
public class TrafficPlusFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; a null here makes unbind throw.
   */
  private TrafficPlusFragment target;

  private View viewIvZj;

  private View viewIvGj;

  private View viewIvZc;

  private View viewIvPc;

  private View viewIvImg;

  private View viewLlBuyTickets;

  @UiThread
  public TrafficPlusFragment_ViewBinding(final TrafficPlusFragment target, View source) {
    this.target = target;

    View view;
    // The four icon lookups repeat one shape: find the required view, cast it to ImageView for the
    // field, remember it, attach a listener. A missing id or a view that is not an ImageView
    // throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.iv_zj, "field 'mIvZj' and method 'onViewClicked'");
    target.mIvZj = Utils.castView(view, R.id.iv_zj, "field 'mIvZj'", ImageView.class);
    viewIvZj = view;
    // The anonymous listener captures target, so this view keeps the fragment reachable until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gj, "field 'mIvGj' and method 'onViewClicked'");
    target.mIvGj = Utils.castView(view, R.id.iv_gj, "field 'mIvGj'", ImageView.class);
    viewIvGj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zc, "field 'mIvZc' and method 'onViewClicked'");
    target.mIvZc = Utils.castView(view, R.id.iv_zc, "field 'mIvZc'", ImageView.class);
    viewIvZc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pc, "field 'mIvPc' and method 'onViewClicked'");
    target.mIvPc = Utils.castView(view, R.id.iv_pc, "field 'mIvPc'", ImageView.class);
    viewIvPc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mTvDestination gets no listener, so it has no binding field and unbind only nulls it on the
    // fragment.
    target.mTvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'mTvDestination'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'mIvImg' and method 'onViewClicked'");
    target.mIvImg = Utils.castView(view, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    viewIvImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the only LinearLayout bound here; castView fails unless ll_buy_tickets is one.
    view = Utils.findRequiredView(source, R.id.ll_buy_tickets, "field 'mLlBuyTickets' and method 'onViewClicked'");
    target.mLlBuyTickets = Utils.castView(view, R.id.ll_buy_tickets, "field 'mLlBuyTickets'", LinearLayout.class);
    viewLlBuyTickets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficPlusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields so that any later unbind is rejected by the check
    // above.
    this.target = null;

    target.mIvZj = null;
    target.mIvGj = null;
    target.mIvZc = null;
    target.mIvPc = null;
    target.mTvDestination = null;
    target.mIvImg = null;
    target.mLlBuyTickets = null;

    // The six listener removals match the six setOnClickListener calls in the constructor; without
    // them, the views would still hold the fragment.
    viewIvZj.setOnClickListener(null);
    viewIvZj = null;
    viewIvGj.setOnClickListener(null);
    viewIvGj = null;
    viewIvZc.setOnClickListener(null);
    viewIvZc = null;
    viewIvPc.setOnClickListener(null);
    viewIvPc = null;
    viewIvImg.setOnClickListener(null);
    viewIvImg = null;
    viewLlBuyTickets.setOnClickListener(null);
    viewLlBuyTickets = null;
  }
}
