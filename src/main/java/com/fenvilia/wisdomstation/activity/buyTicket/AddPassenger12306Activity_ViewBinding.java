/*
 * Connects an add-passenger screen to its layout. The constructor finds each required view under a
 * root view and stores it in the activity's fields. For every clickable row, and for the back
 * icon, it also keeps the raw view and installs a debouncing listener that forwards the click to
 * the activity's single onViewClicked(View). unbind() runs once: it clears the activity's fields,
 * swaps out each stored view's listener and drops the references, so the views no longer keep the
 * activity alive.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class AddPassenger12306Activity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  /**
   * Doubles as the bound or unbound flag: unbind() reads it, throws when it is already null, then
   * clears it, so a second unbind() fails fast instead of clearing the views twice.
   */
  private AddPassenger12306Activity target;

  /**
   * The raw clickable views are kept apart from the activity's fields because unbind() nulls those
   * fields first and still needs these references to replace their listeners.
   */
  private View tvRightView;

  private View llIdTypeView;

  private View llSexTypeView;

  private View llTravelersTypeView;

  private View llSchoolProvinceView;

  private View llSchoolView;

  private View llSchoolSystemView;

  private View llSchoolStartYearView;

  private View llDiscountStartView;

  private View llDiscountEndView;

  /**
   * Back has no matching field on the activity, so this reference is the only handle unbind() has
   * on it.
   */
  private View ivBackView;

  public AddPassenger12306Activity_ViewBinding(AddPassenger12306Activity target) {
    // Searches the whole window from its decor view, so it must run after the activity has set its
    // content view; otherwise the first required lookup fails and construction throws.
    this(target, target.getWindow().getDecorView());
  }

  public AddPassenger12306Activity_ViewBinding(final AddPassenger12306Activity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the exception message that names the field when the id is
    // absent or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The clickable rows follow a three-step pattern: find the raw view, cast it into the
    // activity's field, and remember the raw view for unbind(); the description names both the
    // field and the method, so a failure shows which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // ButterKnife's debouncing listener drops a click that comes before the previous one has been
    // handled, and the guard is shared across these listeners, so two fast taps on different rows
    // dispatch only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes here with itself as the argument, so the activity tells the
        // rows apart by view id; renaming or removing an id in the layout breaks both the lookup
        // and that switch.
        target.onViewClicked(p0);
      }
    });
    target.ivInstructions = Utils.findRequiredViewAsType(source, R.id.iv_instructions, "field 'ivInstructions'", ImageView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'tvIdType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_id_type, "field 'llIdType' and method 'onViewClicked'");
    target.llIdType = Utils.castView(view, R.id.ll_id_type, "field 'llIdType'", LinearLayout.class);
    llIdTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etIdNum = Utils.findRequiredViewAsType(source, R.id.et_id_num, "field 'etIdNum'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.tvSexType = Utils.findRequiredViewAsType(source, R.id.tv_sex_type, "field 'tvSexType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex_type, "field 'llSexType' and method 'onViewClicked'");
    target.llSexType = Utils.castView(view, R.id.ll_sex_type, "field 'llSexType'", LinearLayout.class);
    llSexTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTravelersType = Utils.findRequiredViewAsType(source, R.id.tv_travelers_type, "field 'tvTravelersType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_travelers_type, "field 'llTravelersType' and method 'onViewClicked'");
    target.llTravelersType = Utils.castView(view, R.id.ll_travelers_type, "field 'llTravelersType'", LinearLayout.class);
    llTravelersTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSchoolProvince = Utils.findRequiredViewAsType(source, R.id.tv_school_province, "field 'tvSchoolProvince'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_school_province, "field 'llSchoolProvince' and method 'onViewClicked'");
    target.llSchoolProvince = Utils.castView(view, R.id.ll_school_province, "field 'llSchoolProvince'", LinearLayout.class);
    llSchoolProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_school, "field 'llSchool' and method 'onViewClicked'");
    target.llSchool = Utils.castView(view, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    llSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etStuId = Utils.findRequiredViewAsType(source, R.id.et_stu_id, "field 'etStuId'", EditText.class);
    target.tvSchoolSystem = Utils.findRequiredViewAsType(source, R.id.tv_school_system, "field 'tvSchoolSystem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_school_system, "field 'llSchoolSystem' and method 'onViewClicked'");
    target.llSchoolSystem = Utils.castView(view, R.id.ll_school_system, "field 'llSchoolSystem'", LinearLayout.class);
    llSchoolSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSchoolStartYear = Utils.findRequiredViewAsType(source, R.id.tv_school_start_year, "field 'tvSchoolStartYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_school_start_year, "field 'llSchoolStartYear' and method 'onViewClicked'");
    target.llSchoolStartYear = Utils.castView(view, R.id.ll_school_start_year, "field 'llSchoolStartYear'", LinearLayout.class);
    llSchoolStartYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDiscountNum = Utils.findRequiredViewAsType(source, R.id.et_discount_num, "field 'etDiscountNum'", EditText.class);
    target.tvDiscountStart = Utils.findRequiredViewAsType(source, R.id.tv_discount_start, "field 'tvDiscountStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_discount_start, "field 'llDiscountStart' and method 'onViewClicked'");
    target.llDiscountStart = Utils.castView(view, R.id.ll_discount_start, "field 'llDiscountStart'", LinearLayout.class);
    llDiscountStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDiscountEnd = Utils.findRequiredViewAsType(source, R.id.tv_discount_end, "field 'tvDiscountEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_discount_end, "field 'llDiscountEnd' and method 'onViewClicked'");
    target.llDiscountEnd = Utils.castView(view, R.id.ll_discount_end, "field 'llDiscountEnd'", LinearLayout.class);
    llDiscountEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The student section is bound for showing or hiding only, so it gets no listener and needs no
    // stored raw view.
    target.llStudent = Utils.findRequiredViewAsType(source, R.id.ll_student, "field 'llStudent'", LinearLayout.class);
    // Only the method is bound for this id, so the view is never cast or written into the
    // activity, and a missing back icon still throws here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the field can be cleared before the activity's fields are released.
    AddPassenger12306Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the activity's references keeps the detached view tree from being held after the
    // activity is destroyed.
    target.tvTitle = null;
    target.tvRight = null;
    target.ivInstructions = null;
    target.edName = null;
    target.tvIdType = null;
    target.llIdType = null;
    target.etIdNum = null;
    target.etTel = null;
    target.tvSexType = null;
    target.llSexType = null;
    target.tvTravelersType = null;
    target.llTravelersType = null;
    target.tvSchoolProvince = null;
    target.llSchoolProvince = null;
    target.tvSchool = null;
    target.llSchool = null;
    target.etStuId = null;
    target.tvSchoolSystem = null;
    target.llSchoolSystem = null;
    target.tvSchoolStartYear = null;
    target.llSchoolStartYear = null;
    target.etDiscountNum = null;
    target.tvDiscountStart = null;
    target.llDiscountStart = null;
    target.tvDiscountEnd = null;
    target.llDiscountEnd = null;
    target.llStudent = null;

    // Replacing the listener drops the anonymous debouncing listener, which captures the activity
    // as target, so the view no longer references the activity; each raw reference is nulled right
    // after for the same reason.
    tvRightView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvRightView = null;
    llIdTypeView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    llIdTypeView = null;
    llSexTypeView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    llSexTypeView = null;
    llTravelersTypeView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    llTravelersTypeView = null;
    llSchoolProvinceView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    llSchoolProvinceView = null;
    llSchoolView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    llSchoolView = null;
    llSchoolSystemView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    llSchoolSystemView = null;
    llSchoolStartYearView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    llSchoolStartYearView = null;
    llDiscountStartView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    llDiscountStartView = null;
    llDiscountEndView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    llDiscountEndView = null;
    ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivBackView = null;
  }
}
