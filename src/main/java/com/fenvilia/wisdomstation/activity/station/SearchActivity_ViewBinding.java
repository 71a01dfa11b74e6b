/*
 * Connects SearchActivity's fields to views in its layout and sends taps on the close icon, the
 * delete-history icon and the finish text to onViewClicked, each through its own debouncing
 * listener. The constructor must run after the activity's content view exists. unbind reverses the
 * binding a single time and throws if called again.
 */
package com.fenvilia.wisdomstation.activity.station;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.fenvilia.wisdomstation.R;

/**
 * Binds the search box, the start page (hot labels, history), the results list and the empty view;
 * close, delete-history and finish go to onViewClicked.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;
  /**
   * Holds the three clickable views so unbind can still remove their listeners after it nulls the
   * activity's fields.
   */
  private View[] clickViews;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    target.lvHot = Utils.findRequiredViewAsType(source, R.id.lv_hot, "field 'lvHot'", LabelsView.class);
    target.ivDeleteHistory = Utils.findRequiredViewAsType(source, R.id.iv_delete_history, "field 'ivDeleteHistory'", ImageView.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", LabelsView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    // Built from the fields just bound, so it must come after the lookups; built earlier, it would
    // hold nulls and the loop below would fail on the first setOnClickListener.
    clickViews = new View[]{target.ivClose, target.ivDeleteHistory, target.tvFinish};
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // p0 is the tapped view, so onViewClicked tells the three views apart by its id.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Listeners are cleared while clickViews still holds the views; each anonymous listener keeps
    // the activity reachable through its captured target.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
    target.etSearch = null;
    target.ivClose = null;
    target.tvFinish = null;
    target.llFirst = null;
    target.lvHot = null;
    target.ivDeleteHistory = null;
    target.lvHistory = null;
    target.llHistory = null;
    target.llEmpty = null;
    target.lv = null;
  }
}
