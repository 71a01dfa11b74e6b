/*
 * Attaches the station navigation screen's views to StationNavigationActivity. These are the back
 * button, the title, the listview_all_city ListView, a SideLetterBar2 with its overlay TextView,
 * the ll_have_date container, start and end labels, and a no-data tip. The three views that take
 * clicks (back, start and end) are also activity fields, and each one forwards to onViewClicked.
 * Lookups throw on a missing id or a mismatched type. unbind runs once and releases the nine
 * fields and three listeners.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.github.promeg.pinyinhelper.Pinyin;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.StationNavigationListAdapter;
import com.fenvilia.wisdomstation.bean.City;
import com.fenvilia.wisdomstation.bean.GetNavigationStation;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import com.fenvilia.wisdomstation.view.SideLetterBar2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StationNavigationActivity_ViewBinding implements Unbinder {
  private StationNavigationActivity target;

  private View view_iv_back;

  /**
   * The start and end views live both in activity fields and here. unbind nulls the activity
   * fields before removing listeners, so these copies are the ones it uses for detaching.
   */
  private View view_tv_start;

  private View view_tv_end;

  public StationNavigationActivity_ViewBinding(final StationNavigationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview_all_city, "field 'mListView'", ListView.class);
    // The cast checks for SideLetterBar2, so a layout that places a different class at
    // side_letter_bar throws during binding.
    target.mLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar, "field 'mLetterBar'", SideLetterBar2.class);
    target.overlay = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'overlay'", TextView.class);
    target.mLlHaveDate = Utils.findRequiredViewAsType(source, R.id.ll_have_date, "field 'mLlHaveDate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'mTvStart' and method 'onViewClicked'");
    target.mTvStart = Utils.castView(view, R.id.tv_start, "field 'mTvStart'", TextView.class);
    view_tv_start = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'mTvEnd' and method 'onViewClicked'");
    target.mTvEnd = Utils.castView(view, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    view_tv_end = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // It is bound after the click wiring, but order among these lookups does not matter because
    // none of them depends on another.
    target.mTvNoDataTips = Utils.findRequiredViewAsType(source, R.id.tv_no_data_tips, "field 'mTvNoDataTips'", TextView.class);
  }

  @Override
  public void unbind() {
    StationNavigationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a second unbind fails at the check above rather than clearing fields
    // twice.
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mListView = null;
    target.mLetterBar = null;
    target.overlay = null;
    target.mLlHaveDate = null;
    target.mTvStart = null;
    target.mTvEnd = null;
    target.mTvNoDataTips = null;
    // target.mTvStart and target.mTvEnd are already null at this point, so listener removal has to
    // go through the binding's own view references.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_tv_start.setOnClickListener(null);
    view_tv_start = null;
    view_tv_end.setOnClickListener(null);
    view_tv_end = null;
  }
}
