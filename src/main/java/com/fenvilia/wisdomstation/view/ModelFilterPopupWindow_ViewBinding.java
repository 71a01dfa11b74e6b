/*
 * Connects a ModelFilterPopupWindow to its inflated view. Four ImageView fields are looked up and
 * assigned to the target. Seven views (the four model rows and the cancel, clear and confirm
 * buttons) get a click listener that calls target.onViewClicked with the clicked view. unbind
 * undoes all of this once; the stored row and button views exist so it can reach them again.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.buyTicket.StartToEndSearchActivity;
import com.fenvilia.wisdomstation.activity.newtrip.StationsAddTripActivity;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ModelFilterPopupWindow_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to refuse a second call.
   */
  private ModelFilterPopupWindow target;

  private View view_rl_model_all;

  private View view_rl_model_1;

  private View view_rl_model_2;

  private View view_rl_model_3;

  private View view_btn_cancel;

  private View view_btn_clear;

  private View view_btn_confirm;

  public ModelFilterPopupWindow_ViewBinding(final ModelFilterPopupWindow target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.ivModelAll = Utils.findRequiredViewAsType(source, R.id.iv_model_all, "field 'ivModelAll'", ImageView.class);
    target.ivModel1 = Utils.findRequiredViewAsType(source, R.id.iv_model_1, "field 'ivModel1'", ImageView.class);
    target.ivModel2 = Utils.findRequiredViewAsType(source, R.id.iv_model_2, "field 'ivModel2'", ImageView.class);
    target.ivModel3 = Utils.findRequiredViewAsType(source, R.id.iv_model_3, "field 'ivModel3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_model_all, "method 'onViewClicked'");
    view_rl_model_all = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until its reset
    // has run on the main thread, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // One method serves all seven views, so only the view passed in tells which one was
        // clicked.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_model_1, "method 'onViewClicked'");
    view_rl_model_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_model_2, "method 'onViewClicked'");
    view_rl_model_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_model_3, "method 'onViewClicked'");
    view_rl_model_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view_btn_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    view_btn_clear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view_btn_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ModelFilterPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, and the local copy is then used to null its fields.
    this.target = null;

    // Nulling these fields lets the popup drop its references to the views.
    target.ivModelAll = null;
    target.ivModel1 = null;
    target.ivModel2 = null;
    target.ivModel3 = null;
    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the target.
    view_rl_model_all.setOnClickListener(null);
    view_rl_model_all = null;
    view_rl_model_1.setOnClickListener(null);
    view_rl_model_1 = null;
    view_rl_model_2.setOnClickListener(null);
    view_rl_model_2 = null;
    view_rl_model_3.setOnClickListener(null);
    view_rl_model_3 = null;
    view_btn_cancel.setOnClickListener(null);
    view_btn_cancel = null;
    view_btn_clear.setOnClickListener(null);
    view_btn_clear = null;
    view_btn_confirm.setOnClickListener(null);
    view_btn_confirm = null;
  }
}
