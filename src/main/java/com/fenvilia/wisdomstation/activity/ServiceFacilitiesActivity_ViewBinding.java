/*
 * Binds the service facilities screen's layout to a ServiceFacilitiesActivity: the back button,
 * title text and GridView become fields of the activity, and the back button's clicks are
 * forwarded to the activity's onViewClicked. The constructor does every lookup at once and throws
 * IllegalStateException if an id is missing or holds the wrong widget type. unbind reverses the
 * work, may run only once, and clears both the activity's fields and the single listener it
 * installed.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.FacilitiesModel;
import com.fenvilia.wisdomstation.adapter.StationStewardAdapter;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ServiceFacilitiesActivity_ViewBinding implements Unbinder {
  private ServiceFacilitiesActivity target;

  /**
   * Stored only so that unbind can remove the click listener. Views that take no clicks are not
   * kept by the binding.
   */
  private View view_iv_back;

  public ServiceFacilitiesActivity_ViewBinding(final ServiceFacilitiesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view_iv_back = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before its posted
    // re-enable has run, so a fast double tap on back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mGv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'mGv'", GridView.class);
  }

  @Override
  public void unbind() {
    ServiceFacilitiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mGv = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
