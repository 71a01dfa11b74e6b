/*
 * Connects the four view fields of NewsInfoAdapter.ViewHolder to the views of a news row by id,
 * and clears them again on unbind.
 */
package com.fenvilia.wisdomstation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class NewsInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsInfoAdapter.ViewHolder target;

  @UiThread
  public NewsInfoAdapter$ViewHolder_ViewBinding(NewsInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from source
    // or the view has another type.
    target.mIvItemOnePic = Utils.findRequiredViewAsType(source, R.id.item_news_info_iv, "field 'mIvItemOnePic'", ImageView.class);
    target.mTvItemOneTitle = Utils.findRequiredViewAsType(source, R.id.item_news_info_title, "field 'mTvItemOneTitle'", TextView.class);
    target.mTvItemStation = Utils.findRequiredViewAsType(source, R.id.item_news_info_station, "field 'mTvItemStation'", TextView.class);
    target.mTvItemTime = Utils.findRequiredViewAsType(source, R.id.item_news_info_time, "field 'mTvItemTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsInfoAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder stop referencing the row's views.
    target.mIvItemOnePic = null;
    target.mTvItemOneTitle = null;
    target.mTvItemStation = null;
    target.mTvItemTime = null;
  }
}
