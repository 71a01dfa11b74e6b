/*
 * Binds UserLevelActivity's views into its fields and routes clicks on two views, the back icon
 * and the right-hand title text, to onViewClicked. The constructor first handles the two clickable
 * views, each with one untyped lookup that is cast for the field and kept for unbind. After that
 * come fourteen display-only fields, each set through a typed lookup. unbind nulls the target
 * reference first, then all sixteen fields, then removes both listeners. A binding is used for one
 * activity, and only one unbind call is allowed.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.PrivilegeAdapter;
import com.fenvilia.wisdomstation.bean.BindWeChatBean;
import com.fenvilia.wisdomstation.bean.DestroyStationInfoEvent;
import com.fenvilia.wisdomstation.bean.ExperienceTaskBean;
import com.fenvilia.wisdomstation.bean.MemberattrBean;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.bean.WXUserBean;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.CircularImage;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import com.fenvilia.wisdomstation.view.ObservableScrollView;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;
import de.greenrobot.event.EventBus;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserLevelActivity_ViewBinding implements Unbinder {
  private UserLevelActivity target;

  /**
   * Kept so unbind can detach the back icon's listener; view_tv_right does the same for the
   * right-hand title text.
   */
  private View view_iv_back;

  private View view_tv_right;

  /**
   * source is the root searched for every id. Any missing or wrongly typed view aborts
   * construction with a message naming the field.
   */
  public UserLevelActivity_ViewBinding(final UserLevelActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method because this single lookup feeds both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the back icon: tv_right is both a TextView field and a click source, and
    // both go to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view_tv_right = view;
    // Both listeners call one handler, so onViewClicked gets the clicked view and must branch on
    // it itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvBgGif = Utils.findRequiredViewAsType(source, R.id.iv_bg_gif, "field 'mIvBgGif'", ImageView.class);
    target.mIvLv = Utils.findRequiredViewAsType(source, R.id.iv_lv, "field 'mIvLv'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvExperienceTips = Utils.findRequiredViewAsType(source, R.id.tv_experience_tips, "field 'mTvExperienceTips'", TextView.class);
    target.mPb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mPb'", ProgressBar.class);
    // The grid, list and scroll view are project view classes; the layout must declare exactly
    // these types or the cast check fails.
    target.mGv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'mGv'", WrapHeightGridView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mIvUserHeadSet = Utils.findRequiredViewAsType(source, R.id.iv_user_head_set, "field 'mIvUserHeadSet'", ImageView.class);
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", ListViewForScrollView.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", ObservableScrollView.class);
    // Typed as plain View, so any widget with this id passes the check.
    target.mVLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'mVLine'", View.class);
    // The avatar must be a CircularImage in the layout, not an ordinary ImageView.
    target.mUserinfoUserIconImg = Utils.findRequiredViewAsType(source, R.id.userinfo_user_icon_img, "field 'mUserinfoUserIconImg'", CircularImage.class);
    target.mRlUsermessageHead = Utils.findRequiredViewAsType(source, R.id.rl_usermessage_head, "field 'mRlUsermessageHead'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserLevelActivity target = this.target;
    // A cleared target marks an earlier unbind; calling again throws rather than repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A new binding added above needs a
    // matching line here, or the activity keeps a reference to that view.
    target.mIvBack = null;
    target.mTvRight = null;
    target.mIvBgGif = null;
    target.mIvLv = null;
    target.mTvName = null;
    target.mTvExperienceTips = null;
    target.mPb = null;
    target.mGv = null;
    target.mTvTitle = null;
    target.mIvPic = null;
    target.mIvUserHeadSet = null;
    target.mLv = null;
    target.mSv = null;
    target.mVLine = null;
    target.mUserinfoUserIconImg = null;
    target.mRlUsermessageHead = null;
    // Removing each listener breaks the view's reference to the activity through the anonymous
    // class.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_tv_right.setOnClickListener(null);
    view_tv_right = null;
  }
}
