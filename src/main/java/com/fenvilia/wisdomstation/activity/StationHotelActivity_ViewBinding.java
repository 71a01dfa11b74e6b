/*
 * Wires StationHotelActivity's annotated fields and click handler to its layout and undoes that
 * wiring on unbind. The constructor looks up every view by id under the given root, casts each to
 * its field type, and sends clicks on the back icon and the five tab containers to onViewClicked
 * through a debouncing listener. The clicked views are also kept in fields of their own, so unbind
 * can still reach them after it sets the target's fields to null.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class StationHotelActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private StationHotelActivity target;

  private View ivBackClickView;

  private View rl1ClickView;

  private View rl2ClickView;

  private View rl3ClickView;

  private View rl4ClickView;

  private View rl5ClickView;

  /**
   * Binds against the activity's whole window decor view, so the layout must already be set.
   */
  public StationHotelActivity_ViewBinding(StationHotelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call fails with an exception naming the field when its id is missing or has
   * the wrong type, so a layout change surfaces at bind time.
   */
  public StationHotelActivity_ViewBinding(final StationHotelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can replace this view's listener once the target's ivBack field has been
    // cleared.
    ivBackClickView = view;
    // ButterKnife's debouncing listener drops further clicks until its pending reset has run,
    // which stops rapid double taps from firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are looked up and cast in one call and are not kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.lvHotel = Utils.findRequiredViewAsType(source, R.id.lv_hotel, "field 'lvHotel'", ListView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    rl1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = Utils.castView(view, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    rl2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'onViewClicked'");
    target.rl3 = Utils.castView(view, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    rl3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl4, "field 'rl4' and method 'onViewClicked'");
    target.rl4 = Utils.castView(view, R.id.rl4, "field 'rl4'", RelativeLayout.class);
    rl4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl5, "field 'rl5' and method 'onViewClicked'");
    target.rl5 = Utils.castView(view, R.id.rl5, "field 'rl5'", RelativeLayout.class);
    rl5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    // vEmpty is declared as a plain View, so no cast is needed.
    target.vEmpty = Utils.findRequiredView(source, R.id.v_empty, "field 'vEmpty'");
  }

  @Override
  public void unbind() {
    StationHotelActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the view tree after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.lvHotel = null;
    target.tv1 = null;
    target.iv1 = null;
    target.rl1 = null;
    target.tv2 = null;
    target.iv2 = null;
    target.rl2 = null;
    target.tv3 = null;
    target.iv3 = null;
    target.rl3 = null;
    target.tv4 = null;
    target.iv4 = null;
    target.rl4 = null;
    target.tv5 = null;
    target.iv5 = null;
    target.rl5 = null;
    target.refreshLayout = null;
    target.vEmpty = null;

    // Each kept view gets a Dot click listener built from null in place of the debouncing one, and
    // then the reference is dropped.
    ivBackClickView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivBackClickView = null;
    rl1ClickView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rl1ClickView = null;
    rl2ClickView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rl2ClickView = null;
    rl3ClickView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rl3ClickView = null;
    rl4ClickView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rl4ClickView = null;
    rl5ClickView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rl5ClickView = null;
  }
}
