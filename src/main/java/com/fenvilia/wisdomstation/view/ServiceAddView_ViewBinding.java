/*
 * Fills ServiceAddView's four annotated fields from the views with ids tv_service, lv_suggestion,
 * ll_suggestion and grid_recycler, and clears them again on unbind. The one-argument constructor
 * uses the view itself as the place to search. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.fenvilia.wisdomstation.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class ServiceAddView_ViewBinding implements Unbinder {
  private ServiceAddView target;

  /**
   * The target is its own source, because the bound ids are among its children.
   */
  public ServiceAddView_ViewBinding(ServiceAddView target) {
    this(target, target);
  }

  public ServiceAddView_ViewBinding(ServiceAddView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has a different view type, so the layout must
    // contain all four views.
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.lvSuggestion = Utils.findRequiredViewAsType(source, R.id.lv_suggestion, "field 'lvSuggestion'", ListView.class);
    target.llSuggestion = Utils.findRequiredViewAsType(source, R.id.ll_suggestion, "field 'llSuggestion'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.grid_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceAddView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvService = null;
    target.lvSuggestion = null;
    target.llSuggestion = null;
    target.mRecyclerView = null;
  }
}
