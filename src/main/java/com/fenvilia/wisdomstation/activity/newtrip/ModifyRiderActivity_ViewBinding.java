/*
 * Binds ModifyRiderActivity's title, name input, seat-grade and seat-number texts and the llHide
 * layout. It routes clicks on the back icon, the two seat texts and the save button to
 * onViewClicked. tvSeatGrade and tvSeatNum are both activity fields and click sources, each found
 * twice by the same id. unbind clears the fields and the four listeners and works only once.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.Base;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.widget.WheelView;
import com.fenvilia.wisdomstation.widget.adapters.ArrayWheelAdapter;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;

/** Binds ModifyRiderActivity's views and clicks, as ButterKnife would. */
public class ModifyRiderActivity_ViewBinding implements Unbinder {
    private ModifyRiderActivity target;
    /**
     * These four views are kept only so unbind can detach their listeners.
     */
    private View view_iv_back;
    private View view_tv_seat_grade;
    private View view_tv_seat_num;
    private View view_btn_save;

    /**
     * Resolves views from the decor view, so the content view must be set before this constructor
     * runs.
     */
    public ModifyRiderActivity_ViewBinding(ModifyRiderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModifyRiderActivity_ViewBinding(final ModifyRiderActivity target, View source) {
        this.target = target;
        View view;
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // etName must be an EditText or a subclass, or the lookup throws with 'field etName' in
        // its message.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.tvSeatGrade = Utils.findRequiredViewAsType(source, R.id.tv_seat_grade, "field 'tvSeatGrade'", TextView.class);
        target.tvSeatNum = Utils.findRequiredViewAsType(source, R.id.tv_seat_num, "field 'tvSeatNum'", TextView.class);
        target.llHide = Utils.findRequiredViewAsType(source, R.id.ll_hide, "field 'llHide'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The seat-grade text is already stored in tvSeatGrade; this second lookup of the same id
        // attaches its click.
        view = Utils.findRequiredView(source, R.id.tv_seat_grade, "method 'onViewClicked'");
        view_tv_seat_grade = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_seat_num, "method 'onViewClicked'");
        view_tv_seat_num = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_save is bound only for clicks and has no field, but removing its id from the layout
        // would still make binding throw here.
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        view_btn_save = view;
        // Debounced like the others: a second tap that arrives before the posted re-enable step
        // runs is dropped, so a fast double tap on save calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ModifyRiderActivity target = this.target;
        // Throws on a second call, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.etName = null;
        target.tvSeatGrade = null;
        target.tvSeatNum = null;
        target.llHide = null;
        // Listeners are removed last. The activity's view fields are already cleared, so these
        // held references are the only ones left to release.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_tv_seat_grade.setOnClickListener(null);
        view_tv_seat_grade = null;
        view_tv_seat_num.setOnClickListener(null);
        view_tv_seat_num = null;
        view_btn_save.setOnClickListener(null);
        view_btn_save = null;
    }
}
