/*
 * Connects the eight view fields of an arrival-list row holder to their layout ids and later
 * clears them. The constructor looks up each id in the row view and stores it on the holder.
 * unbind nulls those fields and drops the holder reference, so it may be called once per binding.
 */
package com.fenvilia.wisdomstation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class ArriveFragment$ArriveAdapter$ViewHolder_ViewBinding implements Unbinder {
	private ArriveFragment.ArriveAdapter.ViewHolder target;

	@UiThread
	public ArriveFragment$ArriveAdapter$ViewHolder_ViewBinding(ArriveFragment.ArriveAdapter.ViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing from the row layout or the view is
		// not of the given class, and names the field in the message.
		target.trainNoText = Utils.findRequiredViewAsType(source, R.id.tv_trainNo, "field 'trainNoText'", TextView.class);
		target.indexTv = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'indexTv'", TextView.class);
		target.startStationText = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'startStationText'", TextView.class);
		target.endStationText = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'endStationText'", TextView.class);
		target.endStationTimeText = Utils.findRequiredViewAsType(source, R.id.tv_endStationTime, "field 'endStationTimeText'", TextView.class);
		target.exitText = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'exitText'", TextView.class);
		target.statusText = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusText'", TextView.class);
		target.rootlayout = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'rootlayout'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ArriveFragment.ArriveAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes a second unbind hit the check above and throw instead of
		// silently repeating.
		this.target = null;

		target.trainNoText = null;
		target.indexTv = null;
		target.startStationText = null;
		target.endStationText = null;
		target.endStationTimeText = null;
		target.exitText = null;
		target.statusText = null;
		target.rootlayout = null;
	}
}
