/*
 * Connects SelectReasonPop to its layout views. The constructor looks up rv_des as the popup's
 * rvDes and makes a debounced tap on ll_root call onViewClicked. unbind clears both references and
 * may run only once, because the cleared target makes a second call throw IllegalStateException.
 */
package com.fenvilia.wisdomstation.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class SelectReasonPop_ViewBinding implements Unbinder {
  private SelectReasonPop target;

  private View llRootView;

  public SelectReasonPop_ViewBinding(final SelectReasonPop target, View source) {
    this.target = target;

    View view;
    // Throws if rv_des is missing or is not a RecyclerView, naming the field in the message.
    target.rvDes = Utils.findRequiredViewAsType(source, R.id.rv_des, "field 'rvDes'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClicked'");
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectReasonPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDes = null;

    llRootView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    llRootView = null;
  }

  int _talking_data_codeless_plugin_modified;
}
