/*
 * Binds the views of `StationServiceFragment` using Butterknife. The constructor looks up each of
 * the six annotated views by ID in the given root view, checks its type and assigns it to the
 * fragment's field. `unbind` clears those fields and can only succeed once.
 */
package com.fenvilia.wisdomstation.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

public class StationServiceFragment_ViewBinding implements Unbinder {
  private StationServiceFragment target;

  public StationServiceFragment_ViewBinding(StationServiceFragment target, View source) {
    this.target = target;

    // `findRequiredViewAsType` fails if the layout lacks the ID or the view has a different type,
    // so the layout must contain all six views.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_station_title, "field 'mTitle'", TextView.class);
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.rlyt_service, "field 'mTopView'", RelativeLayout.class);
    target.mTvStationService = Utils.findRequiredViewAsType(source, R.id.tv_station_service, "field 'mTvStationService'", TextView.class);
    target.mGoOutPrepareGridView = Utils.findRequiredViewAsType(source, R.id.gv_go_out_prepare, "field 'mGoOutPrepareGridView'", WrapHeightGridView.class);
    target.mStationServiceGridView = Utils.findRequiredViewAsType(source, R.id.gv_station_service1, "field 'mStationServiceGridView'", WrapHeightGridView.class);
    target.mRouteGridView = Utils.findRequiredViewAsType(source, R.id.gv_route_service, "field 'mRouteGridView'", WrapHeightGridView.class);
  }

  @Override
  public void unbind() {
    StationServiceFragment target = this.target;
    // A second call fails here because the first call already set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTopView = null;
    target.mTvStationService = null;
    target.mGoOutPrepareGridView = null;
    target.mStationServiceGridView = null;
    target.mRouteGridView = null;
  }
}
