/*
 * Binds SiteSearchActivity's search input, its history and search lists and four text views, then
 * routes clicks from those four text views and from the back button to onClick(View). All five
 * clicks share that one method, so the activity must branch on the view it receives. The five
 * clickable views are kept here in view_ fields, and unbind uses them to replace each listener
 * after it nulls the activity's seven fields. A second unbind throws, because target is cleared on
 * the first.
 */
package com.fenvilia.wisdomstation.activity.traffic;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

/**
 * Binds SiteSearchActivity's views and sends their clicks to onClick.
 */
public class SiteSearchActivity_ViewBinding implements Unbinder {
  private SiteSearchActivity target;

  /**
   * The activity's own fields are nulled in unbind, so these copies are what let unbind still
   * reach the views and swap their listeners.
   */
  private View view_iv_back;
  private View view_tv_edit_1;
  private View view_tv_edit_2;
  private View view_tv_home_text;
  private View view_tv_company_text;

  /**
   * Roots the lookups at the window's decor view; every required id must be in the activity's
   * layout by then, or construction throws.
   */
  public SiteSearchActivity_ViewBinding(SiteSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SiteSearchActivity_ViewBinding(final SiteSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", ListView.class);
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", ListView.class);
    // One lookup serves both the tvHomeText field and its click listener; the description names
    // both, so a missing-view error says which uses failed.
    view = Utils.findRequiredView(source, R.id.tv_home_text, "field 'tvHomeText' and method 'onClick'");
    target.tvHomeText = Utils.castView(view, R.id.tv_home_text, "field 'tvHomeText'", TextView.class);
    view_tv_home_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so onClick can compare it or its id to decide between
        // the home, company, edit and back actions.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_text, "field 'tvCompanyText' and method 'onClick'");
    target.tvCompanyText = Utils.castView(view, R.id.tv_company_text, "field 'tvCompanyText'", TextView.class);
    view_tv_company_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_1, "field 'tvEdit1' and method 'onClick'");
    target.tvEdit1 = Utils.castView(view, R.id.tv_edit_1, "field 'tvEdit1'", TextView.class);
    view_tv_edit_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_2, "field 'tvEdit2' and method 'onClick'");
    target.tvEdit2 = Utils.castView(view, R.id.tv_edit_2, "field 'tvEdit2'", TextView.class);
    view_tv_edit_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button only gets a listener; it has no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SiteSearchActivity target = this.target;
    // Guards against repeated unbind; target is nulled on the line below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.lvHistory = null;
    target.lvSearch = null;
    target.tvHomeText = null;
    target.tvCompanyText = null;
    target.tvEdit1 = null;
    target.tvEdit2 = null;
    // Replacing the listener releases the anonymous listener's captured target before this binding
    // drops its own view reference.
    view_iv_back.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_iv_back = null;
    view_tv_edit_1.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_tv_edit_1 = null;
    view_tv_edit_2.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_tv_edit_2 = null;
    view_tv_home_text.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_tv_home_text = null;
    view_tv_company_text.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_tv_company_text = null;
  }
}
