/*
 * Connects UserMessageActivity's eleven annotated fields to its layout and sends clicks from eight
 * views, the back button and seven rows, to the same onViewClicked, which has to tell them apart
 * by view id. Every lookup fails at once when its id is missing or the view has the wrong type, so
 * the layout must hold every id used here. unbind clears the fields and replaces all eight click
 * listeners, and may run only once per binding.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.CircularImageView;

public class UserMessageActivity_ViewBinding implements Unbinder {
    private UserMessageActivity target;

    /**
     * One field per clickable view, kept so unbind can reach the listeners; declaration order
     * differs from binding order, for example view7f090532 holds the rlyt_del_acc row that is
     * bound last.
     */
    private View view7f090246;
    private View view7f090533;
    private View view7f090532;
    private View view7f090527;
    private View view7f090526;
    private View view7f090525;
    private View view7f090544;
    private View view7f09052c;

    public UserMessageActivity_ViewBinding(UserMessageActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public UserMessageActivity_ViewBinding(final UserMessageActivity target, View source) {
        this.target = target;

        View view;
        // The back button is needed both as a field and for clicks, so one lookup serves both
        // before the listener is attached.
        target.mIvBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'"), R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view7f090246 = view;
        // Repeated taps are dropped until the debouncing listener re-enables itself on the main
        // thread, so onViewClicked runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are fetched with a type check and get no listener.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The avatar view must be a CircularImageView in the layout or this lookup fails.
        target.mUserinfoUserIconImg = Utils.findRequiredViewAsType(source, R.id.userinfo_user_icon_img, "field 'mUserinfoUserIconImg'", CircularImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvUserXingming = Utils.findRequiredViewAsType(source, R.id.tv_user_xingming, "field 'mTvUserXingming'", TextView.class);
        target.mTvUserSexXiugai = Utils.findRequiredViewAsType(source, R.id.tv_user_sex_xiugai, "field 'mTvUserSexXiugai'", TextView.class);
        target.mMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'mMobile'", TextView.class);
        target.mWechatAccount = Utils.findRequiredViewAsType(source, R.id.tv_wechat_account, "field 'mWechatAccount'", TextView.class);
        target.mAlipayAccount = Utils.findRequiredViewAsType(source, R.id.tv_alipay_account, "field 'mAlipayAccount'", TextView.class);
        target.mIvWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat_account, "field 'mIvWechat'", ImageView.class);
        target.mIvAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay_account, "field 'mIvAlipay'", ImageView.class);
        // The header row is needed only for its listener, so it is found without a cast and not
        // stored on the activity.
        view = Utils.findRequiredView(source, R.id.rlyt_head, "method 'onViewClicked'");
        view7f090533 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The name rows and the sex row follow the same pattern: looked up, kept for unbind, and
        // routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_user_yonghuming, "method 'onViewClicked'");
        view7f090527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_xingming, "method 'onViewClicked'");
        view7f090526 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_sex_xiugai, "method 'onViewClicked'");
        view7f090525 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The WeChat and Alipay binding rows also go through onViewClicked; their status views
        // were bound above as mWechatAccount, mIvWechat, mAlipayAccount and mIvAlipay.
        view = Utils.findRequiredView(source, R.id.rlyt_wechat_bind, "method 'onViewClicked'");
        view7f090544 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlyt_alipay_bind, "method 'onViewClicked'");
        view7f09052c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The rlyt_del_acc row is bound last and stored in view7f090532.
        view = Utils.findRequiredView(source, R.id.rlyt_del_acc, "method 'onViewClicked'");
        view7f090532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserMessageActivity target = this.target;
        // Throws on a second call, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the eleven fields are cleared on the activity; the click-only rows were never
        // stored there.
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mUserinfoUserIconImg = null;
        target.mTvUserName = null;
        target.mTvUserXingming = null;
        target.mTvUserSexXiugai = null;
        target.mMobile = null;
        target.mWechatAccount = null;
        target.mAlipayAccount = null;
        target.mIvWechat = null;
        target.mIvAlipay = null;

        // Each clickable view gets the listener DotOnclickListener.getDotOnclickListener returns
        // for null, and its held reference is then dropped.
        view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090246 = null;
        view7f090533.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090533 = null;
        view7f090527.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090527 = null;
        view7f090526.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090526 = null;
        view7f090525.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090525 = null;
        view7f090544.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090544 = null;
        view7f09052c.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f09052c = null;
        view7f090532.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090532 = null;
    }
}
