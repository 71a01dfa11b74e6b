/*
 * Connects the title, description and state text views of a task row to their ids in the inflated
 * layout, and nulls them on unbind. A lookup fails with an exception naming the field if the id is
 * absent. A second unbind throws because the target is already cleared.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskAdapter.ViewHolder target;

  public TaskAdapter$ViewHolder_ViewBinding(TaskAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'title'", TextView.class);
    target.descrip = Utils.findRequiredViewAsType(source, R.id.tv_task_descrip, "field 'descrip'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.tv_task_state, "field 'state'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.descrip = null;
    target.state = null;
  }
}
