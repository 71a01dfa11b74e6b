/*
 * Binds the five widget fields of SiteRecyclerAdapter.ViewHolder, the station card, to views found
 * by id in the inflated row, and nulls them again on unbind. Every lookup runs in the constructor,
 * so a missing or mistyped view surfaces when the holder is created, before onBindViewHolder
 * touches any field.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class SiteRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SiteRecyclerAdapter.ViewHolder target;

  @UiThread
  public SiteRecyclerAdapter$ViewHolder_ViewBinding(SiteRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.ivBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg_image, "field 'ivBgImage'", ImageView.class);
    target.tvStationLabel = Utils.findRequiredViewAsType(source, R.id.tv_station_label, "field 'tvStationLabel'", TextView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.tvStationWeather = Utils.findRequiredViewAsType(source, R.id.tv_station_weather, "field 'tvStationWeather'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind throw instead of running
    // again.
    this.target = null;

    target.rlRoot = null;
    target.ivBgImage = null;
    target.tvStationLabel = null;
    target.tvStationName = null;
    target.tvStationWeather = null;
  }
}
