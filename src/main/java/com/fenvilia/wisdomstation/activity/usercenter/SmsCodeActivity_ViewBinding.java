/*
 * Connects SmsCodeActivity's annotated fields and click handler to the views of a layout, and
 * clears them again on unbind. Binding looks up each view by id and fails with the quoted field
 * description if one is missing. The resend button and the back icon are both routed through
 * debounced listeners to onViewClicked. unbind may run only once; it nulls the target, its view
 * fields and the saved views.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.TimeButton;
import com.fenvilia.wisdomstation.view.smscodeview.VerificationCodeInputView;

public class SmsCodeActivity_ViewBinding implements Unbinder {
	int _talking_data_codeless_plugin_modified;
	private SmsCodeActivity target;

	private View smsTimeButtonView;
	private View ivBackView;

	public SmsCodeActivity_ViewBinding(SmsCodeActivity target) {
		// Binds against the window's decor view, so the activity's content view must already be
		// set.
		this(target, target.getWindow().getDecorView());
	}

	public SmsCodeActivity_ViewBinding(final SmsCodeActivity target, View source) {
		this.target = target;

		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		target.mLine = Utils.findRequiredView(source, R.id.v_line, "field 'mLine'");
		target.mPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_phonNo, "field 'mPhoneNo'", TextView.class);
		target.mVerCode = Utils.findRequiredViewAsType(source, R.id.vciv_code, "field 'mVerCode'", VerificationCodeInputView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.sms_time_button, "field 'mSmsCodeTimeButton' and method 'onViewClicked'");
		target.mSmsCodeTimeButton = Utils.castView(view, R.id.sms_time_button, "field 'mSmsCodeTimeButton'", TimeButton.class);
		// The view is kept so unbind can later detach its listener.
		smsTimeButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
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
		SmsCodeActivity target = this.target;
		// A second call throws, because the first one nulled target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTitle = null;
		target.mLine = null;
		target.mPhoneNo = null;
		target.mVerCode = null;
		target.mSmsCodeTimeButton = null;

		// Each click listener is replaced with the wrapper returned for a null listener, and only
		// then is the saved view reference dropped.
		smsTimeButtonView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
		smsTimeButtonView = null;
		ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
		ivBackView = null;
	}
}
