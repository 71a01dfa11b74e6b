/*
 * Binds TripsAddTripActivity's title, trip text field and date label. Clicks on the back icon and
 * on the date label go through separate debounced listeners to the same onViewClicked, which
 * receives the clicked view. Each clickable view is kept in its own field so that unbind can
 * remove both listeners after nulling the activity's three view fields. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.AddTripListCCActivity;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.DataSelectActivity;
import com.fenvilia.wisdomstation.bean.Station_CCApiModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;

/** Binds TripsAddTripActivity's views and clicks, as ButterKnife would. */
public class TripsAddTripActivity_ViewBinding implements Unbinder {
    private TripsAddTripActivity target;
    private View view_iv_back;
    /**
     * tv_select_date is both bound into mTvSelectDate and clickable; this copy exists only so its
     * listener can be removed later.
     */
    private View view_tv_select_date;

    public TripsAddTripActivity_ViewBinding(TripsAddTripActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TripsAddTripActivity_ViewBinding(final TripsAddTripActivity target, View source) {
        this.target = target;
        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEtTrips = Utils.findRequiredViewAsType(source, R.id.et_trips, "field 'mEtTrips'", EditText.class);
        target.mTvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'mTvSelectDate'", TextView.class);
        // The back icon has no field in the activity, only a click route.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the same id as mTvSelectDate, looked up again; it returns that same view, which
        // now also gets a listener.
        view = Utils.findRequiredView(source, R.id.tv_select_date, "method 'onViewClicked'");
        view_tv_select_date = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TripsAddTripActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvTitle = null;
        target.mEtTrips = null;
        target.mTvSelectDate = null;
        // Each listener is removed before its view reference is dropped, because the reference is
        // the only way to reach the view once target is gone.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_tv_select_date.setOnClickListener(null);
        view_tv_select_date = null;
    }
}
