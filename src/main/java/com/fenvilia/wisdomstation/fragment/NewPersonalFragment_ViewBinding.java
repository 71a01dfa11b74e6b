/*
 * Binds the views of a personal-page layout to fields of NewPersonalFragment and routes their
 * clicks to its onViewClicked method. The constructor looks up each view in the given source view
 * by resource id and stores it into the target's field. For clickable views it installs a
 * debouncing listener that forwards the clicked view to target.onViewClicked, so the fragment must
 * tell clicks apart by view id. Views that carry a listener are also kept in private fields of
 * this binding. unbind may run once: it clears the target's fields, resets the listeners on those
 * kept views, then drops them.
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
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

public class NewPersonalFragment_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call and
   * throw.
   */
  private NewPersonalFragment target;

  /**
   * Kept for tv_sign_in; this and each view field below lets unbind reach the same view to replace
   * its click listener after the target's field is cleared, and for the views that have no target
   * field (rl_message onward) it is the only reference held.
   */
  private View view7f0907d7;

  private View view7f090349;

  private View view7f09033e;

  private View view7f090322;

  private View view7f090543;

  private View view7f0904fe;

  private View view7f090522;

  private View view7f0903c3;

  private View view7f0902b2;

  private View view7f0902aa;

  private View view7f090535;

  private View view7f09088b;

  private View view7f090635;

  private View view7f090613;

  /**
   * A missing view, or one of the wrong class, makes the ButterKnife Utils calls throw with the
   * quoted field or method description in the message, so the layout under source must contain
   * every id below; if one throws, the target keeps only the fields assigned before it.
   */
  public NewPersonalFragment_ViewBinding(final NewPersonalFragment target, View source) {
    this.target = target;

    View view;
    target.ivMsgTips = Utils.findRequiredViewAsType(source, R.id.iv_msg_tips, "field 'ivMsgTips'", ImageView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon1, "field 'ivUserIcon'", CircularImageView.class);
    target.ivUserIconDefault = Utils.findRequiredViewAsType(source, R.id.iv_user_icon_default, "field 'ivUserIconDefault'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserTipsLv = Utils.findRequiredViewAsType(source, R.id.tv_user_tips_lv, "field 'tvUserTipsLv'", TextView.class);
    // Views that are both a field and a click target are looked up once and then cast, so the same
    // instance serves as the field and carries the listener.
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tvSignIn' and method 'onViewClicked'");
    target.tvSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    view7f0907d7 = view;
    // The debouncing base class drops rapid repeat clicks; doClick passes the clicked view on, and
    // since every listener here calls the same onViewClicked, the fragment chooses the action from
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'onViewClicked'");
    target.llIntegral = Utils.castView(view, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    view7f090349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoning = Utils.findRequiredViewAsType(source, R.id.tv_goning, "field 'tvGoning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_going, "field 'llGoing' and method 'onViewClicked'");
    target.llGoing = Utils.castView(view, R.id.ll_going, "field 'llGoing'", LinearLayout.class);
    view7f09033e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_card, "field 'llCard' and method 'onViewClicked'");
    target.llCard = Utils.castView(view, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    view7f090322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlyt_wechat is bound as a RelativeLayout; castView throws if the layout declares a different
    // view class under that id.
    view = Utils.findRequiredView(source, R.id.rlyt_wechat, "field 'mWechat' and method 'onViewClicked'");
    target.mWechat = Utils.castView(view, R.id.rlyt_wechat, "field 'mWechat'", RelativeLayout.class);
    view7f090543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are field-only: no listener is set and no view is kept, so unbind only nulls the
    // target field.
    target.mDotGroup = Utils.findRequiredViewAsType(source, R.id.dot_group_my, "field 'mDotGroup'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_banner_my, "field 'mViewPager'", ViewPager.class);
    target.mKaJuan = Utils.findRequiredViewAsType(source, R.id.tv_kajuan, "field 'mKaJuan'", TextView.class);
    target.mYouHuiJuan = Utils.findRequiredViewAsType(source, R.id.tv_youhj, "field 'mYouHuiJuan'", TextView.class);
    target.mTieDou = Utils.findRequiredViewAsType(source, R.id.tv_tiedou, "field 'mTieDou'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_common_function, "field 'mGridView'", WrapHeightGridView.class);
    target.mNoPaymentCount = Utils.findRequiredViewAsType(source, R.id.tv_no_payment_count, "field 'mNoPaymentCount'", TextView.class);
    // From here on the views are click-only: the target gets no field, and the kept view field is
    // the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onViewClicked'");
    view7f0904fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_head, "method 'onViewClicked'");
    view7f090522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_my_login, "method 'onViewClicked'");
    view7f0903c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_my, "method 'onViewClicked'");
    view7f0902b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_my, "method 'onViewClicked'");
    view7f0902aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_no_payment, "method 'onViewClicked'");
    view7f090535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_no, "method 'onViewClicked'");
    view7f09088b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view7f090635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_order, "method 'onViewClicked'");
    view7f090613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewPersonalFragment target = this.target;
    // Guards a second unbind; by then target and every kept view field have already been nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields leaves it holding no references into the layout after
    // unbind.
    target.ivMsgTips = null;
    target.ivUserIcon = null;
    target.ivUserIconDefault = null;
    target.tvUserName = null;
    target.tvUserTipsLv = null;
    target.tvSignIn = null;
    target.tvIntegral = null;
    target.llIntegral = null;
    target.tvGoning = null;
    target.llGoing = null;
    target.tvCard = null;
    target.llCard = null;
    target.mWechat = null;
    target.mDotGroup = null;
    target.mViewPager = null;
    target.mKaJuan = null;
    target.mYouHuiJuan = null;
    target.mTieDou = null;
    target.mGridView = null;
    target.mNoPaymentCount = null;

    // Each kept view gets the listener DotOnclickListener.getDotOnclickListener returns for null
    // in place of the forwarding one, so later clicks no longer call onViewClicked; the field is
    // then nulled.
    view7f0907d7.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0907d7 = null;
    view7f090349.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090349 = null;
    view7f09033e.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f09033e = null;
    view7f090322.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090322 = null;
    view7f090543.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090543 = null;
    view7f0904fe.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0904fe = null;
    view7f090522.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090522 = null;
    view7f0903c3.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0903c3 = null;
    view7f0902b2.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0902b2 = null;
    view7f0902aa.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0902aa = null;
    view7f090535.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090535 = null;
    view7f09088b.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f09088b = null;
    view7f090635.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090635 = null;
    view7f090613.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090613 = null;
  }
}
