/*
 * Connects the three text views of one experience-task row to its holder and clears them again.
 * The constructor looks up each view in the inflated row by id. unbind nulls the same fields, so
 * the holder no longer points at the row.
 */
package com.fenvilia.wisdomstation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class UserLevelActivity$ExperienceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserLevelActivity.ExperienceAdapter.ViewHolder target;

  @UiThread
  public UserLevelActivity$ExperienceAdapter$ViewHolder_ViewBinding(UserLevelActivity.ExperienceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with this id or the view is not a TextView, so the
    // row layout must contain all three.
    target.mTvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'mTvTaskName'", TextView.class);
    target.mTvExe = Utils.findRequiredViewAsType(source, R.id.tv_exe, "field 'mTvExe'", TextView.class);
    target.mTvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLevelActivity.ExperienceAdapter.ViewHolder target = this.target;
    // A second unbind call throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTaskName = null;
    target.mTvExe = null;
    target.mTvComplete = null;
  }
}
