/*
 * Fills TravelProcessInfoActivity's view fields from a root view and sends back-icon clicks to
 * onViewClicked; unbind reverses this. The constructor sets the back icon's field, click handler
 * and retained view from one lookup, then does the rest of the fields with typed lookups. unbind
 * clears the activity reference first, so a second call throws instead of running twice.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.jzvd.JZVideoPlayerStandard;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.TravelProcess1Adapter;
import com.fenvilia.wisdomstation.adapter.TravelProcess2Adapter;
import com.fenvilia.wisdomstation.adapter.TravelProcess3Adapter;
import com.fenvilia.wisdomstation.bean.TracelProcessCareful;
import com.fenvilia.wisdomstation.bean.TravelProcessHandle;
import com.fenvilia.wisdomstation.bean.TravelProcessPlace;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TravelProcessInfoActivity_ViewBinding implements Unbinder {
  private TravelProcessInfoActivity target;

  /**
   * The only view with a click listener. It is kept so unbind can detach the listener, which
   * captures target.
   */
  private View view_iv_back;

  public TravelProcessInfoActivity_ViewBinding(final TravelProcessInfoActivity target, View source) {
    this.target = target;

    View view;
    // One untyped lookup serves both the field and the click. The description string names both,
    // so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView checks the already-found view against ImageView and fails with the field name if
    // the layout uses another class.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity gets the clicked view; the back icon is the only view that reaches this
        // handler from here.
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // These three lists use the project's ListViewForScrollView type. A plain ListView with the
    // same id in the layout would fail the type check.
    target.mLvCzlc = Utils.findRequiredViewAsType(source, R.id.lv_czlc, "field 'mLvCzlc'", ListViewForScrollView.class);
    target.mLvXgdd = Utils.findRequiredViewAsType(source, R.id.lv_xgdd, "field 'mLvXgdd'", ListViewForScrollView.class);
    target.mLvZisx = Utils.findRequiredViewAsType(source, R.id.lv_zisx, "field 'mLvZisx'", ListViewForScrollView.class);
    target.mVideoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'mVideoplayer'", JZVideoPlayerStandard.class);
    target.mRlVideoPaly = Utils.findRequiredViewAsType(source, R.id.rl_video_paly, "field 'mRlVideoPaly'", RelativeLayout.class);
    target.mLlXgdd = Utils.findRequiredViewAsType(source, R.id.ll_xgdd, "field 'mLlXgdd'", LinearLayout.class);
    target.mTvCzTitle = Utils.findRequiredViewAsType(source, R.id.tv_cz_title, "field 'mTvCzTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TravelProcessInfoActivity target = this.target;
    // A null target means this binding is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mLvCzlc = null;
    target.mLvXgdd = null;
    target.mLvZisx = null;
    target.mVideoplayer = null;
    target.mRlVideoPaly = null;
    target.mLlXgdd = null;
    target.mTvCzTitle = null;
    // Clearing the listener removes the last reference this view holds to the activity through the
    // binding.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
