/*
 * Binds the 12306 passenger screen: the title, the right-hand TextView, a ListViewForScrollView
 * and the finish button go into the activity's fields, and taps on the right TextView, the finish
 * button and the back icon all go to its onViewClicked(View). The constructor finds every view
 * under one source view and throws if any is missing or mistyped. unbind() runs once, clearing the
 * four fields and the three click listeners.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.tendcloud.dot.DotOnclickListener;

public class Passenger12306Activity_ViewBinding implements Unbinder {
  private Passenger12306Activity target;

  /**
   * These three fields exist only so that unbind() can reach the clickable views, including the
   * back icon, which has no activity field.
   */
  private View viewIvBack;
  private View viewBtnFinish;
  private View viewTvRight;

  public Passenger12306Activity_ViewBinding(Passenger12306Activity target) {
    // Lookups default to the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Passenger12306Activity_ViewBinding(final Passenger12306Activity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvRight is both a field and a click target: found once, cast to TextView, then wired through
    // the debouncing listener, which ignores a tap arriving before the previous one's re-enable
    // has run.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is the custom ListViewForScrollView type, so the layout must declare that class
    // under lv_other.
    target.lvOther = Utils.findRequiredViewAsType(source, R.id.lv_other, "field 'lvOther'", ListViewForScrollView.class);
    // The finish button is cast to Button; a layout that used another view type under btn_finish
    // would make binding throw.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    viewBtnFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon is registered only for clicks and is not exposed on the activity, so
    // onViewClicked must handle iv_back by id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Passenger12306Activity target = this.target;
    // The first unbind() nulls target, so a second call fails here instead of acting on views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.lvOther = null;
    target.btnFinish = null;

    // Replacing the three listeners removes the debouncing wrappers that referenced the activity.
    viewIvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewIvBack = null;
    viewBtnFinish.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewBtnFinish = null;
    viewTvRight.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewTvRight = null;
  }
}
