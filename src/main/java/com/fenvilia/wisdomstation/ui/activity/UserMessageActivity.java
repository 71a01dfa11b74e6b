package com.fenvilia.wisdomstation.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.TypeBean;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.ResultEntity;
import com.fenvilia.wisdomstation.model.XiuGaiMyDataModel;
import com.fenvilia.wisdomstation.ui.view.Back_App_PopupWindow;
import com.fenvilia.wisdomstation.ui.view.ChangeDatePopwindow;
import com.fenvilia.wisdomstation.util.CircularImage;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.fenvilia.wisdomstation.util.UserIconUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

/**
 * 用户修改个人信息
 */
public class UserMessageActivity extends BaseActivity implements View.OnClickListener {
    private static final String IMAGE_NAME = "image_name";
    private static final int TAKE_PHOTO = 1;// 拍照
    private static final int PICK_PHOTO = 2;//本地相册
    private static final int GALLERY_KITKAT_REQUEST = 8;
    private static final int GALLERY_REQUEST = 9;

    private ImageView mIvBack;//返回按钮

    private View mVOutLogin;
    private RelativeLayout mRl_xiugai_touxiang;//修改头像
    private ImageView mIv_user_head_set;//设置头像前的头像图标,图片为空时显示
    private RelativeLayout mRl_user_yonghuming;//修改用户名
    private TextView mTv_user_name;//用户名

    private RelativeLayout mRl_user_xingming;//修改姓名
    private TextView mTv_user_xingming;

    private RelativeLayout mRl_user_sex_xiugai;//修改性别
    private TextView mTv_user_sex_xiugai;

    private RelativeLayout mRl_user_birthday_xiugai;//修改生日
    private TextView mTv_user_birthday_xiugai;

    private Toast toast;

    private Back_App_PopupWindow pp;//退出登录popupwindow
    private PopupWindow mPopWindow;
    private TextView mTv_quxiao;
    private TextView mTv_queding;
    private ArrayList<TypeBean> mList = new ArrayList<>();//性别汇总
    private String photoPath;                                   //拍照返回图片路径
    private String mYear1;
    private Uri photoUri;
    private File tempFile = null;                               //拍照图片文件
    public static int num = 1;
    public Bitmap bitmap_img;
    private RelativeLayout mRl_change_password;//修改密码

    private GoogleApiClient mClient;//谷歌

    private RelativeLayout rl_youjiAddress;
    private ImageView right_img;
    private TextView person_phone;
    private LinearLayout mUser_message_id;

    private TextView traincodefragment_date_time_box;   //时间显示


    private CircularImage mUserinfo_user_icon_img;//显示当前的用户头像

