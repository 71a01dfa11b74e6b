/*
 * Connects ArriveFragment to its layout: the constructor finds the pull-to-refresh list and the
 * R.id.fragment_arrive_refresh view under source, stores the list in the fragment and sends taps
 * on the other view to onViewClicked. unbind reverses this and may run only once per binding.
 */
package com.fenvilia.wisdomstation.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.StationBigScreenActivity;
import com.fenvilia.wisdomstation.bean.Arrive;
import com.fenvilia.wisdomstation.listeners.StationBigRequestListener;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ArriveFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target marks the binding as already cleared.
   */
  private ArriveFragment target;

  /**
   * Kept only so unbind can remove the click listener it was given.
   */
  private View view_fragment_arrive_refresh;

  public ArriveFragment_ViewBinding(final ArriveFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting this description if the id is missing from source or
    // the view is not a PullToRefreshListView.
    target.refreshListView = Utils.findRequiredViewAsType(source, R.id.lv_refresh, "field 'refreshListView'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.fragment_arrive_refresh, "method 'onViewClicked'");
    view_fragment_arrive_refresh = view;
    // Debounced: a second tap arriving before clicks are re-enabled is dropped, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ArriveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshListView = null;
    view_fragment_arrive_refresh.setOnClickListener(null);
    view_fragment_arrive_refresh = null;
  }
}
