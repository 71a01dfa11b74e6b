/*
 * Binds the station search screen to StationQueryActivity. It assigns six fields: the search
 * EditText, a clear icon, a LabelsView, a record-clean icon, a record TextView and a ListView.
 * Three views forward clicks to onViewClicked: the clear icon, the record-clean icon and the
 * cancel view. Cancel is a click source only and never becomes an activity field. All lookups run
 * in the constructor and throw IllegalStateException if an id is missing or its type differs.
 * unbind clears the fields and the three listeners, and it throws if called a second time.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.donkingliang.labels.LabelsView;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.StationSearchBean;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StationQueryActivity_ViewBinding implements Unbinder {
  private StationQueryActivity target;

  /**
   * The three view_* fields exist only so that unbind can detach the click listeners they carry.
   */
  private View view_activity_query_search_clear;

  private View view_activity_query_record_clean;

  private View view_activity_query_cancel;

  public StationQueryActivity_ViewBinding(final StationQueryActivity target, View source) {
    this.target = target;

    View view;
    // The search box is bound as a field only, and this binding attaches no listener to it.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.activity_query_search, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_query_search_clear, "field 'searchClear' and method 'onViewClicked'");
    target.searchClear = Utils.castView(view, R.id.activity_query_search_clear, "field 'searchClear'", ImageView.class);
    view_activity_query_search_clear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The LabelsView class comes from the com.donkingliang.labels library. The cast fails here if
    // the layout uses any other class at activity_query_labels.
    target.mLabels = Utils.findRequiredViewAsType(source, R.id.activity_query_labels, "field 'mLabels'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.activity_query_record_clean, "field 'recordCleanIv' and method 'onViewClicked'");
    target.recordCleanIv = Utils.castView(view, R.id.activity_query_record_clean, "field 'recordCleanIv'", ImageView.class);
    view_activity_query_record_clean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recordTv = Utils.findRequiredViewAsType(source, R.id.activity_query_record, "field 'recordTv'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_query_lv, "field 'mListView'", ListView.class);
    // Cancel has a handler but no field, so view_activity_query_cancel is the only reference to it
    // that outlives the constructor.
    view = Utils.findRequiredView(source, R.id.activity_query_cancel, "method 'onViewClicked'");
    view_activity_query_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StationQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the binding's target first makes the null check reject any repeated unbind.
    this.target = null;

    target.searchEt = null;
    target.searchClear = null;
    target.mLabels = null;
    target.recordCleanIv = null;
    target.recordTv = null;
    target.mListView = null;
    // The listeners are cleared after the activity's fields. Each anonymous listener captured the
    // activity, so leaving one attached would keep calling onViewClicked on a possibly finished
    // activity.
    view_activity_query_search_clear.setOnClickListener(null);
    view_activity_query_search_clear = null;
    view_activity_query_record_clean.setOnClickListener(null);
    view_activity_query_record_clean = null;
    view_activity_query_cancel.setOnClickListener(null);
    view_activity_query_cancel = null;
  }
}
