/*
 * Connects a Find12306PsdActivity to the widgets of its layout and later disconnects it. The
 * constructor looks up each view under a source view, casts it to the type of the matching
 * activity field and stores it there. Clickable views also get a listener that forwards every
 * click to the activity's single onViewClicked method. unbind undoes all of this and may run only
 * once, after the constructor. A second call throws.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.TimeButton;

public class Find12306PsdActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private Find12306PsdActivity target;

  /**
   * This and the eight View fields below hold only the views that were given click listeners. They
   * are kept only so unbind can detach those listeners. Views bound without a click handler are
   * not kept here.
   */
  private View view2131296723;

  private View view2131297730;

  private View view2131297593;

  private View view2131296851;

  private View view2131296571;

  private View view2131296465;

  private View view2131297844;

  private View view2131296850;

  private View view2131296464;

  @UiThread
  public Find12306PsdActivity_ViewBinding(Find12306PsdActivity target) {
    // Uses the window's decor view as the search root. It must therefore run after the activity's
    // layout is installed, or the required-view lookups below cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Find12306PsdActivity_ViewBinding(final Find12306PsdActivity target, View source) {
    this.target = target;

    // Shared scratch variable. Each clickable view is looked up into it once, then cast into the
    // activity field and also stored in its own field here for unbind.
    View view;
    // findRequiredView throws when the id is absent under source. The description text names both
    // the field and the click method, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296723 = view;
    // The debouncing listener lets quick repeated taps through as a single doClick. This keeps,
    // for example, a double tap on back from acting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this same onViewClicked, so the activity must tell them
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and stored only on the
    // activity.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mIvRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'mIvRightImg'", ImageView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    view = Utils.findRequiredView(source, R.id.tv_phone_find, "field 'mTvPhoneFind' and method 'onViewClicked'");
    target.mTvPhoneFind = Utils.castView(view, R.id.tv_phone_find, "field 'mTvPhoneFind'", TextView.class);
    view2131297730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mV1 = Utils.findRequiredView(source, R.id.v_1, "field 'mV1'");
    view = Utils.findRequiredView(source, R.id.tv_email_find, "field 'mTvEmailFind' and method 'onViewClicked'");
    target.mTvEmailFind = Utils.castView(view, R.id.tv_email_find, "field 'mTvEmailFind'", TextView.class);
    view2131297593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mV2 = Utils.findRequiredView(source, R.id.v_2, "field 'mV2'");
    target.mEtAccountNumP = Utils.findRequiredViewAsType(source, R.id.et_account_num_p, "field 'mEtAccountNumP'", EditText.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mEtIdNumP = Utils.findRequiredViewAsType(source, R.id.et_id_num_p, "field 'mEtIdNumP'", EditText.class);
    target.mEtYzmP = Utils.findRequiredViewAsType(source, R.id.et_yzm_p, "field 'mEtYzmP'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_yzm_p, "field 'mIvYzmP' and method 'onViewClicked'");
    target.mIvYzmP = Utils.castView(view, R.id.iv_yzm_p, "field 'mIvYzmP'", ImageView.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextView21 = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'mTextView21'", TextView.class);
    // This view is bound as an EditText, yet it also receives a click listener, like the buttons.
    view = Utils.findRequiredView(source, R.id.et_phone_yzm_p, "field 'mEtPhoneYzmP' and method 'onViewClicked'");
    target.mEtPhoneYzmP = Utils.castView(view, R.id.et_phone_yzm_p, "field 'mEtPhoneYzmP'", EditText.class);
    view2131296571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout element must really be a TimeButton. Otherwise the typed lookup throws instead of
    // returning a wrongly typed view.
    target.mBtnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'mBtnGetCode'", TimeButton.class);
    view = Utils.findRequiredView(source, R.id.btn_find_pwd_p, "field 'mBtnFindPwdP' and method 'onViewClicked'");
    target.mBtnFindPwdP = Utils.castView(view, R.id.btn_find_pwd_p, "field 'mBtnFindPwdP'", Button.class);
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_try_email, "field 'mTvTryEmail' and method 'onViewClicked'");
    target.mTvTryEmail = Utils.castView(view, R.id.tv_try_email, "field 'mTvTryEmail'", TextView.class);
    view2131297844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
    target.mEtAccountNumE = Utils.findRequiredViewAsType(source, R.id.et_account_num_e, "field 'mEtAccountNumE'", EditText.class);
    target.mEtIdNumE = Utils.findRequiredViewAsType(source, R.id.et_id_num_e, "field 'mEtIdNumE'", EditText.class);
    target.mEtYzmE = Utils.findRequiredViewAsType(source, R.id.et_yzm_e, "field 'mEtYzmE'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_yzm_e, "field 'mIvYzmE' and method 'onViewClicked'");
    target.mIvYzmE = Utils.castView(view, R.id.iv_yzm_e, "field 'mIvYzmE'", ImageView.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_find_pwd_e, "field 'mBtnFindPwdE' and method 'onViewClicked'");
    target.mBtnFindPwdE = Utils.castView(view, R.id.btn_find_pwd_e, "field 'mBtnFindPwdE'", Button.class);
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'mLlEmail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared first, so any later unbind hits the
    // null check below.
    Find12306PsdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these view fields gets null. Such code must not
    // run once unbind has been called.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvRightImg = null;
    target.mIvRight = null;
    target.mVLine = null;
    target.mTvPhoneFind = null;
    target.mV1 = null;
    target.mTvEmailFind = null;
    target.mV2 = null;
    target.mEtAccountNumP = null;
    target.mTv = null;
    target.mEtIdNumP = null;
    target.mEtYzmP = null;
    target.mIvYzmP = null;
    target.mTextView21 = null;
    target.mEtPhoneYzmP = null;
    target.mBtnGetCode = null;
    target.mBtnFindPwdP = null;
    target.mTvTryEmail = null;
    target.mLlPhone = null;
    target.mEtAccountNumE = null;
    target.mEtIdNumE = null;
    target.mEtYzmE = null;
    target.mIvYzmE = null;
    target.mBtnFindPwdE = null;
    target.mLlEmail = null;

    // Detaching the listeners matters because each anonymous listener captures the target
    // activity. A view that outlives the activity would otherwise still reach it.
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131297730.setOnClickListener(null);
    view2131297730 = null;
    view2131297593.setOnClickListener(null);
    view2131297593 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131296571.setOnClickListener(null);
    view2131296571 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131297844.setOnClickListener(null);
    view2131297844 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
  }
}
