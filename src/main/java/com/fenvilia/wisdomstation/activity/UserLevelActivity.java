/*
 * Shows the saved user's membership level and experience tasks, and lets the user start each
 * unfinished task. On every resume it reloads the stored user and fills in the name and avatar. It
 * then sends two requests: one fills the level badge, animated background, progress bar and
 * privilege grid, and the other fills the task list through the inner adapter. Tapping an
 * unfinished task opens another screen, posts a bus event, or runs a WEIXIN authorization that
 * fetches the profile and posts a binding request, after which the whole page reloads. A scroll
 * listener switches the header between light-on-transparent and dark-on-white.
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
import com.fenvilia.wisdomstation.activity.search.TimeQueryActivity;
import com.fenvilia.wisdomstation.activity.usercenter.UserMessageActivity;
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

public class UserLevelActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_bg_gif)
    ImageView mIvBgGif;
    @BindView(R.id.iv_lv)
    ImageView mIvLv;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_experience_tips)
    TextView mTvExperienceTips;
    @BindView(R.id.pb)
    ProgressBar mPb;
    @BindView(R.id.gv)
    WrapHeightGridView mGv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.iv_user_head_set)
    ImageView mIvUserHeadSet;
    @BindView(R.id.lv)
    ListViewForScrollView mLv;
    @BindView(R.id.sv)
    ObservableScrollView mSv;
    @BindView(R.id.v_line)
    View mVLine;
    /**
     * Id of the stored user, set by getPersonMsg and sent with the member, task and binding
     * requests.
     */
    private String mId;
    /**
     * Background frame animations indexed by the grade from the member response. They are in the
     * same order as vipGifs, so only grades 0 to 4 have images.
     */
    private int[] bgGifs = {R.drawable.frame_anim_qing_tong,
            R.drawable.frame_anim_bai_yin,
            R.drawable.frame_anim_huang_jin,
            R.drawable.frame_anim_bo_jin,
            R.drawable.frame_anim_zuan_shi
    };
    /**
     * Level badge images, indexed by the same grade as bgGifs.
     */
    private int[] vipGifs = {R.drawable.putonghuiyuan,
            R.drawable.baiyinhuiyuan,
            R.drawable.huangjinhuiyuan,
            R.drawable.bojinghuiyuan,
            R.drawable.zuanshihuiyuan
    };
    private ExperienceAdapter adapter;
    private UMShareAPI mShareAPI;
    /**
     * Token and openid from the authorization result; getHttp sends both again in its profile
     * request.
     */
    private String mAccess_token;
    private String mOpenid;
    /**
     * Union id sent as the third-party id in the binding request. It comes from the authorization
     * map or from the profile response.
     */
    private String mUid;
    private String mHeadimgurl;
    private String mNickname;
    private String mGender;
    @BindView(R.id.userinfo_user_icon_img)
    CircularImage mUserinfoUserIconImg;
    @BindView(R.id.rl_usermessage_head)
    RelativeLayout mRlUsermessageHead;
    private Person.User mUser;
    private RelativeLayout mBg;
    /**
     * One loading dialog shared by every request on this page. The first callback to finish calls
     * dismiss, even when the other page request is still pending.
     */
    private LoadingDialog mDialog;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the level and tasks after the user returns from a
        // task screen opened from the list.
        setMsg();
    }

    private void setMsg(){
        // Must run first, because setPerson and both requests read the mUser and mId it sets.
        getPersonMsg();
        setPerson();
        getVipData();
        getUserExe();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_user_level);
        ButterKnife.bind(this);
        // The title bar has no bound field, so it is looked up by hand; initPage and the scroll
        // listener both restyle it.
        mBg = (RelativeLayout) findViewById(R.id.layout_title);
        mDialog = new LoadingDialog(this.mContext);
        AppUtil.addActivity(this);
        initPage();
        initListeners();
    }
    /**
     * 获取个人对象的数据
     */
    private void getPersonMsg() {
        // Reads the user object saved under the "user" key. The next line dereferences it, so a
        // saved user is required.
        mUser = SPUtils.getObject(mContext,"user",Person.User.class);
        mId = mUser.getId();
    }
    private void setPerson() {

        String mHeadImg = mUser.getHeadImg();
        // With no avatar URL the default head view stays visible. Otherwise that view is hidden
        // and Glide loads the URL, showing the default drawable until the image arrives.
        if (TextUtils.isEmpty(mHeadImg)) {
                mIvUserHeadSet.setVisibility(View.VISIBLE);
        } else {
                mIvUserHeadSet.setVisibility(View.GONE);
                mUserinfoUserIconImg.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(mHeadImg).placeholder(R.drawable.morentouxiang).into(mUserinfoUserIconImg);
        }
        mTvName.setText(mUser.getUsername());
    }

    private void initPage() {
        // Sets the header to its unscrolled look; these values must match the t == 0 branch of the
        // scroll listener in initListeners.
        mTvTitle.setText("会员中心");
        mTvTitle.setTextColor(Color.WHITE);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("详细规则");
        mTvRight.setTextColor(Color.WHITE);
        mBg.setBackgroundResource(R.drawable.quantouming);
        mVLine.setVisibility(View.GONE);
        mIvBack.setImageResource(R.drawable.back_white);
    }

    private void getVipData() {
        mDialog.show();
        // The call is registered through addCall. A canceled call ends in onFailure, which checks
        // isCanceled so that no toast appears.
        addCall(RestfulService.getCommonServiceAPI().getMemberattr(mId)).enqueue(new Callback<MemberattrBean>() {
            @Override
            public void onResponse(Call<MemberattrBean> call, Response<MemberattrBean> response) {
                mDialog.dismiss();
                MemberattrBean body = response.body();
                if (body == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // State "1" marks success; any other state shows the server message instead.
                if ("1".equals(body.state)){
                    MemberattrBean.DataBean.MemberAttrBean memberAttr = body.data.memberAttr;
                    int grade = memberAttr.grade;
                    // grade picks both the badge and the background animation, so it must be a
                    // valid index into vipGifs and bgGifs.
                    Glide.with(mContext).load(vipGifs[grade]).into(mIvLv);
                    // The background is a frame animation, so it has to be started explicitly
                    // after it is set.
                    AnimationDrawable drawable = (AnimationDrawable) getResources().getDrawable(bgGifs[grade]);
                    mIvBgGif.setBackground(drawable);
                    drawable.start();
                    mTvExperienceTips.setText("距离升级还需" + memberAttr.nextLevelNeedExpirence + "经验");
                    mPb.setVisibility(View.VISIBLE);
                    // The bar spans the whole current level. For experience 300 with 200 still
                    // needed, max is 500 and progress 300, so the bar is 60 percent full.
                    mPb.setMax(memberAttr.experience + memberAttr.nextLevelNeedExpirence);
                    mPb.setProgress(memberAttr.experience);
                    List<MemberattrBean.DataBean.PrivilegeListBean> privilegeList = body.data.privilegeList;
                    PrivilegeAdapter gvAdapter = new PrivilegeAdapter(mContext, privilegeList);
                    mGv.setAdapter(gvAdapter);
                    gvAdapter.notifyDataSetChanged();
                }else{
                    ToastUtil.showShort(mContext,body.msg);
                }
            }

            @Override
            public void onFailure(Call<MemberattrBean> call, Throwable t) {
                mDialog.dismiss();
                if (!call.isCanceled()) ToastUtil.showNetError(mContext);
            }
        });
    }

    private void getUserExe() {
        mDialog.show();
        addCall(RestfulService.getCommonServiceAPI().getExperienceTask(mId)).enqueue(new Callback<ExperienceTaskBean>() {
            @Override
            public void onResponse(Call<ExperienceTaskBean> call, Response<ExperienceTaskBean> response) {
                mDialog.dismiss();
                ExperienceTaskBean body = response.body();
                if (body == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                if ("1".equals(body.state)){
                    List<ExperienceTaskBean.DataBean.ExperienceTaskListBean> experienceTaskList = body.data.experienceTaskList;
                    // A new adapter is built on every load, so after a bind the list shows the new
                    // finished states.
                    adapter = new ExperienceAdapter(mContext, experienceTaskList);
                    mLv.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }else{
                    ToastUtil.showShort(mContext,body.msg);
                }
            }

            @Override
            public void onFailure(Call<ExperienceTaskBean> call, Throwable t) {
                mDialog.dismiss();
                if (!call.isCanceled()) ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Both header buttons route here: back closes the page, and the right-hand text opens the
     * rules screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(mContext,VipDetailedRulesActivity.class));
                break;
        }
    }

    /**
     * Row adapter for the task list. Rows are inflated from the item layout and reused through the
     * ViewHolder stored as each row's tag.
     */
    class ExperienceAdapter extends ArrayAdapter<ExperienceTaskBean.DataBean.ExperienceTaskListBean> {

        public ExperienceAdapter(@NonNull Context context, @NonNull List<ExperienceTaskBean.DataBean.ExperienceTaskListBean> objects) {
            // Resource id 0 is passed because getView inflates its own layout instead of using the
            // adapter's default one.
            super(context, 0, objects);
            mContext = context;
        }

        @NonNull
        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ViewHolder holder = null;
            // Only new rows are inflated and bound; recycled rows get their holder back from the
            // tag.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_experience_task, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final ExperienceTaskBean.DataBean.ExperienceTaskListBean item = getItem(position);
            holder.mTvTaskName.setText(item.name);
            holder.mTvExe.setText("+" + item.experience + "经验");
            // The listener is set on every bind because a recycled row must act for its current
            // item, not the item it showed before.
            holder.mTvComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Matches the task by its exact display name; a name outside these four makes
                    // the tap do nothing.
                    if("绑定微信账号".equals(item.name)){
                        bindWeChat(SHARE_MEDIA.WEIXIN);
                    }else if("完善基本信息".equals(item.name)){
                        startActivity(new Intent(mContext,UserMessageActivity.class));
                    }else if("每日绑定行程".equals(item.name)){
                        startActivity(new Intent(mContext,TimeQueryActivity.class));
                    }else if("每日行程分享".equals(item.name)){
                        // Only posts the event on the default bus, for whichever subscriber
                        // handles it.
                        EventBus.getDefault().post(new DestroyStationInfoEvent(true));
                    }
                }
            });
            // isfinished equal to 1 means done. Any other value counts as not done: for example, 0
            // gets the action text, blue color and action background.
            holder.mTvComplete.setText(1 == item.isfinished ? "已完成" : "去完成");
            holder.mTvComplete.setTextColor(1 == item.isfinished ? Color.parseColor("#777777") : Color.parseColor("#0196FF"));
            holder.mTvComplete.setBackgroundResource(1 == item.isfinished ? R.drawable.shape_down : R.drawable.shape_gofinish);
            // Must come after setOnClickListener, which makes a view clickable again. In the
            // reverse order, finished tasks would still respond to taps.
            holder.mTvComplete.setClickable(1 != item.isfinished);
            return convertView;
        }

        /**
         * Holds the three row views, filled by ButterKnife through the binding class.
         */
        class ViewHolder {
            @BindView(R.id.tv_task_name)
            TextView mTvTaskName;
            @BindView(R.id.tv_exe)
            TextView mTvExe;
            @BindView(R.id.tv_complete)
            TextView mTvComplete;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Starts authorization for the given platform through the Umeng share API. The listener
     * receives the result and may need one or two profile requests before it sends the binding
     * request.
     */
    private void bindWeChat(final SHARE_MEDIA platform) {
        mDialog.show();
        mShareAPI = UMShareAPI.get(mContext);
        mShareAPI.doOauthVerify(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                ToastUtil.showShort(mContext, "开始授权");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                mDialog.dismiss();
                // only the keys are logged; the values include the access token
                String s = map.keySet().toString();
                Log.e("拿到的用户数据：》》》》",s);
                // Both values are kept in fields because getHttp sends them again.
                mAccess_token = map.get("access_token");
                mOpenid = map.get("openid");
                if (platform== SHARE_MEDIA.WEIXIN){
                    // If the authorization result has a union id, it is used at once; otherwise a
                    // profile request runs first to read it.
                    boolean unionid = map.containsKey("unionid");
                    if (unionid){
                        mUid = map.get("unionid");
                        getHttp(mUid);
                    }else{
                        RestfulService.getWXLogin().wxLogin(mAccess_token, mOpenid, "zh_CN").enqueue(new Callback<WXUserBean>() {
                            @Override
                            public void onResponse(Call<WXUserBean> call, Response<WXUserBean> response) {
                                Log.e("WX回调的response", "" + response);
                                WXUserBean body = response.body();
                                if (body == null) {
                                    mDialog.dismiss();
                                    ToastUtil.showNetError(mContext);
                                    return;
                                }
                                // Union id from the profile response. getHttp then repeats the
                                // same profile request to read the name, avatar and sex.
                                mUid = body.unionid;
                                Log.e("mUid1：》》》》", mUid+"--");
                                getHttp(mUid);
                            }

                            @Override
                            public void onFailure(Call<WXUserBean> call, Throwable t) {
                                ToastUtil.showNetError(mContext);
                            }
                        });
                    }
                }
            }

            // Fetches the profile with the stored token and openid, maps it into the binding
            // fields, and posts the binding with the given uid. It does nothing for platforms
            // other than WEIXIN.
            private void getHttp(final String uid){
                if (platform == SHARE_MEDIA.WEIXIN) {
                    mDialog.show();
                    RestfulService.getWXLogin().wxLogin(mAccess_token, mOpenid, "zh_CN").enqueue(new Callback<WXUserBean>() {
                        @Override
                        public void onResponse(Call<WXUserBean> call, Response<WXUserBean> response) {
                            Log.e("WX回调的response", "" + response);
                            WXUserBean body = response.body();
                            if (body == null) {
                                mDialog.dismiss();
                                ToastUtil.showNetError(mContext);
                                return;
                            }
                            mNickname = body.nickname;
                            mHeadimgurl = body.headimgurl;
                            // Maps the profile sex to the server's gender code: 1 gives "0", 2
                            // gives "1" and 0 gives "2". Any other value keeps the previous
                            // mGender, which is null if it was never set.
                            int sex = body.sex;
                            if (sex == 1) {
                                mGender = "0";
                            } else if (sex == 2) {
                                mGender = "1";
                            } else if (sex == 0) {
                                mGender = "2";
                            }
                            Log.e("绑定微信",mId+"---"+uid+"---"+mNickname+"---"+mHeadimgurl+"---"+mGender);
                            // The binding carries the stored user id, the union id, the fixed type
                            // "thirdParty2" and the profile name, avatar and gender.
                            RestfulService.getCommonServiceAPI().postLoginAfterBinding(mId, uid, "thirdParty2", mNickname, mHeadimgurl, mGender).enqueue(new Callback<BindWeChatBean>() {
                                @Override
                                public void onResponse(Call<BindWeChatBean> call, Response<BindWeChatBean> response) {
                                    mDialog.dismiss();
                                    BindWeChatBean body1 = response.body();
                                    if (body1 == null) {
                                        ToastUtil.showNetError(mContext);
                                        return;
                                    }
                                    if ("1".equals(body1.state)){
                                        // On success the whole page reloads, so the bind task
                                        // shows as finished.
                                        setMsg();
                                    }else{
                                        ToastUtil.showShort(mContext,body1.msg);
                                    }
                                }

                                @Override
                                public void onFailure(Call<BindWeChatBean> call, Throwable t) {
                                    mDialog.dismiss();
                                    ToastUtil.showNetError(mContext);
                                }
                            });
                        }

                        @Override
                        public void onFailure(Call<WXUserBean> call, Throwable t) {
                            mDialog.dismiss();
                            ToastUtil.showNetError(mContext);
                        }
                    });
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                mDialog.dismiss();
                ToastUtil.showShort(getApplicationContext(), "授权失败");
            }

            // Both cancel and error close the dialog and show a toast, ending the flow without any
            // request.
            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                mDialog.dismiss();
                ToastUtil.showShort(getApplicationContext(), "取消授权");
            }
        });
    }

    private void initListeners() {
        mSv.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int t) {
                // Any scroll offset above 0 switches the header to dark text and icons on white,
                // with the divider shown; back at 0 it returns to the look set in initPage.
                mTvTitle.setTextColor(t>0 ? Color.BLACK : Color.WHITE);
                mTvRight.setTextColor(t>0 ? Color.BLACK : Color.WHITE);
                mBg.setBackgroundResource(t>0 ? R.color.white : R.drawable.quantouming);
                mBg.setVisibility(View.VISIBLE);
                mIvBack.setImageResource(t>0 ? R.drawable.back_black : R.drawable.back_white);
                mVLine.setVisibility(t>0 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
