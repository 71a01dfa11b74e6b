/*
 * Connects the views of DeliverInfoActivity's layout to its fields and click handler, and detaches
 * them again. The constructor looks up each id in the source view and casts it to the field's
 * type. For the four clickable views (back, purpose row, reason row, confirm) it also keeps the
 * view and installs a debouncing listener that forwards the tap to onViewClicked. unbind clears
 * the activity's fields and those listeners, and may run only once per binding.
 */
package com.fenvilia.wisdomstation.activity.card;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class DeliverInfoActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;
  /**
   * Set by the constructor and cleared by unbind. A null here is how a second unbind call is
   * detected.
   */
  private DeliverInfoActivity target;

  /**
   * These are kept only so unbind can reset their click listeners after the activity's fields are
   * nulled.
   */
  private View ivBackView;
  private View llAimView;
  private View llReasonView;
  private View btOkView;

  public DeliverInfoActivity_ViewBinding(DeliverInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must appear somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public DeliverInfoActivity_ViewBinding(final DeliverInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the description string names the field
    // and method in that error. The same view is then cast and stored.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops rapid repeat taps. The tapped view is passed through so that onViewClicked
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handling are found and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_aim, "field 'llAim' and method 'onViewClicked'");
    target.llAim = Utils.castView(view, R.id.ll_aim, "field 'llAim'", LinearLayout.class);
    llAimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reason, "field 'llReason' and method 'onViewClicked'");
    target.llReason = Utils.castView(view, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    llReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.etOtherReason = Utils.findRequiredViewAsType(source, R.id.et_other_reason, "field 'etOtherReason'", EditText.class);
    target.tvTextSize = Utils.findRequiredViewAsType(source, R.id.tv_text_size, "field 'tvTextSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliverInfoActivity target = this.target;
    // A second call throws here instead of touching state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.llAim = null;
    target.llReason = null;
    target.llName = null;
    target.etOtherReason = null;
    target.tvTextSize = null;
    target.btOk = null;
    target.tvType = null;
    target.tvReason = null;

    // Each listener is replaced with whatever DotOnclickListener.getDotOnclickListener(null)
    // returns, and then the reference is dropped.
    ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivBackView = null;
    llAimView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    llAimView = null;
    llReasonView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    llReasonView = null;
    btOkView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    btOkView = null;
  }
}
