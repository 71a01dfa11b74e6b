/*
 * Connects three TextView fields of ExperienceTaskAdapter.ViewHolder to the views with matching
 * ids under a source view, and later clears them. The constructor looks up each view with
 * findRequiredViewAsType, which fails if a view is missing or has the wrong type. unbind nulls
 * those fields and the held target, so it can run only once; a second call throws
 * IllegalStateException.
 */
package com.fenvilia.wisdomstation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class ExperienceTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExperienceTaskAdapter.ViewHolder target;

  @UiThread
  public ExperienceTaskAdapter$ViewHolder_ViewBinding(ExperienceTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'mTvTaskName'", TextView.class);
    target.mTvExe = Utils.findRequiredViewAsType(source, R.id.tv_exe, "field 'mTvExe'", TextView.class);
    target.mTvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceTaskAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTaskName = null;
    target.mTvExe = null;
    target.mTvComplete = null;
  }
}