    public static UserMessageActivity userMessageActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.usermessage_activity);
        LogUtil.e("我的个人资料=-=-=-=-=-=-=", AppData.Uid + "---------" + AppData.NickName + "---------" + AppData.Nmae + "---------" + AppData.Sex + "---------" + AppData.Birthday);
        userMessageActivity = this;
        init();
        LogUtil.e("头像图片是+++++=====+++++------", AppData.MyPhoto);
        if (StringUtil.isEmpty(AppData.MyPhoto)) {
            mIv_user_head_set.setVisibility(View.VISIBLE);
        } else {
            mIv_user_head_set.setVisibility(View.GONE);
            mUserinfo_user_icon_img.setVisibility(View.VISIBLE);
            Glide.with(context).load(AppData.MyPhoto).into(mUserinfo_user_icon_img);
        }

        LogUtil.e("姓名是+++++=====+++++------", AppData.Nmae);
        if (StringUtil.isEmpty(AppData.Nmae)) {
            mTv_user_xingming.setText("选填");
        } else {
            mTv_user_xingming.setText(AppData.Nmae);
        }

        LogUtil.e("性别是+++++=====+++++------", "" + AppData.Sex);
        if (AppData.Sex == 0) {
            mTv_user_sex_xiugai.setText("男");
        } else if (AppData.Sex == 1) {
            mTv_user_sex_xiugai.setText("女");
        } else if (AppData.Sex == 2) {
            mTv_user_sex_xiugai.setText("未知");
        } else if (AppData.Sex == 3) {
            mTv_user_sex_xiugai.setText("选填");
        }

        mClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    private void init() {
        mUser_message_id = (LinearLayout) findViewById(R.id.user_message_id);

        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mIvBack.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mVOutLogin = findViewById(R.id.v_out_login);
        mVOutLogin.setOnClickListener(this);

        mRl_xiugai_touxiang = (RelativeLayout) findViewById(R.id.rl_xiugai_touxiang);//修改头像
        mIv_user_head_set = (ImageView) findViewById(R.id.iv_user_head_set);
        mUserinfo_user_icon_img = (CircularImage) findViewById(R.id.userinfo_user_icon_img);
        mRl_xiugai_touxiang.setOnClickListener(this);

        mRl_user_yonghuming = (RelativeLayout) findViewById(R.id.rl_user_yonghuming);//修改用户名
        mRl_user_yonghuming.setOnClickListener(this);
        mTv_user_name = (TextView) findViewById(R.id.tv_user_name);
        mTv_user_name.setText(AppData.NickName);


        mRl_user_xingming = (RelativeLayout) findViewById(R.id.rl_user_xingming);//修改姓名
        mRl_user_xingming.setOnClickListener(this);
        mTv_user_xingming = (TextView) findViewById(R.id.tv_user_xingming);

        mRl_user_sex_xiugai = (RelativeLayout) findViewById(R.id.rl_user_sex_xiugai);//修改性别
        mRl_user_sex_xiugai.setOnClickListener(this);
        mTv_user_sex_xiugai = (TextView) findViewById(R.id.tv_user_sex_xiugai);

        mRl_user_birthday_xiugai = (RelativeLayout) findViewById(R.id.rl_user_birthday_xiugai);//修改生日
        mRl_user_birthday_xiugai.setOnClickListener(this);
        mTv_user_birthday_xiugai = (TextView) findViewById(R.id.tv_user_birthday_xiugai);

        if (StringUtil.isEmpty(AppData.Birthday)) {
            mTv_user_birthday_xiugai.setText("选填");
        } else {
            //如果生日不为空,则显示生日日期
            mTv_user_birthday_xiugai.setText(AppData.Birthday);
        }

        rl_youjiAddress = (RelativeLayout) findViewById(R.id.rl_youjiAddress);//邮寄地址
        rl_youjiAddress.setOnClickListener(this);

        mRl_change_password = (RelativeLayout) findViewById(R.id.rl_change_password);//修改密码

        mRl_change_password.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_xiugai_touxiang:  //点击头像,进入相册和拍照界面
                showHeaderPopupWindow();

                break;
            case R.id.rl_user_yonghuming:  //点击用户名,修改昵称
                Intent intent1 = new Intent(context, ModifyUserNameActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_user_xingming:  //点击修改姓名
                Intent intent2 = new Intent(context, EditNameActivity.class);
                startActivity(intent2);
                break;
            case R.id.rl_user_sex_xiugai:
                Intent intent = new Intent(UserMessageActivity.this, ChangeSexActivity.class);

                startActivity(intent);
                break;
            case R.id.rl_user_birthday_xiugai:
                selectDate();

                break;
            case R.id.rl_youjiAddress: //修改邮寄地址
                showWindow();

                break;
            case R.id.rl_change_password: //修改密码
                Intent intent4 = new Intent(UserMessageActivity.this, ChangePasswordActivity.class);
                startActivity(intent4);
                break;
            case R.id.v_out_login:
                if (!AppData.IsLogin) {
                    mVOutLogin.setVisibility(View.GONE);
                }

                pp = new Back_App_PopupWindow(this, UserMessageActivity.this);

                pp.showAtLocation(mUser_message_id, Gravity.CENTER, 0, 0);
                break;
            default:
                break;
        }
    }

    private void showWindow() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.nothingpopuplayout, null);
        mPopWindow = new PopupWindow(contentView);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setContentView(contentView);

        Button btn_queding = (Button) contentView.findViewById(R.id.btn_queding);

        btn_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        mPopWindow.setAnimationStyle(R.style.anim_popup_centerbar);

        View rootview = LayoutInflater.from(context).inflate(R.layout.usermessage_activity, null);

        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    //性别选项
    private void showBirthdayPopupWindow() {
        mList.add(new TypeBean("男"));
        mList.add(new TypeBean("女"));
        mList.add(new TypeBean("未知"));
    }

    //头像选择器
    private void showHeaderPopupWindow() {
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
                Toast.makeText(context, "取消", Toast.LENGTH_SHORT).show();
                mPopWindow.dismiss();
            }
        });
        mPopWindow.setAnimationStyle(R.style.contextMenuAnim);

        View rootview = LayoutInflater.from(this).inflate(R.layout.usermessage_activity, null);

        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    //调取相机拍照
    private void Camera() {
        tempFile = new File(Environment.getExternalStorageDirectory(), "test.jpg");
        Uri uri = Uri.fromFile(tempFile);
        startCameraCapture(uri);
    }

    //开始拍照
    private void startCameraCapture(Uri uri) {
        if ((Environment.MEDIA_MOUNTED).equals(Environment.getExternalStorageState())) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, TAKE_PHOTO);
        } else {
            Toast.makeText(context, "暂无外部存储", Toast.LENGTH_SHORT).show();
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
        String fileName = "img_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";

        File imgFileDir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            imgFileDir = Environment.getExternalStorageDirectory();
        } else {
            imgFileDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }

        File imgFile = new File(imgFileDir, fileName);
        try {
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
        if (resultCode != RESULT_CANCELED) {
            if (requestCode == PICK_PHOTO) {
                if (data != null) {
                    Uri uri = data.getData();
                    crop(uri);
                }
            } else if (requestCode == TAKE_PHOTO) {
                if (UserIconUtil.hasSdCard()) {
                    if (tempFile != null) {
                        crop(Uri.fromFile(tempFile));
                    }
                } else {
                    Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 3) {
                if (data != null) {
                    bitmap_img = data.getParcelableExtra("data");
                    try {
                        AppData.PhotoPath = AppData.createFolderjpg();
                        AppData.saveFileTo50(bitmap_img, AppData.PhotoPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    imghttp();//上传头像
                    if (tempFile != null) {
                        tempFile.delete();
                    }
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    public void imghttp() {
        if (!TextUtils.isEmpty(AppData.PhotoPath)) {
            File file = new File(AppData.PhotoPath);
            if (!file.exists())//文件不存在，请修改文件路径
                Show("文件不存在，请修改文件路径");
            else {
                PostFormBuilder b = OkHttpUtils.post()
                        .url("http://203.0.113.10/user/updateURL")
                        .addParams("userId", AppData.Uid);
                b.addFile("file", file.getName(), file);
                b.build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.e("头像设置失败a：", e + "");
                        Show("请检查网络");
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("Cheng>>>>", "图片上传：" + response);
                        ResultEntity model = new Gson().fromJson(response, ResultEntity.class);
                        if (model.state.equals("1")) {
                            AppData.SetMyPhoto(model.imgUrl);
                            AppData.MyPhoto = model.imgUrl + "";
                            mIv_user_head_set.setVisibility(View.GONE);
                            mUserinfo_user_icon_img.setImageBitmap(bitmap_img);
                        } else {
                            Show("上传图片失败,请检查网络！");
                        }
                    }
                });
            }
        } else {
            Show("文件路径异常,请重试!");
        }
    }

    /**
     * 裁剪
     *
     * @param uri
     */
    private void crop(Uri uri) {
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


    private String[] selectDate() {

        Calendar calendar = Calendar.getInstance();
        final String[] str = new String[10];
        //时间选择器
        ChangeDatePopwindow mChangeBirthDialog = new ChangeDatePopwindow(context);
        mChangeBirthDialog.setDate("" + calendar.get(Calendar.YEAR), "" + (calendar.get(Calendar.MONTH) + 1), "" + calendar.get(Calendar.DAY_OF_MONTH));
        /**
         *  打开起始日期选择dialog
         */

        mChangeBirthDialog.showAtLocation(mTv_user_birthday_xiugai, Gravity.BOTTOM, 0, 0);

        /**
         * 回调标志点击标志
         */
        mChangeBirthDialog.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {
            @Override
            public void onClick(String year, String month, String day) {
                Toast.makeText(context, year + "-" + month + "-" + day, Toast.LENGTH_LONG).show();
                StringBuilder sb = new StringBuilder();
                str[1] = sb.append(year.substring(0, year.length() - 1)).append("-").append(month.substring(0, month.length() - 1)).append("-").append(day.substring(0, day.length() - 1)).toString();

                mTv_user_birthday_xiugai.setText(year + month + day);

                String timePicker = year + (month.length() < 3 ? "0" + month : month) + (day.length() < 3 ? "0" + day : day);
                //修改生日
                mYear1 = timePicker.replace("年", "-").replace("月", "-").replace("日", "");
                LogUtil.e("时间选择器控件>>>>>>>", mYear1);
                //设置生日请求
                AppApi.getInstance().UpdateUserData(AppData.Uid, AppData.Nmae, AppData.NickName, AppData.Sex + "", mYear1, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("生日设置失败", e.toString());
                        Toast.makeText(context, "请检查您的网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtil.e("生日设置成功", response);
                        XiuGaiMyDataModel model = new Gson().fromJson(response, XiuGaiMyDataModel.class);
                        if (model.state.equals("1")) {
                            LogUtil.e("生日设置的是====》",mYear1);

                           AppData.Birthday = mYear1;
                            AppData.SetMyZiLiao(true, AppData.Nmae, AppData.Sex, AppData.Birthday, false);
                        }
                    }
                });

            }
        });
        return str;
    }

    public void LookSetting() {
    }

    @Override
    protected void onResume() {
        LookSetting();
        super.onResume();
    }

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
        mClient.connect();
        AppIndex.AppIndexApi.start(mClient, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();
        AppIndex.AppIndexApi.end(mClient, getIndexApiAction());
        mClient.disconnect();
    }

}
