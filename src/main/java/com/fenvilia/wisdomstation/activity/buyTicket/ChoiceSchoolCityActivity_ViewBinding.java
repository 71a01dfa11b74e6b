/*
 * Binds the school-city picker screen: the search box, its clear icon, two ListViews, a letter
 * overlay and a SideLetterBar go into the activity's fields, and taps on the clear icon and the
 * back icon both go to its onViewClicked(View). The constructor resolves every view under one
 * source view and throws as soon as one is missing or has the wrong type. unbind() reverses the
 * work once by nulling all seven fields and replacing both click listeners.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.SideLetterBar;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Holds the activity only between construction and unbind(); the two View fields exist only so
 * that unbind() can reach the clickable views again.
 */
public class ChoiceSchoolCityActivity_ViewBinding implements Unbinder {
  private ChoiceSchoolCityActivity target;

  private View viewIvBack;
  private View viewIvSearchClear;

  public ChoiceSchoolCityActivity_ViewBinding(ChoiceSchoolCityActivity target) {
    // The one-argument form searches the window's decor view, so it can only run after the
    // activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceSchoolCityActivity_ViewBinding(final ChoiceSchoolCityActivity target, View source) {
    this.target = target;

    View view;
    // The clear icon is both a field and a click target, so the view is found once, cast to
    // ImageView for the field and then given the listener. The description string names both uses,
    // so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'ivSearchClear' and method 'onViewClicked'");
    target.ivSearchClear = Utils.castView(view, R.id.iv_search_clear, "field 'ivSearchClear'", ImageView.class);
    viewIvSearchClear = view;
    // Each tap is wrapped in ButterKnife's debouncing listener, which ignores a click that arrives
    // before the previous click's re-enable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // lvCity and lvResultCity are separate ListViews, and both must exist in the layout even
    // though the activity may show only one at a time.
    target.lvCity = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", ListView.class);
    target.lvResultCity = Utils.findRequiredViewAsType(source, R.id.lv_result_city, "field 'lvResultCity'", ListView.class);
    target.tvLetterOverlay = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'tvLetterOverlay'", TextView.class);
    // The cast target is the custom SideLetterBar type, so the layout element under this id has to
    // be that class or a subclass, or binding throws.
    target.sideLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar, "field 'sideLetterBar'", SideLetterBar.class);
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
    ChoiceSchoolCityActivity target = this.target;
    // Calling unbind() twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchClear = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.lvCity = null;
    target.lvResultCity = null;
    target.tvLetterOverlay = null;
    target.sideLetterBar = null;

    // Swapping in the listener that DotOnclickListener returns for null replaces the debouncing
    // listener, which referenced the activity.
    viewIvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewIvBack = null;
    viewIvSearchClear.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewIvSearchClear = null;
  }
}
