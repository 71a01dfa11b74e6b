/*
 * Runs the settings screen: it shows a logout button only when the user is logged in, and handles
 * logout, the about page, a recommend popup, an app-store rating link and an in-app version
 * update. The update path runs testVersionHttp, then the dealUpdate confirmation, then
 * showUpdateDialog. showUpdateDialog starts a DownloadThread whose messages reach downloadhandler
 * on the UI thread. The fields tempApkName, thread, pb and pctText are filled along that path and
 * read later by the handler and the cancel button, so their order matters. The rating path picks a
 * store package by ROM, then toComment either opens this app's page in that store or offers a
 * download page.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.fenvilia.wisdomstation.MainApplication;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.VersionUpdateInfo;
import com.fenvilia.wisdomstation.bean.eventbus.LoginEvent;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppManager;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.DownloadThread;
import com.fenvilia.wisdomstation.util.RomUtils;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.SoftwareUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.RecommendPopup;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SettingsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_out_login)
    Button mLoginOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        init();
    }

    private void init() {
        mTvTitle.setText("设置");
        // Reads the same isUCLogin flag that logout clears, defaulting to false when it was never
        // written.
        boolean isLogin = (boolean) SPUtils.get(mContext, "isUCLogin", false);
        if (isLogin) {
            mLoginOut.setVisibility(View.VISIBLE);
        } else {
            mLoginOut.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_about_new_function, R.id.rl_cache_cleaner, R.id.rl_recommend, R.id.rl_haoping, R.id.rl_test_version, R.id.btn_out_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_out_login:
                // Logout clears the login flag, the user info, the token and userId, and removes
                // the push alias with sequence 0, all before LoginEvent is posted, so subscribers
                // that read these values already see the logged-out state.
                SPUtils.put(mContext, "isUCLogin", false);
                SPUtils.setUserInfo(mContext, "userInfo",null);
                SPUtils.put(mContext, "token", "");
                SPUtils.put(mContext, "userId", 0);
                //取消推送
                JPushInterface.deleteAlias(mContext, 0);
                //发送退出登录广播
                EventBus.getDefault().post(new LoginEvent());
                finish();
                break;
            case R.id.rl_about_new_function://关于
                startActivity(new Intent(mContext, AboutActivity.class));
                break;
            case R.id.rl_cache_cleaner://立即清理
                ToastUtil.showShort(mContext, "清理完成");
                break;
            //推荐给好友
            case R.id.rl_recommend: {
                View share_parent = LayoutInflater.from(mContext).inflate(R.layout.activity_settings, null);
                RecommendPopup popup = new RecommendPopup(SettingsActivity.this);
                popup.showAtLocation(share_parent, Gravity.CENTER, 0, 0);
                break;
            }
            //版本更新
            case R.id.rl_test_version:
                // The progress indicator shown here is hidden in both callbacks of
                // testVersionHttp.
                showKProgress();
                testVersionHttp();
                break;
            case R.id.rl_haoping:
                // The ROM checks run in a fixed order and the first match picks the store package;
                // the vendor stores get an empty download URL, and only the fallback store gets a
                // download page.
                if (RomUtils.isHuawei()) {
                    toComment("com.huawei.appmarket", "");
                } else if (RomUtils.isXiaomi()) {
                    toComment("com.xiaomi.market", "");
                } else if (RomUtils.isOppo()) {
                    toComment("com.oppo.market", "");
                } else if (RomUtils.isVivo()) {
                    toComment("com.bbk.appstore", "");
                } else {
                    String downloadUrl = "http://migmkt.qq.com/g/myapp/yyb-common.html?ADTAG=buy.bd.yyb01";
                    toComment("com.tencent.android.qqdownloader", downloadUrl);
                }
                break;
        }
    }

    private DownloadThread thread;
    private String tempApkName;

    // 验证版本更新
    private void testVersionHttp() {
        addCall(RestfulService.getCommonServiceAPI()
                .getVersionUpdateInfo("1"))
                .enqueue(
                        new Callback<VersionUpdateInfo>() {
                            @Override
                            public void onResponseOK(Call<VersionUpdateInfo> call, Response<VersionUpdateInfo> response) {
                                hidKprogress();
                                VersionUpdateInfo versionUpdateInfo = response.body();
                                // State "1" marks a valid reply; any other state shows the
                                // server's msg instead.
                                if ("1".equals(versionUpdateInfo.getState())) {
                                    VersionUpdateInfo.VersionControlBean versionControl = versionUpdateInfo.getVersionControl();
                                    // A version code of -1 means the installed version could not
                                    // be read, and it is treated like being up to date. For
                                    // example, installed 12 and server 13 opens the update dialog,
                                    // while server 12 or lower shows the up-to-date toast.
                                    int code = AppUtil.getVersionCode(mContext);
                                    if ((code != -1) && (versionControl.getVersionCode() > code)) {
                                        dealUpdate(versionControl);
                                    } else {
                                        ToastUtil.showShort(mContext, "已经是最新版本");
                                    }
                                } else {
                                    ToastUtil.showShort(mContext, versionUpdateInfo.getMsg());
                                }
                            }

                            @Override
                            public void onFailure(Call<VersionUpdateInfo> call, Throwable t) {
                                hidKprogress();
                                // A cancelled call still hides the indicator but shows no network
                                // error.
                                if (!call.isCanceled()) ToastUtil.showNetError(mContext);
                            }
                        }
                );

    }

    //    更新对话框
    private void dealUpdate(final VersionUpdateInfo.VersionControlBean versionUpdateInfo) {
        // Kept in a field because downloadhandler later installs by this same name once the
        // download finishes.
        tempApkName = "ChangXingJiuZhou.apk";
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // The dialog cannot be dismissed by back or by outside taps, so the user must choose a
        // button.
        dialog.setCancelable(false);
        dialog.setTitle("检测到新版本：" + versionUpdateInfo.getVersionName());
        dialog.setMessage(versionUpdateInfo.getContent());
        dialog.setPositiveButton("更新", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //判断是否有内存卡
                boolean hasSDCard = SoftwareUtils.hasSDCard();
                // The download starts only when SoftwareUtils reports external storage; otherwise
                // a toast is shown and nothing is downloaded.
                if (hasSDCard) {
                    showUpdateDialog(versionUpdateInfo.getUrl(), tempApkName);
                } else {
                    ToastUtil.showShort(mContext, "未检测到SD存储卡");
                }
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();

    }

    private ProgressBar pb;
    private TextView pctText;

    private void showUpdateDialog(String apkurl, String apkfile) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("提示");
        View view = View.inflate(this, R.layout.com_dialog_progress, null);
        // pctText and pb are set before the thread starts, because the handler writes progress
        // into them from the first message on.
        pctText = (TextView) view.findViewById(R.id.pct_message);
        pb = (ProgressBar) view.findViewById(R.id.progressBar1);
        pb.setMax(100);
        builder.setView(view);
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                        // thread is already assigned by the time this runs, since the dialog is
                        // shown in the same main-thread call that creates and starts the thread.
                        thread.cancel();
                    }
                });
        builder.create().show();
        // The path comes from getApkFilePath with the fixed name, which matches the name later
        // passed to startInstall.
        File downloadFile = new File(SoftwareUtils
                .getApkFilePath(apkfile));

        thread = new DownloadThread(apkurl, downloadFile, downloadhandler);
        thread.start();

    }

    /**
     * Created during activity construction on the main thread, so its messages are handled there
     * and may touch views.
     */
    private Handler downloadhandler = new Handler() {
        public void handleMessage(Message msg) {
            // what 0 carries the percent as a String, so "42" shows "42%" and sets the bar to 42
            // of 100; what 1 means the file is complete; any other value is treated as a failure.
            if (msg.what == 0) {
                String pct = (String) msg.obj;
                pctText.setText(pct + "%");
                pb.setProgress(Integer.parseInt(pct));
            } else if (msg.what == 1) {
                SoftwareUtils.startInstall(mContext, tempApkName);
                // After the APK is handed to the installer, the whole app exits through
                // AppManager.
                AppManager.getAppManager().AppExit(mContext);
            } else {
                ToastUtil.showShort(mContext, "版本更新失败");
            }
        }
    };

    private void toComment(String defaultStore, String finalDownloadUrl) {
        // When the store is installed, this app's own package is opened in it; otherwise the user
        // is asked first, and on yes the download URL is opened in a viewer.
        if (isAvilible(this, defaultStore)) {
            launchAppDetail(AppUtil.getPackageName(this), defaultStore);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示").setMessage("您没有安装应用商店,是否安装?");
            builder.setPositiveButton("是",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Uri uri = Uri.parse(finalDownloadUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            // Opening the URL fails when no app handles it; the toast covers that
                            // case, and the dialog is dismissed either way.
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                ToastUtil.showShort(mContext, "无法打开下载页面");
                            }
                            dialog.dismiss();
                        }
                    }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }

    }

    /**
     * 判断手机是否安装指定软件
     */
    public static boolean isAvilible(Context context, String packageName) {
        // Collects the names of all installed packages and checks for an exact match; a null list
        // yields false.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);
    }

    /**
     * 跳转到包名（packageName）指定的应用商店app的当前app的评论界面
     *
     * @param packageName       需要评论app的包名
     * @param marketPackageName 跳转到应用商店的包名
     */
    public static void launchAppDetail(String packageName, String marketPackageName) {
        try {
            // An empty package name returns without opening anything.
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // With a store package the intent goes only to that store; without one, any app that
            // handles market links may answer.
            if (!TextUtils.isEmpty(marketPackageName)) {
                intent.setPackage(marketPackageName);
            }
            // NEW_TASK is needed because the intent is started from the application context, not
            // from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MainApplication.getContext().startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as no app handling the link, is only printed and is not shown to
            // the user.
            e.printStackTrace();
        }

    }
}
