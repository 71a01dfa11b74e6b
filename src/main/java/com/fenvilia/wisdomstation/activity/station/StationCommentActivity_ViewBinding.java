/*
 * Connects a StationCommentActivity to the views of its layout: the constructor looks up sixteen
 * views by id, stores them in the activity's fields, and hooks the back icon and the commit button
 * to the activity's onViewClicked. unbind reverses this by clearing those fields and replacing
 * both click listeners, after which a second unbind throws. The one-argument constructor searches
 * the window's decor view, so it must run after the activity's content view is set.
 */
package com.fenvilia.wisdomstation.activity.station;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.MediaclHistoryView;
import com.fenvilia.wisdomstation.view.StarIndicator;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

/**
 * 车站评论
 */

public class StationCommentActivity_ViewBinding implements Unbinder {
    int _talking_data_codeless_plugin_modified;
    /**
     * Activity whose fields are filled in; set by the constructor and cleared by unbind, so null
     * here means the binding was already released.
     */
    private StationCommentActivity target;

    /**
     * Click views are held only so unbind can detach their listeners; neither is written into an
     * activity field.
     */
    private View viewIvBack;
    private View viewBtnCommit;

    public StationCommentActivity_ViewBinding(StationCommentActivity target) {
        // The decor view spans the whole window, so layout ids are found only once setContentView
        // has run; before that the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public StationCommentActivity_ViewBinding(final StationCommentActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // text names the field in that error; a throw part way leaves the fields assigned before
        // it set.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mStationName = Utils.findRequiredViewAsType(source, R.id.tv_staiton_name, "field 'mStationName'", TextView.class);
        target.mStationName2 = Utils.findRequiredViewAsType(source, R.id.tv_staiton_name2, "field 'mStationName2'", TextView.class);
        target.siStarMark = Utils.findRequiredViewAsType(source, R.id.si_star_comment, "field 'siStarMark'", StarIndicator.class);
        target.mCommentValue = Utils.findRequiredViewAsType(source, R.id.tv_comment_value, "field 'mCommentValue'", TextView.class);
        target.mMediaclHistoryView = Utils.findRequiredViewAsType(source, R.id.mhv_comment_tab, "field 'mMediaclHistoryView'", MediaclHistoryView.class);
        target.mGridViewPhotos = Utils.findRequiredViewAsType(source, R.id.gr_station_comment_photo, "field 'mGridViewPhotos'", WrapHeightGridView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_station_comment, "field 'etComment'", EditText.class);
        target.mCommentText = Utils.findRequiredViewAsType(source, R.id.tv_staiton_comment_size, "field 'mCommentText'", TextView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_station_comment, "field 'mCheckBox'", CheckBox.class);
        target.siStarService = Utils.findRequiredViewAsType(source, R.id.si_star_comment_service, "field 'siStarService'", StarIndicator.class);
        target.siStarSanitation = Utils.findRequiredViewAsType(source, R.id.si_star_comment_sanitation, "field 'siStarSanitation'", StarIndicator.class);
        target.siStarMethod = Utils.findRequiredViewAsType(source, R.id.si_star_comment_method, "field 'siStarMethod'", StarIndicator.class);
        target.mServiceValue = Utils.findRequiredViewAsType(source, R.id.tv_staiton_comment_service, "field 'mServiceValue'", TextView.class);
        target.mSanitationValue = Utils.findRequiredViewAsType(source, R.id.tv_staiton_sanitation, "field 'mSanitationValue'", TextView.class);
        target.mMethodValue = Utils.findRequiredViewAsType(source, R.id.tv_staiton_method, "field 'mMethodValue'", TextView.class);
        // The back icon is bound only for its click and is not stored in an activity field.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        // The debouncing listener drops clicks that arrive before the main thread re-enables it
        // after the previous one, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_station_comment_commit, "method 'onViewClicked'");
        viewBtnCommit = view;
        // The commit click reaches the same handler as the back click; the clicked view passed as
        // argument is the only thing that differs between the two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and clearing the field first makes a second unbind call throw
        // instead of running again.
        StationCommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling the fields drops the activity's references to its views after unbind.
        target.mTitle = null;
        target.mStationName = null;
        target.mStationName2 = null;
        target.siStarMark = null;
        target.mCommentValue = null;
        target.mMediaclHistoryView = null;
        target.mGridViewPhotos = null;
        target.etComment = null;
        target.mCommentText = null;
        target.mCheckBox = null;
        target.siStarService = null;
        target.siStarSanitation = null;
        target.siStarMethod = null;
        target.mServiceValue = null;
        target.mSanitationValue = null;
        target.mMethodValue = null;

        // Each listener is replaced with what the DotOnclickListener factory returns for null,
        // which also drops the debouncing listener and its reference to the activity; the holder
        // field is cleared afterwards.
        viewIvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        viewIvBack = null;
        viewBtnCommit.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        viewBtnCommit = null;
    }
}
