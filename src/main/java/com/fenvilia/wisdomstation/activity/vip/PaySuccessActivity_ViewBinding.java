/*
 * Connects a PaySuccessActivity to its layout. The constructor assigns the list, the remind text
 * and the grid fields by view id, and attaches a debouncing click listener to each of four
 * buttons, all of which forward to the activity's onclick. Those button views are kept in fields
 * so that unbind can replace their listeners and clear every reference.
 */
package com.fenvilia.wisdomstation.activity.vip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View view2131298174;

  private View view2131297947;

  private View view2131298243;

  private View view2131298502;

  /**
   * Uses the activity window's decor view as the root for finding the bound views.
   */
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up each id under source and casts the result; the quoted text
    // names the field for the error it reports.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_banner, "field 'mListView'", ListViewForScrollView.class);
    target.mRemind = Utils.findRequiredViewAsType(source, R.id.tv_pay_remind, "field 'mRemind'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_other2, "field 'mGridView'", WrapHeightGridView.class);
    // Each clickable view is stored in its own field before its listener is set, so that unbind
    // can reach it later.
    view = Utils.findRequiredView(source, R.id.tv_pay_ok, "method 'onclick'");
    view2131298174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ditu, "method 'onclick'");
    view2131297947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_order, "method 'onclick'");
    view2131298243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingcheng, "method 'onclick'");
    view2131298502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before anything else makes a second unbind call throw instead of running
    // again.
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mRemind = null;
    target.mGridView = null;

    // Each listener is replaced by the one that DotOnclickListener returns for null, and then the
    // view reference is dropped.
    view2131298174.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131298174 = null;
    view2131297947.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131297947 = null;
    view2131298243.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131298243 = null;
    view2131298502.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131298502 = null;
  }
}
