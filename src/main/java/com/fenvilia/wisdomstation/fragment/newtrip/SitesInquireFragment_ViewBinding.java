/*
 * Connects the fragment's form views to its inflated root: eleven views go into the fragment's
 * fields, and eight of them also get a debounced click listener that passes the tapped view to the
 * single onViewClicked handler. Each clickable view is also kept in a private field of this
 * binding, so unbind can remove its listener after the fragment's fields are nulled. The
 * constructor must finish before the fragment reads the fields, and unbind reverses it and may be
 * called only once.
 */
package com.fenvilia.wisdomstation.fragment.newtrip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

/**
 * Binds SitesInquireFragment's search form; its places, swap, date, search and history rows call onViewClicked.
 */
public class SitesInquireFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind nulls it first and uses null as the
   * already-cleared signal.
   */
  private SitesInquireFragment target;

  /**
   * Click-bound views are held here as plain View so that the exact instances given a listener can
   * be detached in unbind.
   */
  private View viewIvCutover;

  private View viewTvStartPlace;

  private View viewTvEndPlace;

  private View viewBtnSearch;

  private View viewTvHistory1;

  private View viewTvHistory2;

  private View viewTvHistory3;

  private View viewRlChangeDate;

  @UiThread
  public SitesInquireFragment_ViewBinding(final SitesInquireFragment target, View source) {
    this.target = target;

    View view;
    // The description string becomes part of the IllegalStateException text if iv_cutover is
    // missing from the layout or is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_cutover, "field 'mIvCutover' and method 'onViewClicked'");
    target.mIvCutover = Utils.castView(view, R.id.iv_cutover, "field 'mIvCutover'", ImageView.class);
    viewIvCutover = view;
    // The listener captures the final target, so while it is attached the view keeps the fragment
    // reachable. DebouncingOnClickListener also drops a click that arrives before the previous
    // click's posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_place, "field 'mTvStartPlace' and method 'onViewClicked'");
    target.mTvStartPlace = Utils.castView(view, R.id.tv_start_place, "field 'mTvStartPlace'", TextView.class);
    viewTvStartPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_place, "field 'mTvEndPlace' and method 'onViewClicked'");
    target.mTvEndPlace = Utils.castView(view, R.id.tv_end_place, "field 'mTvEndPlace'", TextView.class);
    viewTvEndPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two time text views are bound for reading only; they receive no listener and so have no
    // matching view field.
    target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'mTvTime1'", TextView.class);
    target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'mTvTime2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_date, "field 'mRlChangeDate' and method 'onViewClicked'");
    target.mRlChangeDate = Utils.castView(view, R.id.rl_change_date, "field 'mRlChangeDate'", RelativeLayout.class);
    viewRlChangeDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onViewClicked'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", Button.class);
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the three history rows uses the same pattern and routes to onViewClicked with its
    // own view, so the handler receives which row was tapped.
    view = Utils.findRequiredView(source, R.id.tv_history1, "field 'mTvHistory1' and method 'onViewClicked'");
    target.mTvHistory1 = Utils.castView(view, R.id.tv_history1, "field 'mTvHistory1'", TextView.class);
    viewTvHistory1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history2, "field 'mTvHistory2' and method 'onViewClicked'");
    target.mTvHistory2 = Utils.castView(view, R.id.tv_history2, "field 'mTvHistory2'", TextView.class);
    viewTvHistory2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history3, "field 'mTvHistory3' and method 'onViewClicked'");
    target.mTvHistory3 = Utils.castView(view, R.id.tv_history3, "field 'mTvHistory3'", TextView.class);
    viewTvHistory3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLlHistory is the last lookup. A layout missing only ll_history throws after every listener
    // above is attached, and because no binding is returned, nothing unbinds those listeners.
    target.mLlHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'mLlHistory'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SitesInquireFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fragment fields are cleared before any listener is removed; the order between the
    // two groups has no effect because neither reads the other.
    target.mIvCutover = null;
    target.mTvStartPlace = null;
    target.mTvEndPlace = null;
    target.mTvTime1 = null;
    target.mTvTime2 = null;
    target.mRlChangeDate = null;
    target.mBtnSearch = null;
    target.mTvHistory1 = null;
    target.mTvHistory2 = null;
    target.mTvHistory3 = null;
    target.mLlHistory = null;

    // Removing each of the eight listeners breaks the view-to-fragment reference held by the
    // anonymous listeners. These fields are non-null here because the constructor either set all
    // of them or threw.
    viewIvCutover.setOnClickListener(null);
    viewIvCutover = null;
    viewTvStartPlace.setOnClickListener(null);
    viewTvStartPlace = null;
    viewTvEndPlace.setOnClickListener(null);
    viewTvEndPlace = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewTvHistory1.setOnClickListener(null);
    viewTvHistory1 = null;
    viewTvHistory2.setOnClickListener(null);
    viewTvHistory2 = null;
    viewTvHistory3.setOnClickListener(null);
    viewTvHistory3 = null;
    viewRlChangeDate.setOnClickListener(null);
    viewRlChangeDate = null;
  }
}
