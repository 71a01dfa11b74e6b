/*
 * Wires the activity's annotated views by looking up each field by id under the source view. When
 * only the activity is given, the source is the window's decor view. The back button gets a
 * debounced listener that forwards to onViewClicked. unbind nulls every field, detaches that
 * listener and may run only once.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class MoreWuTieNewsActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;
  private MoreWuTieNewsActivity target;

  /**
   * Kept so that unbind can still reach the back button after the activity's field has been
   * cleared.
   */
  private View ivBackView;

  public MoreWuTieNewsActivity_ViewBinding(MoreWuTieNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreWuTieNewsActivity_ViewBinding(final MoreWuTieNewsActivity target, View source) {
    this.target = target;

    View view;
    // The back button needs both a field and a click method, so it is looked up once and then
    // cast, instead of being bound like a plain field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.llDefaultPage = Utils.findRequiredViewAsType(source, R.id.ll_default_page, "field 'llDefaultPage'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreWuTieNewsActivity target = this.target;
    // A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.lv = null;
    target.llDefaultPage = null;
    target.refreshLayout = null;

    // Replaces the debounced listener, which holds a reference to the activity through the
    // captured target.
    ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivBackView = null;
  }
}
