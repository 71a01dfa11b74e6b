/*
 * Connects the ShopDetailsActivity layout to the activity's view fields and click handling. The
 * two-argument constructor finds each view by id under a root view and stores it on the activity.
 * For fourteen of these views it also installs a DebouncingOnClickListener that forwards to the
 * activity's single onViewClicked method, and keeps the view in a private field here. unbind
 * reverses this: it clears the activity's view fields, replaces the listener on each kept view and
 * drops the reference. A binding can be unbound only once.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.ObservableScrollView;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
  // Marker field for the TalkingData codeless instrumentation plugin.
  int _talking_data_codeless_plugin_modified;

  /**
   * Activity being bound. The constructor sets it and unbind sets it back to null, which is how
   * unbind detects a second call.
   */
  private ShopDetailsActivity target;

  /**
   * Each view field below keeps a clickable view that also got a forwarding listener in the
   * constructor, so unbind can replace that listener. It is null before binding and after unbind.
   */
  private View view7f0907d2;

  private View view7f0907d0;

  private View view7f090396;

  private View view7f090246;

  private View view7f09029d;

  private View view7f09078d;

  private View view7f090722;

  private View view7f09084e;

  private View view7f09084c;

  private View view7f09084b;

  private View view7f090651;

  private View view7f09065d;

  private View view7f0902d4;

  private View view7f0904f9;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * window. The content view must already be set, or the first required lookup throws.
   */
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing from source, Utils.findRequiredView throws IllegalStateException with the
   * quoted description. If a view has the wrong class, the cast step throws. In both cases binding
   * stops part way, and fields assigned before the failure stay set.
   */
  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Clickable views are bound in three steps: findRequiredView fetches an untyped View, castView
    // checks it against the field type, and the untyped reference is kept for unbind. For example,
    // tv_shop_name ends up both in tvShopName as a TextView and in view7f0907d2.
    view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
    target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    view7f0907d2 = view;
    // Every listener here passes the clicked view to the same onViewClicked, so the activity must
    // tell the fourteen sources apart from that argument. DebouncingOnClickListener ignores
    // further clicks on any debounced view until a task it posts to the main thread re-enables
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_average, "field 'tvShopAverage' and method 'onViewClicked'");
    target.tvShopAverage = Utils.castView(view, R.id.tv_shop_average, "field 'tvShopAverage'", TextView.class);
    view7f0907d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five star images, and the text fields after them, are plain lookups with no listener, so
    // unbind only has to null them on the activity.
    target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.iv_star_1, "field 'ivStar1'", ImageView.class);
    target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.iv_star_2, "field 'ivStar2'", ImageView.class);
    target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.iv_star_3, "field 'ivStar3'", ImageView.class);
    target.ivStar4 = Utils.findRequiredViewAsType(source, R.id.iv_star_4, "field 'ivStar4'", ImageView.class);
    target.ivStar5 = Utils.findRequiredViewAsType(source, R.id.iv_star_5, "field 'ivStar5'", ImageView.class);
    target.tvShopFraction = Utils.findRequiredViewAsType(source, R.id.tv_shop_fraction, "field 'tvShopFraction'", TextView.class);
    target.tvShopWorkType = Utils.findRequiredViewAsType(source, R.id.tv_shop_work_type, "field 'tvShopWorkType'", TextView.class);
    target.tvShopType = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tvShopType'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.tvShopTips = Utils.findRequiredViewAsType(source, R.id.tv_shop_tips, "field 'tvShopTips'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    // csv must be an ObservableScrollView or a subclass in the layout, otherwise the typed lookup
    // fails with a cast error that names 'csv'.
    target.csv = Utils.findRequiredViewAsType(source, R.id.csv, "field 'csv'", ObservableScrollView.class);
    target.llTabTop = Utils.findRequiredViewAsType(source, R.id.ll_tab_top, "field 'llTabTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvRight is bound without a click handler, unlike the back and navigation views around it, so
    // it has no entry in the kept-view fields.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'ivNavigation' and method 'onViewClicked'");
    target.ivNavigation = Utils.castView(view, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    view7f09029d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
    target.tvProduct = Utils.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
    view7f09078d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant, "field 'tvMerchant' and method 'onViewClicked'");
    target.tvMerchant = Utils.castView(view, R.id.tv_merchant, "field 'tvMerchant'", TextView.class);
    view7f090722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view7f090651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tv_top_* views get the same forwarding listener as tv_product, tv_merchant and
    // tv_comment. All six clicks arrive at one onViewClicked, distinguished only by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.tv_top_product, "field 'tvTopProduct' and method 'onViewClicked'");
    target.tvTopProduct = Utils.castView(view, R.id.tv_top_product, "field 'tvTopProduct'", TextView.class);
    view7f09084e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_merchant, "field 'tvTopMerchant' and method 'onViewClicked'");
    target.tvTopMerchant = Utils.castView(view, R.id.tv_top_merchant, "field 'tvTopMerchant'", TextView.class);
    view7f09084c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_comment, "field 'tvTopComment' and method 'onViewClicked'");
    target.tvTopComment = Utils.castView(view, R.id.tv_top_comment, "field 'tvTopComment'", TextView.class);
    view7f09084b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvBusinessHours = Utils.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'tvBusinessHours'", TextView.class);
    target.tvBusinessTips = Utils.findRequiredViewAsType(source, R.id.tv_business_tips, "field 'tvBusinessTips'", TextView.class);
    target.llBusinessMore = Utils.findRequiredViewAsType(source, R.id.ll_business_more, "field 'llBusinessMore'", LinearLayout.class);
    target.tvBusinessTel = Utils.findRequiredViewAsType(source, R.id.tv_business_tel, "field 'tvBusinessTel'", TextView.class);
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    // A LinearLayout can be clickable too. ll_tel is cast to LinearLayout for its field, and the
    // untyped reference is kept in view7f090396.
    view = Utils.findRequiredView(source, R.id.ll_tel, "field 'llTel' and method 'onViewClicked'");
    target.llTel = Utils.castView(view, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
    view7f090396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lvComment must be declared as ListViewForScrollView or a subclass in the layout, or the cast
    // check fails.
    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lvComment'", ListViewForScrollView.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_more, "field 'tvCommentMore' and method 'onViewClicked'");
    target.tvCommentMore = Utils.castView(view, R.id.tv_comment_more, "field 'tvCommentMore'", TextView.class);
    view7f09065d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBaitianComment = Utils.findRequiredViewAsType(source, R.id.ll_baitian_comment, "field 'llBaitianComment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    view7f0902d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_go_to_comment is the last clickable view bound here, and unbind replaces its listener
    // last as well.
    view = Utils.findRequiredView(source, R.id.rl_go_to_comment, "field 'rlGoToComment' and method 'onViewClicked'");
    target.rlGoToComment = Utils.castView(view, R.id.rl_go_to_comment, "field 'rlGoToComment'", RelativeLayout.class);
    view7f0904f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Copies target to a local and nulls the field before clearing anything, so a second call fails
   * the null check and throws IllegalStateException instead of touching the activity again.
   */
  @Override
  public void unbind() {
    ShopDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field set by the constructor. After this the activity holds no view
    // references from this binding, and any activity code that reads these fields later gets null.
    target.tvTitle = null;
    target.tvShopName = null;
    target.tvShopAverage = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.ivStar4 = null;
    target.ivStar5 = null;
    target.tvShopFraction = null;
    target.tvShopWorkType = null;
    target.tvShopType = null;
    target.tvShopAddress = null;
    target.tvShopTips = null;
    target.llTop = null;
    target.llTab = null;
    target.csv = null;
    target.llTabTop = null;
    target.ivBack = null;
    target.tvRight = null;
    target.ivNavigation = null;
    target.tvProduct = null;
    target.tvMerchant = null;
    target.tvComment = null;
    target.tvTopProduct = null;
    target.tvTopMerchant = null;
    target.tvTopComment = null;
    target.llProduct = null;
    target.horizontalScrollView = null;
    target.ll1 = null;
    target.tvBusinessHours = null;
    target.tvBusinessTips = null;
    target.llBusinessMore = null;
    target.tvBusinessTel = null;
    target.llBusiness = null;
    target.llTel = null;
    target.lvComment = null;
    target.tvNoComment = null;
    target.tvCommentMore = null;
    target.llBaitianComment = null;
    target.ivTop = null;
    target.rlGoToComment = null;

    // For each kept view, the listener returned by DotOnclickListener.getDotOnclickListener(null)
    // replaces the forwarding listener set in the constructor, and the kept reference is dropped.
    // This binding's listener then no longer holds the activity through that view.
    view7f0907d2.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0907d2 = null;
    view7f0907d0.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0907d0 = null;
    view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090246 = null;
    view7f09029d.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f09029d = null;
    view7f09078d.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f09078d = null;
    view7f090722.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090722 = null;
    view7f090651.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090651 = null;
    view7f09084e.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f09084e = null;
    view7f09084c.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f09084c = null;
    view7f09084b.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f09084b = null;
    view7f090396.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090396 = null;
    view7f09065d.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f09065d = null;
    view7f0902d4.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0902d4 = null;
    view7f0904f9.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0904f9 = null;
  }
}
