/*
 * Shows the signed-in user's profile and lets the user change the avatar, open the screens that
 * edit nickname, real name and sex, bind WeChat or Alipay, or start account deletion. Nickname,
 * mobile and avatar URL come from the user info stored through SPUtils and are reloaded on every
 * resume, while real name and sex are read from AppData once in onCreate. An avatar change runs
 * camera or gallery, then a system crop request (code 3) that returns a 250x250 bitmap, which is
 * saved to a file and uploaded by imghttp. The static userMessageActivity field exposes the live
 * instance to other screens. The app-indexing client is connected in onStart and disconnected in
 * onStop.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.EditNameActivity;
import com.fenvilia.wisdomstation.bean.UserCenterUser;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.ResultEntity;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.ui.activity.ChangeSexActivity;
import com.fenvilia.wisdomstation.util.AliPayUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.util.WechatBindUtil;
import com.fenvilia.wisdomstation.view.CircularImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

/**
 * 用户修改个人信息
 */
public class UserMessageActivity extends BaseActivity {
    private static final String IMAGE_NAME = "image_name";
    /**
     * These request codes are matched in onActivityResult together with the literal 3 used by
     * crop, so a new request code must not reuse 1, 2 or 3.
     */
    private static final int TAKE_PHOTO = 1;// 拍照
    private static final int PICK_PHOTO = 2;//本地相册
    private static final int GALLERY_KITKAT_REQUEST = 8;
    private static final int GALLERY_REQUEST = 9;

