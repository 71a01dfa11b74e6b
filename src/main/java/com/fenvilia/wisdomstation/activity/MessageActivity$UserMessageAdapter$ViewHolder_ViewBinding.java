/*
 * Finds the three message text views inside a list row by id, assigns them to the row's holder,
 * and later clears them again. The constructor runs when the holder binds itself, and unbind may
 * run only once.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class MessageActivity$UserMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageActivity.UserMessageAdapter.ViewHolder target;

  public MessageActivity$UserMessageAdapter$ViewHolder_ViewBinding(
      MessageActivity.UserMessageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.msgTimeText = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'msgTimeText'", TextView.class);
    target.msgTitleText = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'msgTitleText'", TextView.class);
    target.msgContentText = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'msgContentText'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageActivity.UserMessageAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgTimeText = null;
    target.msgTitleText = null;
    target.msgContentText = null;
  }
}
