/*
 * Binds a HomeFragment to its already-inflated layout. The constructor looks up each required view
 * by resource id and writes it into the fragment's fields. It also attaches a click listener to
 * twenty-three of those views, and each listener forwards the click to the fragment's single
 * onViewClicked(View) method. The clickable views are also kept in this object's own fields so
 * that unbind can reach them later, including the eight views the fragment never stores. unbind is
 * the one-time reverse step: it clears the fragment's view fields, replaces each stored view's
 * click listener and drops the stored references.
 */
package com.fenvilia.wisdomstation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.CircularImageView;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.ObservableScrollView;
import com.fenvilia.wisdomstation.view.UPMarqueeView;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

/**
 * Implements Unbinder so the caller can keep this object after construction and release every
 * binding later through a single unbind call.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  // Marker field added by the TalkingData codeless plugin.
  int _talking_data_codeless_plugin_modified;
  /**
   * The fragment being bound. It is non-null from construction until the first unbind, which then
   * uses the null value to detect a repeated call.
   */
  private HomeFragment target;

  /**
   * One field per view that received a click listener, held only so that unbind can replace that
   * listener. The last eight name views the fragment has no field for, so these fields are the
   * only handle kept on them.
   */
  private View tvIsTodayView;
  private View tvChccxView;
  private View cccxView;
  private View tvZzcxView;
  private View llZzView;
  private View llChecicxView;
  private View tvTimeView;
  private View tvStartView;
  private View tvEndView;
  private View tvTrainNoView;
  private View tvStationView;
  private View mUserIconView;
  private View mUserRouteView;
  private View mDeviceServiceView;
  private View mStationBigScreeenView;
  private View tvNoticeMoreView;
  private View ivScanView;
  private View ivArrowView;
  private View btnSearchView;
  private View tvMoreHotelView;
  private View tvMoreRouteView;
  private View tvStationShopsMoreView;
  private View tvDeatilView;

  /**
   * source must be the root of the fragment's inflated layout. Each lookup searches it by id, and
   * a missing id or a view of the wrong class ends construction with an IllegalStateException
   * whose message carries the description string. Fields and listeners set before the failing
   * lookup stay in place.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once, cast for the fragment field,
    // remembered in a local field and given its listener, before the next lookup overwrites it.
    View view;
    // The description names both the field and the click method, so the error for a missing
    // tv_is_today points to both bindings. The same pattern repeats for every view that is both a
    // field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_is_today, "field 'tvIsToday' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws instead of returning a mismatched
    // type. The uncast reference is the one stored and listened to below.
    target.tvIsToday = Utils.castView(view, R.id.tv_is_today, "field 'tvIsToday'", TextView.class);
    // Stored so unbind can replace this view's listener even after the fragment's own tvIsToday
    // field has been cleared.
    tvIsTodayView = view;
    // DebouncingOnClickListener routes clicks through doClick and drops any click that arrives
    // before the main thread has re-enabled clicking. That flag is shared by all such listeners,
    // so of two near-simultaneous taps on different views here only the first fires.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method. The clicked view v is the only
        // thing that tells the twenty-three sources apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chccx, "field 'tvChccx' and method 'onViewClicked'");
    target.tvChccx = Utils.castView(view, R.id.tv_chccx, "field 'tvChccx'", TextView.class);
    tvChccxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewCc is kept as a plain View, so findRequiredView checks only that the view exists, with
    // no type cast. viewZz below is bound the same way.
    target.viewCc = Utils.findRequiredView(source, R.id.view_cc, "field 'viewCc'");
    view = Utils.findRequiredView(source, R.id.cccx, "field 'cccx' and method 'onViewClicked'");
    target.cccx = Utils.castView(view, R.id.cccx, "field 'cccx'", LinearLayout.class);
    cccxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zzcx, "field 'tvZzcx' and method 'onViewClicked'");
    target.tvZzcx = Utils.castView(view, R.id.tv_zzcx, "field 'tvZzcx'", TextView.class);
    tvZzcxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewZz = Utils.findRequiredView(source, R.id.view_zz, "field 'viewZz'");
    view = Utils.findRequiredView(source, R.id.ll_zz, "field 'llZz' and method 'onViewClicked'");
    target.llZz = Utils.castView(view, R.id.ll_zz, "field 'llZz'", LinearLayout.class);
    llZzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_checicx, "field 'llChecicx' and method 'onViewClicked'");
    target.llChecicx = Utils.castView(view, R.id.ll_checicx, "field 'llChecicx'", LinearLayout.class);
    llChecicxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that are stored but get no listener, so no raw reference needs to be kept here.
    target.rlZzchx = Utils.findRequiredViewAsType(source, R.id.rl_zzchx, "field 'rlZzchx'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    // upMarqueeView must be the project's UPMarqueeView, or a subclass of it, at up_marquee_view,
    // or the type check throws.
    target.upMarqueeView = Utils.findRequiredViewAsType(source, R.id.up_marquee_view, "field 'upMarqueeView'", UPMarqueeView.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trainNo, "field 'tvTrainNo' and method 'onViewClicked'");
    target.tvTrainNo = Utils.castView(view, R.id.tv_trainNo, "field 'tvTrainNo'", TextView.class);
    tvTrainNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station, "field 'tvStation' and method 'onViewClicked'");
    target.tvStation = Utils.castView(view, R.id.tv_station, "field 'tvStation'", TextView.class);
    tvStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivStationTop = Utils.findRequiredViewAsType(source, R.id.iv_station_top, "field 'ivStationTop'", ImageView.class);
    target.llHotel = Utils.findRequiredViewAsType(source, R.id.ll_hotel, "field 'llHotel'", LinearLayout.class);
    target.gvWutieHotel = Utils.findRequiredViewAsType(source, R.id.gv_wutie_hotel, "field 'gvWutieHotel'", WrapHeightGridView.class);
    target.llWutieTravel = Utils.findRequiredViewAsType(source, R.id.ll_wutie_travel, "field 'llWutieTravel'", LinearLayout.class);
    target.gvWutieTravel = Utils.findRequiredViewAsType(source, R.id.gv_wutie_travel, "field 'gvWutieTravel'", WrapHeightGridView.class);
    // Field names and ids differ here: ivStart1 to ivStart5 read iv_xing1 to iv_xing5, and
    // tvStationConfig reads tv_xing_num. Layout changes must therefore be matched by id, not by
    // field name.
    target.ivStart1 = Utils.findRequiredViewAsType(source, R.id.iv_xing1, "field 'ivStart1'", ImageView.class);
    target.ivStart2 = Utils.findRequiredViewAsType(source, R.id.iv_xing2, "field 'ivStart2'", ImageView.class);
    target.ivStart3 = Utils.findRequiredViewAsType(source, R.id.iv_xing3, "field 'ivStart3'", ImageView.class);
    target.ivStart4 = Utils.findRequiredViewAsType(source, R.id.iv_xing4, "field 'ivStart4'", ImageView.class);
    target.ivStart5 = Utils.findRequiredViewAsType(source, R.id.iv_xing5, "field 'ivStart5'", ImageView.class);
    target.tvStationConfig = Utils.findRequiredViewAsType(source, R.id.tv_xing_num, "field 'tvStationConfig'", TextView.class);
    // mScrollView must be the project's ObservableScrollView at scrollView_station_home. A plain
    // ScrollView at that id fails the type check.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_station_home, "field 'mScrollView'", ObservableScrollView.class);
    target.titletop = Utils.findRequiredViewAsType(source, R.id.rlyt_home_title, "field 'titletop'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvTitle'", TextView.class);
    // castView accepts CircularImageView or any subclass of it at iv_user_icon2. Any other
    // ImageView there makes construction throw.
    view = Utils.findRequiredView(source, R.id.iv_user_icon2, "field 'mUserIcon' and method 'onViewClicked'");
    target.mUserIcon = Utils.castView(view, R.id.iv_user_icon2, "field 'mUserIcon'", CircularImageView.class);
    mUserIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mUserName reads tv_hello and mUserRemid reads tv_remind_home. Like the other views without
    // listeners, both are only type-checked against TextView.
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'mUserName'", TextView.class);
    target.mUserRemid = Utils.findRequiredViewAsType(source, R.id.tv_remind_home, "field 'mUserRemid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_route, "field 'mUserRoute' and method 'onViewClicked'");
    target.mUserRoute = Utils.castView(view, R.id.tv_route, "field 'mUserRoute'", TextView.class);
    mUserRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mStationServiceGridView = Utils.findRequiredViewAsType(source, R.id.gv_station_service3, "field 'mStationServiceGridView'", WrapHeightGridView.class);
    target.mTrafficTransferGridView = Utils.findRequiredViewAsType(source, R.id.gv_traffic_transfers, "field 'mTrafficTransferGridView'", WrapHeightGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_device_service, "field 'mDeviceService' and method 'onViewClicked'");
    target.mDeviceService = Utils.castView(view, R.id.iv_device_service, "field 'mDeviceService'", ImageView.class);
    mDeviceServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field keeps the spelling mStationBigScreeen, and it must match the fragment's field
    // exactly for this assignment to compile.
    view = Utils.findRequiredView(source, R.id.iv_station_bigscreen, "field 'mStationBigScreeen' and method 'onViewClicked'");
    target.mStationBigScreeen = Utils.castView(view, R.id.iv_station_bigscreen, "field 'mStationBigScreeen'", ImageView.class);
    mStationBigScreeenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mListView must be the project's ListViewForScrollView, and the grid views around it must be
    // WrapHeightGridView, or their type checks throw.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_station_shop, "field 'mListView'", ListViewForScrollView.class);
    target.mTradeServiceGridView = Utils.findRequiredViewAsType(source, R.id.gv_trade_service, "field 'mTradeServiceGridView'", WrapHeightGridView.class);
    target.RlytBanner = Utils.findRequiredViewAsType(source, R.id.rlyt_station_banners, "field 'RlytBanner'", RelativeLayout.class);
    // The view at vp_station must be androidx.viewpager.widget.ViewPager or a subclass of it for
    // the type check to pass.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_station, "field 'mViewPager'", ViewPager.class);
    target.dotGroup = Utils.findRequiredViewAsType(source, R.id.dot_group, "field 'dotGroup'", LinearLayout.class);
    // From here on the views are click targets only. The description names just the method,
    // nothing is written to the fragment, and the local field assigned next is the only reference
    // kept.
    view = Utils.findRequiredView(source, R.id.tv_notice_more, "method 'onViewClicked'");
    tvNoticeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow, "method 'onViewClicked'");
    ivArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_hotel, "method 'onViewClicked'");
    tvMoreHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_route, "method 'onViewClicked'");
    tvMoreRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station_shops_more, "method 'onViewClicked'");
    tvStationShopsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deatil, "method 'onViewClicked'");
    tvDeatilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once per binding, because the target reference doubles as the
   * already-unbound flag.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // The field is read into a local first and cleared before any other work. A second call
    // therefore always reports that the bindings are cleared instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all forty-three view fields the constructor set on the fragment, including those
    // without a listener, so none of these fields still references the old views after this
    // returns.
    target.tvIsToday = null;
    target.tvChccx = null;
    target.viewCc = null;
    target.cccx = null;
    target.tvZzcx = null;
    target.viewZz = null;
    target.llZz = null;
    target.llChecicx = null;
    target.rlZzchx = null;
    target.tvTime = null;
    target.llNotice = null;
    target.upMarqueeView = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvTrainNo = null;
    target.tvStation = null;
    target.ivStationTop = null;
    target.llHotel = null;
    target.gvWutieHotel = null;
    target.llWutieTravel = null;
    target.gvWutieTravel = null;
    target.ivStart1 = null;
    target.ivStart2 = null;
    target.ivStart3 = null;
    target.ivStart4 = null;
    target.ivStart5 = null;
    target.tvStationConfig = null;
    target.mScrollView = null;
    target.titletop = null;
    target.tvTitle = null;
    target.mUserIcon = null;
    target.mUserName = null;
    target.mUserRemid = null;
    target.mUserRoute = null;
    target.mStationServiceGridView = null;
    target.mTrafficTransferGridView = null;
    target.mDeviceService = null;
    target.mStationBigScreeen = null;
    target.mListView = null;
    target.mTradeServiceGridView = null;
    target.RlytBanner = null;
    target.mViewPager = null;
    target.dotGroup = null;

    // Replacing the debouncing listener removes it from the view, along with the target it
    // captured, which would otherwise keep the fragment reachable from the view. The stored
    // reference is dropped after that.
    tvIsTodayView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvIsTodayView = null;
    tvChccxView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvChccxView = null;
    cccxView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    cccxView = null;
    tvZzcxView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvZzcxView = null;
    llZzView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    llZzView = null;
    llChecicxView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    llChecicxView = null;
    tvTimeView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvTimeView = null;
    tvStartView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvStartView = null;
    tvEndView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvEndView = null;
    tvTrainNoView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvTrainNoView = null;
    tvStationView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvStationView = null;
    mUserIconView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    mUserIconView = null;
    mUserRouteView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    mUserRouteView = null;
    mDeviceServiceView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    mDeviceServiceView = null;
    mStationBigScreeenView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    mStationBigScreeenView = null;
    tvNoticeMoreView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvNoticeMoreView = null;
    ivScanView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivScanView = null;
    ivArrowView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivArrowView = null;
    btnSearchView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    btnSearchView = null;
    tvMoreHotelView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvMoreHotelView = null;
    tvMoreRouteView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvMoreRouteView = null;
    tvStationShopsMoreView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvStationShopsMoreView = null;
    // Same order as the constructor. A new clickable view needs a field, a constructor block and a
    // matching pair of lines here, or its listener is never replaced.
    tvDeatilView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvDeatilView = null;
  }
}