    @BindView(R.id.iv_back)
    ImageView mIvBack;//返回按钮
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.userinfo_user_icon_img)
    CircularImageView mUserinfoUserIconImg;//显示当前的用户头像
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;//用户名
    @BindView(R.id.tv_user_xingming)
    TextView mTvUserXingming;
    @BindView(R.id.tv_user_sex_xiugai)
    TextView mTvUserSexXiugai;
    @BindView(R.id.tv_user_mobile)
    TextView mMobile;
    @BindView(R.id.tv_wechat_account)
    TextView mWechatAccount;
    @BindView(R.id.tv_alipay_account)
    TextView mAlipayAccount;
    @BindView(R.id.iv_wechat_account)
    ImageView mIvWechat;
    @BindView(R.id.iv_alipay_account)
    ImageView mIvAlipay;

    /**
     * A new popup is built on every avatar click, and the item listeners dismiss through this
     * field, so they always close the most recently shown popup.
     */
    private PopupWindow mPopWindow;
    private String photoPath;                                   //拍照返回图片路径
    private Uri photoUri;
    /**
     * Set by Camera and read when TAKE_PHOTO returns, so the same file is cropped. If it is null
     * at that point, cropping is skipped. It is deleted once the crop result arrives.
     */
    private File tempFile = null;                               //拍照图片文件
    public static int num = 1;
    /**
     * Holds the cropped bitmap from the crop result. It is shown in the avatar view only after the
     * server reports a successful upload.
     */
    public Bitmap bitmap_img;
    private GoogleApiClient mClient;//谷歌

    /**
     * Assigned in onCreate and cleared in onDestroy, so other screens can reach the running
     * instance.
     */
    public static UserMessageActivity userMessageActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.usermessage_activity);
        userMessageActivity = this;
        mTvTitle.setText("个人资料");

        Log.e("姓名是+++++=====+++++------", AppData.Nmae);
        if (TextUtils.isEmpty(AppData.Nmae)) {
            mTvUserXingming.setText("选填");
        } else {
            mTvUserXingming.setText(AppData.Nmae);
        }

        Log.e("性别是+++++=====+++++------", "" + AppData.Sex);
        // Sex codes: 0 shows 男 (male), 1 shows 女 (female), 2 shows 未知 (unknown) and 3 shows the 选填
        // (optional) prompt. Any other value leaves the layout's default text.
        if (AppData.Sex == 0) {
            mTvUserSexXiugai.setText("男");
        } else if (AppData.Sex == 1) {
            mTvUserSexXiugai.setText("女");
        } else if (AppData.Sex == 2) {
            mTvUserSexXiugai.setText("未知");
        } else if (AppData.Sex == 3) {
            mTvUserSexXiugai.setText("选填");
        }

        // Only built here. It is connected in onStart, so no connection exists before the screen
        // starts.
        mClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    /**
     * 用户中心保存的用户信息: 昵称、头像、手机号
     */
    private void init() {
        // With no stored user the method returns early and the views keep their previous text. A
        // blank avatar URL skips loading, so the current image stays.
        UserCenterUser.UserBean user = SPUtils.getUserInfo(mContext, "userInfo");
        if (user == null) {
            return;
        }
        mTvUserName.setText(user.getNickName());
        mMobile.setText(user.getMobile());
        if (!TextUtils.isEmpty(user.getHeadImgUrl())) {
            Glide.with(mContext).load(user.getHeadImgUrl()).into(mUserinfoUserIconImg);
        }
    }

    /**
     * The WeChat and Alipay cases share AliPayUtil.OnBindListener, and only success changes the
     * label to 已绑定 (bound). A failed bind leaves the label unchanged.
     */
    @OnClick({R.id.iv_back, R.id.rlyt_head, R.id.rl_user_yonghuming, R.id.rl_user_xingming, R.id.rl_user_sex_xiugai,
            R.id.rlyt_wechat_bind, R.id.rlyt_alipay_bind, R.id.rlyt_del_acc})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rlyt_head:  //点击头像,进入相册和拍照界面
                showHeaderPopupWindow();

                break;
            case R.id.rl_user_yonghuming:  //点击用户名,修改昵称
                Intent intent1 = new Intent(mContext, ModifyUserNameActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_user_xingming:  //点击修改姓名
                Intent intent2 = new Intent(mContext, EditNameActivity.class);
                startActivity(intent2);
                break;
            case R.id.rl_user_sex_xiugai:
                Intent intent = new Intent(UserMessageActivity.this, ChangeSexActivity.class);

                startActivity(intent);
                break;
            case R.id.rlyt_wechat_bind: //绑定微信
                WechatBindUtil wechatBindUtil = new WechatBindUtil(mContext);
                wechatBindUtil.setOnBindListener(new AliPayUtil.OnBindListener() {
                    @Override
                    public void onBindSuccess() {
                        mWechatAccount.setText("已绑定");
                    }

                    @Override
                    public void onBindFaile() {
                    }
                });
                wechatBindUtil.bindWechat();
                break;
            case R.id.rlyt_alipay_bind: //绑定支付宝
                AliPayUtil aliPayUtil = new AliPayUtil(this, mContext);
                aliPayUtil.setOnBindListener(new AliPayUtil.OnBindListener() {
                    @Override
                    public void onBindSuccess() {
                        mAlipayAccount.setText("已绑定");
                    }

                    @Override
                    public void onBindFaile() {
                    }
                });
                aliPayUtil.bindAlipay();
                break;
            case R.id.rlyt_del_acc: //注销账号
                startActivity(new Intent(mContext, DelAccFirstActivity.class));
                break;
            default:
                break;
        }
    }

    //头像选择器
    private void showHeaderPopupWindow() {
        // The popup fills the whole window and is anchored at the bottom of the decor view. Its
        // three items are camera, gallery and cancel.
        View contentView = LayoutInflater.from(this).inflate(R.layout.headerpopuplayout, null);
        mPopWindow = new PopupWindow(contentView);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setContentView(contentView);
        TextView tv1 = (TextView) contentView.findViewById(R.id.pop_computer);
        TextView tv2 = (TextView) contentView.findViewById(R.id.pop_financial);
        TextView tv3 = (TextView) contentView.findViewById(R.id.pop_manage);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser is dismissed right after the camera or gallery request is started,
                // so it is gone when the result returns.
                Camera();
                mPopWindow.dismiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gallery();
                mPopWindow.dismiss();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "取消", Toast.LENGTH_SHORT).show();
                mPopWindow.dismiss();
            }
        });
        mPopWindow.setAnimationStyle(R.style.contextMenuAnim);

        View rootview = getWindow().getDecorView();

        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    //调取相机拍照
    private void Camera() {
        // Capture always targets the same test.jpg in the external storage root, so each new photo
        // overwrites the previous one. tempFile is set even if storage turns out to be unmounted
        // below.
        tempFile = new File(Environment.getExternalStorageDirectory(), "test.jpg");
        Uri uri = Uri.fromFile(tempFile);
        startCameraCapture(uri);
    }

    //开始拍照
    private void startCameraCapture(Uri uri) {
        // When storage is not mounted, only a toast is shown and no request is started, so
        // onActivityResult never sees TAKE_PHOTO.
        if ((Environment.MEDIA_MOUNTED).equals(Environment.getExternalStorageState())) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, TAKE_PHOTO);
        } else {
            Toast.makeText(mContext, "暂无外部存储", Toast.LENGTH_SHORT).show();
        }
    }

    //调取图库选择
    private void Gallery() {
        Intent mIntent = new Intent();
        mIntent.setType("image/*");
        mIntent.setAction(Intent.ACTION_PICK);
        startActivityForResult(mIntent, PICK_PHOTO);
    }


    //拍照
    private void fromCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        File photoFile = createImgFile();
        photoUri = Uri.fromFile(photoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    /**
     * 创建存放图片的文件
     *
     * @return 存放图片的文件
     */
    private File createImgFile() {
        // Names follow img_yyyyMMdd_HHmmss.jpg, so two files created within the same second get
        // the same name.
        String fileName = "img_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";

        File imgFileDir;
        // Uses the external storage root when it is mounted, and otherwise the app-specific
        // pictures directory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            imgFileDir = Environment.getExternalStorageDirectory();
        } else {
            imgFileDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }

        File imgFile = new File(imgFileDir, fileName);
        try {
            // Any file with that name is replaced by a new empty one. An IOException is only
            // printed, and the file and its path are still returned.
            if (imgFile.exists())
                imgFile.delete();

            imgFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        photoPath = imgFile.getAbsolutePath();

        return imgFile;
    }


    //返回参数
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are dropped entirely, and super.onActivityResult is called only for
        // results that were not cancelled.
        if (resultCode != RESULT_CANCELED) {
            if (requestCode == PICK_PHOTO) {
                if (data != null) {
                    Uri uri = data.getData();
                    crop(uri);
                }
            } else if (requestCode == TAKE_PHOTO) {
                // The photo is read from tempFile, the EXTRA_OUTPUT target, and not from data. The
                // storage check is repeated because the file lives in external storage.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    if (tempFile != null) {
                        crop(Uri.fromFile(tempFile));
                    }
                } else {
                    Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 3) {
                if (data != null) {
                    // The "data" extra carries the bitmap because crop asked for return-data.
                    bitmap_img = data.getParcelableExtra("data");
                    try {
                        // A save failure is only printed and the upload is still attempted.
                        // imghttp then checks whether the file exists.
                        AppData.PhotoPath = AppData.createFolderjpg();
                        AppData.saveFileTo50(bitmap_img, AppData.PhotoPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    imghttp();//上传头像
                    if (tempFile != null) {
                        // The capture file is deleted right after the upload is started, without
                        // waiting for its outcome.
                        tempFile.delete();
                    }
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    public void imghttp() {
        // Preconditions for the upload: a non-empty AppData.PhotoPath and an existing file at it.
        // Each failure shows its own toast and sends nothing.
        if (!TextUtils.isEmpty(AppData.PhotoPath)) {
            File file = new File(AppData.PhotoPath);
            if (!file.exists())//文件不存在，请修改文件路径
                ToastUtil.showShort(mContext, "文件不存在，请修改文件路径");
            else {
                // Multipart POST with a userId form field and the image as the part named "file",
                // using the file's own name. The address goes through RestfulService.toServer.
                PostFormBuilder b = OkHttpUtils.post()
                        .url(RestfulService.toServer("http://203.0.113.10/user/updateURL"))
                        .addParams("userId", AppData.Uid);
                b.addFile("file", file.getName(), file);
                b.build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.e("头像设置失败a：", e + "");
                        ToastUtil.showShort(mContext, "请检查网络");
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("Cheng>>>>", "图片上传：" + response);
                        // The body is parsed into ResultEntity, and only state "1" counts as
                        // success. Any other state shows the upload-failed toast.
                        ResultEntity model = new Gson().fromJson(response, ResultEntity.class);
                        if (model.state.equals("1")) {
                            // The returned URL is stored both through SetMyPhoto and in
                            // AppData.MyPhoto.
                            AppData.SetMyPhoto(model.imgUrl);
                            AppData.MyPhoto = model.imgUrl + "";
                            // Shows the local cropped bitmap instead of downloading the returned
                            // URL.
                            mUserinfoUserIconImg.setImageBitmap(bitmap_img);
                        } else {
                            ToastUtil.showShort(mContext, "上传图片失败,请检查网络！");
                        }
                    }
                });
            }
        } else {
            ToastUtil.showShort(mContext, "文件路径异常,请重试!");
        }
    }

    /**
     * 裁剪
     *
     * @param uri
     */
    private void crop(Uri uri) {
        // Requests a square crop (aspect 1:1) scaled to 250x250, in JPEG format, returned inline
        // as a bitmap. Its result comes back under request code 3.
        Intent cIntent = new Intent("com.android.camera.action.CROP");
        cIntent.setDataAndType(uri, "image");
        cIntent.putExtra("crop", "true");
        cIntent.putExtra("aspectX", 1);
        cIntent.putExtra("aspectY", 1);
        cIntent.putExtra("outputX", 250);
        cIntent.putExtra("outputY", 250);
        cIntent.putExtra("outputFormat", "JPEG");
        cIntent.putExtra("noFaceDetection", true);
        cIntent.putExtra("return-data", true);
        startActivityForResult(cIntent, 3);
    }


    @Override
    protected void onResume() {
        // init runs on every resume, so changes made in the nickname or other edit screens show up
        // after returning here.
        init();
        super.onResume();
    }

    /**
     * Builds the same view action each time it is called. onStart and onStop each build a fresh
     * copy to start and end the indexing session.
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("UserMessage Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The client is connected before the session starts. onStop reverses the order, ending the
        // session before disconnecting.
        mClient.connect();
        AppIndex.AppIndexApi.start(mClient, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();
        AppIndex.AppIndexApi.end(mClient, getIndexApiAction());
        mClient.disconnect();
    }

    /**
     * The identity check stops an older instance that is being destroyed from clearing a newer
     * instance that already took over the field in its onCreate.
     */
    @Override
    public void onDestroy() {
        // Only once the screen is left for good: ChangeSexActivity finishes it through this field.
        if (isFinishing() && userMessageActivity == this) {
            userMessageActivity = null;
        }
        super.onDestroy();
    }

}
