/*
 * Attaches the outage bulletin activity's list, refresh layout, default page and back button, and
 * detaches them on unbind. The one-argument constructor searches from the window's decor view, and
 * the two-argument one looks each view up by id and routes back-button clicks to onViewClicked.
 */
package com.fenvilia.wisdomstation.activity.station;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class OutageBulletinActivity_ViewBinding implements Unbinder {
  private OutageBulletinActivity target;

  /**
   * Kept so unbind can still reach the back button after the target fields are cleared.
   */
  private View ivBackView;
  int _talking_data_codeless_plugin_modified;

  public OutageBulletinActivity_ViewBinding(OutageBulletinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutageBulletinActivity_ViewBinding(final OutageBulletinActivity target, View source) {
    this.target = target;

    View view;
    target.lvBulletins = Utils.findRequiredViewAsType(source, R.id.lv_bulletins, "field 'lvBulletins'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llDefaultPage = Utils.findRequiredViewAsType(source, R.id.ll_default_page, "field 'llDefaultPage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OutageBulletinActivity target = this.target;
    // Throws if unbind is called twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBulletins = null;
    target.refreshLayout = null;
    target.llDefaultPage = null;

    // Replaces the listener that forwarded clicks to onViewClicked before the reference is
    // dropped.
    ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivBackView = null;
  }
}
