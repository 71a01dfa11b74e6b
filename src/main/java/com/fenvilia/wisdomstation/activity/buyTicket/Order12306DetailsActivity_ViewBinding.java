/*
 * Binds the 12306 order-details screen: the back icon, a count TextView, the title and a ListView
 * go into the activity's fields, and a tap on the back icon goes to its onViewClicked(View). Every
 * lookup runs against one source view and throws if a view is missing or mistyped. unbind() may
 * run once and clears all four fields and the back icon's listener.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;
import com.tendcloud.dot.DotOnclickListener;

public class Order12306DetailsActivity_ViewBinding implements Unbinder {
  private Order12306DetailsActivity target;

  private View viewIvBack;

  public Order12306DetailsActivity_ViewBinding(Order12306DetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Order12306DetailsActivity_ViewBinding(final Order12306DetailsActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is both a field and a click target, so it is found once, cast to ImageView and
    // then wired, and viewIvBack keeps it for unbind().
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The layout id activity_lv feeds the field mListView, so renaming either one means updating
    // this lookup.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_lv, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    Order12306DetailsActivity target = this.target;
    // target is null after the first unbind(), so a repeat call throws instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvNum = null;
    target.tvTitle = null;
    target.mListView = null;

    // Replacing the listener removes the debouncing wrapper that referenced the activity.
    viewIvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewIvBack = null;
  }
}
