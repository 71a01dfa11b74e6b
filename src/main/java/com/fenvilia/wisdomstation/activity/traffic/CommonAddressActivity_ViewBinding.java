/*
 * Looks up CommonAddressActivity's input box and search list under a root view and stores them in
 * the activity's fields, then wires the back button to the activity's no-argument onClick through
 * a debouncing listener. unbind reverses this once: it nulls the fields and detaches the back
 * button's listener, and any later call throws.
 */
package com.fenvilia.wisdomstation.activity.traffic;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

/**
 * Binds CommonAddressActivity's views and sends their clicks to onClick.
 */
public class CommonAddressActivity_ViewBinding implements Unbinder {
  private CommonAddressActivity target;

  private View view_iv_back;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set,
   * or the required lookups fail with an exception.
   */
  public CommonAddressActivity_ViewBinding(CommonAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonAddressActivity_ViewBinding(final CommonAddressActivity target, View source) {
    this.target = target;

    View view;
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", ListView.class);
    // The activity has no field for the back button, so view_iv_back is this binding's only handle
    // for detaching its listener in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CommonAddressActivity target = this.target;
    // this.target is nulled just below, so a second unbind always lands here instead of clearing
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.lvSearch = null;
    view_iv_back.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_iv_back = null;
  }
}
