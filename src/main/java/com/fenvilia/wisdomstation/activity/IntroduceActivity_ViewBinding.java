/*
 * Binds IntroduceActivity's title, name, introduction text and background image from a given view
 * tree, and sends clicks on the back and VR icons to its onViewClicked. Both click views are kept
 * so unbind can remove their listeners, and unbind throws if it is called twice.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.StationInfo;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IntroduceActivity_ViewBinding implements Unbinder {
  private IntroduceActivity target;

  private View view_iv_back;

  private View view_iv_vr;

  /**
   * The caller supplies the root to search; every lookup is required and throws if the id is
   * absent or the view has the wrong type.
   */
  public IntroduceActivity_ViewBinding(final IntroduceActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameText'", TextView.class);
    target.introduceText = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'introduceText'", TextView.class);
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
    // The back and VR icons are looked up only for clicks and are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both icons call the same handler with the clicked view, which the handler must use to
        // tell them apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vr, "method 'onViewClicked'");
    view_iv_vr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    IntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail with IllegalStateException.
    this.target = null;

    target.titleText = null;
    target.nameText = null;
    target.introduceText = null;
    target.bgImg = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_iv_vr.setOnClickListener(null);
    view_iv_vr = null;
  }
}
