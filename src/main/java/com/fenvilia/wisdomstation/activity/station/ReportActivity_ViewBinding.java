/*
 * Attaches the report activity's title, reason list, back button and report button, and detaches
 * them on unbind. Both buttons call the same onViewClicked with the clicked view, and the activity
 * tells them apart by id.
 */
package com.fenvilia.wisdomstation.activity.station;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * The buttons whose listeners are set here are kept so unbind can reset them after the target is
   * cleared.
   */
  private View ivBackView;
  private View btnReportView;
  int _talking_data_codeless_plugin_modified;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // Without an explicit root, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_report, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report, "method 'onViewClicked'");
    btnReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // Throws on a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mListView = null;

    // Both buttons get their click listeners replaced before the references are dropped, so
    // neither forwards clicks to onViewClicked any longer.
    ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivBackView = null;
    btnReportView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    btnReportView = null;
  }
}
