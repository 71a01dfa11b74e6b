/*
 * Binds views from an inflated layout onto a TrainDynamicFragment and wires their clicks, then
 * undoes that work in unbind. The constructor looks up each view by resource id in source, stores
 * typed references in the fragment's fields, and routes clicks from ten views to the fragment's
 * single onViewClicked method. Each clickable view is also kept in a private field here so unbind
 * can reach it later. unbind may run only once; afterwards the fragment's bound view fields are
 * null.
 */
package com.fenvilia.wisdomstation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class TrainDynamicFragment_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;
	/**
	 * Fragment whose fields are filled in; set to null by unbind, which is how a repeated unbind
	 * is detected.
	 */
	private TrainDynamicFragment target;

	/**
	 * Each clickable view is stored here only so unbind can replace its listener. For the
	 * station-detail, add-trip, share, train-detail and guide views, these fields are the only
	 * references this binding keeps, since the fragment has no field for them.
	 */
	private View viewIvLocation;

	private View viewIvCancel;

	private View viewLlSwitch;

	private View viewTvSearch;

	private View viewTvFollow;

	private View viewTvStationDetail;

	private View viewLlAddTrip;

	private View viewLlShare;

	private View viewTvTrainDetail;
	private View viewIvGuide;

	public TrainDynamicFragment_ViewBinding(final TrainDynamicFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws an IllegalStateException if the id is missing from source
		// or the view is not a RelativeLayout. The quoted description is used in that error
		// message.
		target.llGuide = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'llGuide'", RelativeLayout.class);
		// A view that is both a fragment field and a click target is looked up once without a type
		// and then cast. That way the same View object is both stored and given the listener.
		view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
		target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
		viewIvLocation = view;
		// ButterKnife's debouncing listener drops a click that arrives right after another
		// debounced click, before the main thread re-enables clicks. This guards the handler
		// against rapid double taps.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				// Every handler here calls the same method, so onViewClicked must tell the views
				// apart by clickedView, for example by its id.
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
		target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
		viewIvCancel = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_switch, "field 'llSwitch' and method 'onViewClicked'");
		target.llSwitch = Utils.castView(view, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);
		viewLlSwitch = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		// The map view is bound by type only, with no click handler.
		target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
		view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
		target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
		viewTvSearch = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
		target.tvStationInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_station_info1, "field 'tvStationInfo1'", TextView.class);
		target.tvStationInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_station_info2, "field 'tvStationInfo2'", TextView.class);
		target.tvStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_station_address, "field 'tvStationAddress'", TextView.class);
		target.llStation = Utils.findRequiredViewAsType(source, R.id.ll_station, "field 'llStation'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
		target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
		viewTvFollow = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.tvTrainNum = Utils.findRequiredViewAsType(source, R.id.tv_train_num, "field 'tvTrainNum'", TextView.class);
		target.tvTrainStatus = Utils.findRequiredViewAsType(source, R.id.tv_train_status, "field 'tvTrainStatus'", TextView.class);
		target.tvTrainTime = Utils.findRequiredViewAsType(source, R.id.tv_train_time, "field 'tvTrainTime'", TextView.class);
		target.llCheci = Utils.findRequiredViewAsType(source, R.id.ll_checi, "field 'llCheci'", LinearLayout.class);
		target.tripLineAddViewAddstationview = Utils.findRequiredViewAsType(source, R.id.trip_line_add_view_addstationview, "field 'tripLineAddViewAddstationview'", LinearLayout.class);
		// From here on, views are bound only for clicks. The description names just the method
		// because no fragment field receives these views.
		view = Utils.findRequiredView(source, R.id.tv_station_detail, "method 'onViewClicked'");
		viewTvStationDetail = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_add_trip, "method 'onViewClicked'");
		viewLlAddTrip = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
		viewLlShare = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_train_detail, "method 'onViewClicked'");
		viewTvTrainDetail = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_guide, "method 'onViewClicked'");
		viewIvGuide = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
	}

	/**
	 * Releases everything the constructor attached. It must be called at most once per binding.
	 */
	@Override
	public void unbind() {
		TrainDynamicFragment target = this.target;
		// A second call finds target already null and fails fast instead of touching views that
		// were already released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields so the binding stops referencing the fragment, and any later
		// unbind throws.
		this.target = null;

		// Nulling each bound field stops the fragment from holding views after they are released.
		target.llGuide = null;
		target.ivLocation = null;
		target.ivCancel = null;
		target.llSwitch = null;
		target.mapview = null;
		target.tvSearch = null;
		target.tvStation = null;
		target.tvStationInfo1 = null;
		target.tvStationInfo2 = null;
		target.tvStationAddress = null;
		target.llStation = null;
		target.tvFollow = null;
		target.tvTrainNum = null;
		target.tvTrainStatus = null;
		target.tvTrainTime = null;
		target.llCheci = null;
		target.tripLineAddViewAddstationview = null;

		// Each clickable view's listener is replaced with what DotOnclickListener returns for
		// null, and then the view reference is dropped. This covers the same ten views that got
		// listeners in the constructor.
		viewIvLocation.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
		viewIvLocation = null;
		viewIvCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
		viewIvCancel = null;
		viewLlSwitch.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
		viewLlSwitch = null;
		viewTvSearch.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
		viewTvSearch = null;
		viewTvFollow.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
		viewTvFollow = null;
		viewTvStationDetail.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
		viewTvStationDetail = null;
		viewLlAddTrip.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
		viewLlAddTrip = null;
		viewLlShare.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
		viewLlShare = null;

		viewTvTrainDetail.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
		viewTvTrainDetail = null;

		// The guide view is the last of the ten. After this, the binding holds no view or fragment
		// references.
		viewIvGuide.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
		viewIvGuide = null;
	}
}
