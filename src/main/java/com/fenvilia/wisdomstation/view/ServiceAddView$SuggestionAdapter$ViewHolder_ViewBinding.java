/*
 * Fills the tvSuggestion field of a suggestion-row holder from the row's tv_suggestion TextView
 * and clears it again on unbind. Unbinding twice throws IllegalStateException.
 */
package com.fenvilia.wisdomstation.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class ServiceAddView$SuggestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceAddView.SuggestionAdapter.ViewHolder target;

  public ServiceAddView$SuggestionAdapter$ViewHolder_ViewBinding(ServiceAddView.SuggestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no tv_suggestion view or that view is not a TextView.
    target.tvSuggestion = Utils.findRequiredViewAsType(source, R.id.tv_suggestion, "field 'tvSuggestion'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceAddView.SuggestionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuggestion = null;
  }
}
