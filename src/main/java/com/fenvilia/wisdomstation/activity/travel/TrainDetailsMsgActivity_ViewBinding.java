/*
 * Binds the views of TrainDetailsMsgActivity's layout to that activity's fields, connects the back
 * icon to onViewClicked, and undoes both in unbind. The one-argument constructor uses the window's
 * decor view as the root, and the two-argument constructor accepts any root view. Each lookup goes
 * through ButterKnife's Utils, which throws if a required view is missing or has the wrong type.
 * unbind may run only once: it clears the target and every field, then replaces the back icon's
 * listener.
 */
package com.fenvilia.wisdomstation.activity.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

public class TrainDetailsMsgActivity_ViewBinding implements Unbinder {
    int _talking_data_codeless_plugin_modified;
    private TrainDetailsMsgActivity target;

    /**
     * Holds the back view separately so that unbind can still reach it to replace its click
     * listener after target.ivBack has been set to null.
     */
    private View ivBackView;

    public TrainDetailsMsgActivity_ViewBinding(TrainDetailsMsgActivity target) {
        // The decor view only contains the layout after setContentView, so binding must come after
        // it, which is the order onCreate uses.
        this(target, target.getWindow().getDecorView());
    }

    public TrainDetailsMsgActivity_ViewBinding(final TrainDetailsMsgActivity target, View source) {
        this.target = target;

        View view;
        // The description string only names the field and method, for use in the error message if
        // iv_back is absent from the layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks before it forwards a click
        // to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvJianxiu = Utils.findRequiredViewAsType(source, R.id.tv_jianxiu, "field 'tvJianxiu'", TextView.class);
        target.tvFuwu = Utils.findRequiredViewAsType(source, R.id.tv_fuwu, "field 'tvFuwu'", TextView.class);
        target.tvLiecheType = Utils.findRequiredViewAsType(source, R.id.tv_lieche_type, "field 'tvLiecheType'", TextView.class);
        target.ivLiecheType = Utils.findRequiredViewAsType(source, R.id.iv_lieche_type, "field 'ivLiecheType'", ImageView.class);
        target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", WrapHeightGridView.class);
        target.tvHighSpeed = Utils.findRequiredViewAsType(source, R.id.tv_high_speed, "field 'tvHighSpeed'", TextView.class);
        target.tvMaxSpeed = Utils.findRequiredViewAsType(source, R.id.tv_max_speed, "field 'tvMaxSpeed'", TextView.class);
        target.tvLiecheTips1 = Utils.findRequiredViewAsType(source, R.id.tv_lieche_tips1, "field 'tvLiecheTips1'", TextView.class);
        target.tvLiecheTips2 = Utils.findRequiredViewAsType(source, R.id.tv_lieche_tips2, "field 'tvLiecheTips2'", TextView.class);
        target.tvLiecheTips3 = Utils.findRequiredViewAsType(source, R.id.tv_lieche_tips3, "field 'tvLiecheTips3'", TextView.class);
    }

    @Override
    public void unbind() {
        TrainDetailsMsgActivity target = this.target;
        // A second unbind finds target already null and throws, which keeps the release to a
        // single call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so any later unbind attempt fails at
        // the check above.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tvJianxiu = null;
        target.tvFuwu = null;
        target.tvLiecheType = null;
        target.ivLiecheType = null;
        target.gv = null;
        target.tvHighSpeed = null;
        target.tvMaxSpeed = null;
        target.tvLiecheTips1 = null;
        target.tvLiecheTips2 = null;
        target.tvLiecheTips3 = null;

        // Replacing the debouncing listener stops back clicks from reaching the activity after it
        // has been released.
        ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        ivBackView = null;
    }
}
