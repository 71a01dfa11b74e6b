/*
 * Connects ApplyCardActivity's view fields and click handler to the views of a layout, and undoes
 * that in unbind. The constructor finds each view by id under source and casts it to its field's
 * type. The eight views in the activity's @OnClick list are also kept in private fields, and each
 * gets a listener that forwards to onViewClicked. unbind clears the activity's view fields,
 * replaces the listener on each stored view and drops it, and can run only once per instance.
 */
package com.fenvilia.wisdomstation.activity.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class ApplyCardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here marks the bindings as already cleared.
     */
    private ApplyCardActivity target;

    /**
     * Each of these fields holds one clickable view, kept only so that unbind can reach it again;
     * they are used under their names as they stand.
     */
    private View view2131296838;
    private View view2131297995;
    private View view2131297815;
    private View view2131298026;
    private View view2131297857;
    private View view2131296847;
    private View view2131297061;
    private View view2131298002;

    /**
     * Uses the activity window's decor view as the root to search, so any id in the content layout
     * can be found.
     */
    public ApplyCardActivity_ViewBinding(ApplyCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApplyCardActivity_ViewBinding(final ApplyCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description when the id is missing from source, and the
        // same text names the field and the method bound to that view.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296838 = view;
        // DebouncingOnClickListener folds rapid repeated taps into one before it calls doClick,
        // which passes the tapped view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are only looked up and cast into their fields.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
        target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
        view2131298002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_guid, "field 'tvGuid' and method 'onViewClicked'");
        target.tvGuid = Utils.castView(view, R.id.tv_guid, "field 'tvGuid'", TextView.class);
        view2131297995 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_instr, "field 'tvInstr' and method 'onViewClicked'");
        target.tvInstr = Utils.castView(view, R.id.tv_instr, "field 'tvInstr'", TextView.class);
        view2131298026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
        target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
        view2131297815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llApplyCard = Utils.findRequiredViewAsType(source, R.id.ll_apply_card, "field 'llApplyCard'", LinearLayout.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
        target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
        view2131296847 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCom = Utils.findRequiredViewAsType(source, R.id.ll_com, "field 'llCom'", LinearLayout.class);
        target.tvTicNum = Utils.findRequiredViewAsType(source, R.id.tv_tic_num, "field 'tvTicNum'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvLater = Utils.findRequiredViewAsType(source, R.id.tv_later, "field 'tvLater'", TextView.class);
        target.tvWhere = Utils.findRequiredViewAsType(source, R.id.tv_where, "field 'tvWhere'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_checked, "field 'tvChecked' and method 'onViewClicked'");
        target.tvChecked = Utils.castView(view, R.id.tv_checked, "field 'tvChecked'", TextView.class);
        view2131297857 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is forwarded to onViewClicked like the others, but that method has no case for
        // its id, so the tap has no effect.
        view = Utils.findRequiredView(source, R.id.ll_check_card, "field 'llCheckCard' and method 'onViewClicked'");
        target.llCheckCard = Utils.castView(view, R.id.ll_check_card, "field 'llCheckCard'", LinearLayout.class);
        view2131297061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCheck1 = Utils.findRequiredViewAsType(source, R.id.tv_check_1, "field 'tvCheck1'", TextView.class);
        target.tvCheck2 = Utils.findRequiredViewAsType(source, R.id.tv_check_2, "field 'tvCheck2'", TextView.class);
    }

    @Override
    public void unbind() {
        ApplyCardActivity target = this.target;
        // A second call throws, because target was set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the activity from keeping its views after unbinding.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvHistory = null;
        target.tvGuid = null;
        target.tvInstr = null;
        target.tvApply = null;
        target.llApplyCard = null;
        target.tvCompany = null;
        target.ivCancel = null;
        target.llCom = null;
        target.tvTicNum = null;
        target.tvYear = null;
        target.tvTime = null;
        target.tvLater = null;
        target.tvWhere = null;
        target.tvName = null;
        target.tvOrder = null;
        target.tvId = null;
        target.tvChecked = null;
        target.llCheckCard = null;
        target.tvCheck1 = null;
        target.tvCheck2 = null;

        // Each stored view's listener is replaced with whatever getDotOnclickListener(null)
        // returns, and then the reference is dropped.
        view2131296838.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view2131296838 = null;
        view2131298002.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view2131298002 = null;
        view2131297995.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view2131297995 = null;
        view2131298026.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view2131298026 = null;
        view2131297815.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view2131297815 = null;
        view2131296847.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view2131296847 = null;
        view2131297857.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view2131297857 = null;
        view2131297061.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view2131297061 = null;
    }
}
