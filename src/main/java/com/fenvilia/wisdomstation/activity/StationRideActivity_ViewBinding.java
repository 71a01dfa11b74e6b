/*
 * Binds the station ride screen to StationRideActivity. It assigns the title TextView, the back
 * ImageView, a TabLayout and a MainViewPager to activity fields. Only the back button takes
 * clicks, and they are forwarded to onViewClicked. The constructor throws if any id is missing or
 * has another widget class. unbind clears the four fields and the one listener, and it may be
 * called only once.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.res.Resources;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.MyDiscoveryAdapter;
import com.fenvilia.wisdomstation.bean.TravelProcess;
import com.fenvilia.wisdomstation.fragment.stationride.BusinessProcessingFragment;
import com.fenvilia.wisdomstation.fragment.stationride.InOrOutStationFragment;
import com.fenvilia.wisdomstation.fragment.stationride.TicketingProcessFragment;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.view.MainViewPager;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StationRideActivity_ViewBinding implements Unbinder {
  private StationRideActivity target;

  /**
   * Kept so that unbind can detach the back button's listener after the activity's mIvBack has
   * been nulled.
   */
  private View view_iv_back;

  public StationRideActivity_ViewBinding(final StationRideActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The TabLayout here is the material components class. A layout using a different TabLayout at
    // tl_Main fails the type check and throws.
    target.mTlMain = Utils.findRequiredViewAsType(source, R.id.tl_Main, "field 'mTlMain'", TabLayout.class);
    // The cast is checked against MainViewPager, so the layout at vp_Main must use that class or a
    // subclass.
    target.mVpMain = Utils.findRequiredViewAsType(source, R.id.vp_Main, "field 'mVpMain'", MainViewPager.class);
  }

  @Override
  public void unbind() {
    StationRideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind throws "Bindings already cleared."
    // rather than repeating the work.
    this.target = null;

    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTlMain = null;
    target.mVpMain = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
