/*
 * Binds CityPickerActivity's search box, city list, history row, letter bar, overlay, result list
 * and empty view under a root view the caller supplies. Four views get debouncing listeners that
 * pass the clicked view to onViewClicked: the search clear button, the clean-history text, the
 * back view and the search cancel text. Those four are also stored here so unbind can remove their
 * listeners after nulling every bound field.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.CityListAdapter;
import com.fenvilia.wisdomstation.adapter.ResultListAdapter;
import com.fenvilia.wisdomstation.bean.City;
import com.fenvilia.wisdomstation.bean.CityHistory;
import com.fenvilia.wisdomstation.util.CityHistoryDataSave;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.view.SideLetterBar2;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CityPickerActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null means the bindings are already cleared.
   */
  private CityPickerActivity target;

  /**
   * The four click views below are kept only so unbind can reach them.
   */
  private View view_iv_search_clear;

  private View view_activity_cp_clean_history;

  private View view_cp_view_back;

  private View view_tv_search_cancel;

  /**
   * Only this form taking an explicit root is declared, so lookups happen under whatever view the
   * caller passes.
   */
  public CityPickerActivity_ViewBinding(final CityPickerActivity target, View source) {
    this.target = target;

    View view;
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchBox'", EditText.class);
    // The clear button is both a field and a click target, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'clearBtn' and method 'onViewClicked'");
    target.clearBtn = Utils.castView(view, R.id.iv_search_clear, "field 'clearBtn'", ImageView.class);
    view_iv_search_clear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same handler serves all four clickable views, and the view argument tells them
        // apart.
        target.onViewClicked(v);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview_all_city, "field 'mListView'", ListView.class);
    target.historyTv = Utils.findRequiredViewAsType(source, R.id.activity_cp_history_tv, "field 'historyTv'", TextView.class);
    target.historyRl = Utils.findRequiredViewAsType(source, R.id.activity_cp_history_rl, "field 'historyRl'", RelativeLayout.class);
    // The cast requires the view with this id to be a SideLetterBar2; otherwise the binding throws
    // while constructing.
    target.mLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar, "field 'mLetterBar'", SideLetterBar2.class);
    target.overlay = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'overlay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_cp_clean_history, "field 'cleanHistoryTv' and method 'onViewClicked'");
    target.cleanHistoryTv = Utils.castView(view, R.id.activity_cp_clean_history, "field 'cleanHistoryTv'", TextView.class);
    view_activity_cp_clean_history = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mResultListView = Utils.findRequiredViewAsType(source, R.id.activity_listview_search_result, "field 'mResultListView'", ListView.class);
    // Bound as a ViewGroup, so any layout container with this id is accepted.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ViewGroup.class);
    // The back view and the cancel text below are bound only for clicks, so the activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.cp_view_back, "method 'onViewClicked'");
    view_cp_view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onViewClicked'");
    view_tv_search_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CityPickerActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBox = null;
    target.clearBtn = null;
    target.mListView = null;
    target.historyTv = null;
    target.historyRl = null;
    target.mLetterBar = null;
    target.overlay = null;
    target.cleanHistoryTv = null;
    target.mResultListView = null;
    target.emptyView = null;
    // The listeners are removed and the stored views dropped, so the binding keeps no references
    // to views after unbinding.
    view_iv_search_clear.setOnClickListener(null);
    view_iv_search_clear = null;
    view_activity_cp_clean_history.setOnClickListener(null);
    view_activity_cp_clean_history = null;
    view_cp_view_back.setOnClickListener(null);
    view_cp_view_back = null;
    view_tv_search_cancel.setOnClickListener(null);
    view_tv_search_cancel = null;
  }
}
