/*
 * Wires the three clickable views of a TrainPopupWindow layout to the popup's single onViewClicked
 * handler, and later detaches them. The constructor looks up each view by id in the given root,
 * keeps a reference to it and installs a debounced listener that passes on the clicked view. The
 * handler must therefore tell the buttons apart by the view it receives. unbind may be called at
 * most once, after the constructor, and it drops every listener and held reference.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.AddTripListCCActivity;
import com.fenvilia.wisdomstation.activity.TrainPositionActivity;
import com.fenvilia.wisdomstation.bean.GetTicketBean;
import com.fenvilia.wisdomstation.bean.Station_CCApiModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TrainPopupWindow_ViewBinding implements Unbinder {
  private TrainPopupWindow target;

  private View view_train_popupwindow_see;

  private View view_train_popupwindow_back;

  private View view_train_popupwindow_binding;

  /**
   * findRequiredView throws if an id is missing from source, naming the handler in its message. A
   * layout that lacks any of the three buttons therefore fails here, not on the first tap.
   */
  public TrainPopupWindow_ViewBinding(final TrainPopupWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.train_popupwindow_see, "method 'onViewClicked'");
    view_train_popupwindow_see = view;
    // The debouncing listener collapses rapid repeated taps, so a burst of taps reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_popupwindow_back, "method 'onViewClicked'");
    view_train_popupwindow_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_popupwindow_binding, "method 'onViewClicked'");
    view_train_popupwindow_binding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TrainPopupWindow target = this.target;
    // A second unbind finds target already null and throws, so a double release does not pass
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners ends the anonymous classes' hold on target, so the popup can be
    // collected even if the views outlive it.
    view_train_popupwindow_see.setOnClickListener(null);
    view_train_popupwindow_see = null;
    view_train_popupwindow_back.setOnClickListener(null);
    view_train_popupwindow_back = null;
    view_train_popupwindow_binding.setOnClickListener(null);
    view_train_popupwindow_binding = null;
  }
}
