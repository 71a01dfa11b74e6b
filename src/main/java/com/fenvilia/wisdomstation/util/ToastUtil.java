/*
 * Shows short and long toasts, turns AMap result codes into a toast and a framed logcat block, and
 * builds two full-screen popup windows and a clickable agreement text. The "safe" variants post
 * through ThreadUtil.runOnUiThread so callers may be off the UI thread, while showSingleToast
 * reuses one static Toast so rapid calls replace the text instead of stacking toasts. showerror
 * maps each known code to a message and passes it to logError, which writes the block through
 * print. showServiceNotify shows the agreement popup; agreeing dismisses it and calls sign, which
 * posts the sign request and, only when the server answers code 0, stores the returned values with
 * SPUtils and calls the listener's onAgreePrivate.
 */
package com.fenvilia.wisdomstation.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.SignInBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class ToastUtil {
    /**
     * Shared toast used only by showSingleToast; it is created lazily on the first call from the
     * application context, so the static field holds that context and not the caller's.
     */
    private static Toast mToast;

    public static void showShort(Context context, String tip) {
        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
    }
    public static void showShort(Context context, int tip) {
        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the request_error string resource; sign's onFailure relies on it for network failures.
     */
    public static void showNetError(Context context) {
        Toast.makeText(context, R.string.request_error, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String tip) {
        Toast.makeText(context, tip, Toast.LENGTH_LONG).show();
    }
    public static void showLong(Context context, int tip) {
        Toast.makeText(context, tip, Toast.LENGTH_LONG).show();
    }

    /**
     * 显示一个短吐司
     *
     * @param context
     * @param resId
     */
    public static void showShortSafeToast(final Context context, final int resId) {
        // The context and id are captured as finals and Toast.makeText runs inside the posted
        // Runnable, so the toast is built on the UI thread whatever thread called this.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showShortSafeToast(final Context context, final String string) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showLongSafeToast(final Context context, final String string) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, string, Toast.LENGTH_LONG).show();
            }
        });
    }
    //防止快速点击显示多条的问题
    public static void showSingleToast(Context context,String tip){
        // Only the first call creates the toast; later calls reuse it, keeping the context passed
        // on that first call.
        if (mToast==null){
            mToast=Toast.makeText(context.getApplicationContext(),tip,Toast.LENGTH_SHORT);
        }
        // Needed because the reused toast still holds the previous text, e.g. calling with "A"
        // then "B" quickly shows one toast reading "B".
        mToast.setText(tip);
        mToast.show();
    }

    /**
     * 显示地图异常提示信息。
     *
     * @param context 上下文
     * @param rCode   地图返回的错误码。
     */
    public static void showerror(Context context, int rCode) {
        // Every listed code throws an AMapException with its message, and the catch at the bottom
        // turns it into a toast plus log, so known codes and any other exception share one path;
        // e.g. rCode 1002 shows "用户key不正确或过期" and logs code 1002.
        try {
            if (rCode == 1001) {
                throw new AMapException("用户签名未通过");
            } else if (rCode == 1002) {
                throw new AMapException("用户key不正确或过期");
            } else if (rCode == 1003) {
                throw new AMapException("请求服务不存在");
            } else if (rCode == 1004) {
                throw new AMapException("访问已超出日访问量");
            } else if (rCode == 1005) {
                throw new AMapException("用户访问过于频繁");
            } else if (rCode == 1006) {
                throw new AMapException("用户IP无效");
            } else if (rCode == 1007) {
                throw new AMapException("用户域名无效");
            } else if (rCode == 1008) {
                throw new AMapException("用户MD5安全码未通过");
            } else if (rCode == 1009) {
                throw new AMapException("请求key与绑定平台不符");
            } else if (rCode == 1010) {
                throw new AMapException("IP访问超限");
            } else if (rCode == 1011) {
                throw new AMapException("服务不支持https请求");
            } else if (rCode == 1012) {
                throw new AMapException("权限不足，服务请求被拒绝");
            } else if (rCode == 1013) {
                throw new AMapException("开发者删除了key，key被删除后无法正常使用");
            } else if (rCode == 1100) {
                throw new AMapException("请求服务响应错误");
            } else if (rCode == 1101) {
                throw new AMapException("引擎返回数据异常");
            } else if (rCode == 1102) {
                throw new AMapException("服务端请求链接超时");
            } else if (rCode == 1103) {
                throw new AMapException("读取服务结果超时");
            } else if (rCode == 1200) {
                throw new AMapException("请求参数非法");
            } else if (rCode == 1201) {
                throw new AMapException("缺少必填参数");
            } else if (rCode == 1202) {
                throw new AMapException("请求协议非法");
            } else if (rCode == 1203) {
                throw new AMapException("其他未知错误");
            } else if (rCode == 1806) {
                throw new AMapException("http或socket连接失败 - ConnectionException");
            } else if (rCode == 1800) {
                throw new AMapException("没有对应的错误");
            } else if (rCode == 1801) {
                throw new AMapException("协议解析错误 - ProtocolException");
            } else if (rCode == 1802) {
                throw new AMapException("socket 连接超时 - SocketTimeoutException");
            } else if (rCode == 1803) {
                throw new AMapException("url异常 - MalformedURLException");
            } else if (rCode == 1804) {
                throw new AMapException("未知主机 - UnKnowHostException");
            } else if (rCode == 1900) {
                throw new AMapException("未知错误");
            } else if (rCode == 1901) {
                throw new AMapException("无效的参数 - IllegalArgumentException");
            } else if (rCode == 1902) {
                throw new AMapException("IO 操作异常 - IOException");
            } else if (rCode == 1903) {
                throw new AMapException("空指针异常 - NullPointException");
            } else if (rCode == 2000) {
                throw new AMapException("tableID格式不正确不存在");
            } else if (rCode == 2001) {
                throw new AMapException("ID不存在");
            } else if (rCode == 2002) {
                throw new AMapException("服务器维护中");
            } else if (rCode == 2003) {
                throw new AMapException("key对应的tableID不存在");
            } else if (rCode == 2200) {
                throw new AMapException("已开启自动上传");
            } else if (rCode == 2201) {
                throw new AMapException("USERID非法");
            } else if (rCode == 2202) {
                throw new AMapException("NearbyInfo对象为空");
            } else if (rCode == 2203) {
                throw new AMapException("两次单次上传的间隔低于7秒");
            } else if (rCode == 2204) {
                throw new AMapException("Point为空，或与前次上传的相同");
            } else if (rCode == 3000) {
                throw new AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内");
            } else if (rCode == 3001) {
                throw new AMapException("规划点（起点、终点、途经点）附近搜不到路");
            } else if (rCode == 3002) {
                throw new AMapException("路线计算失败，通常是由于道路连通关系导致");
            } else if (rCode == 3003) {
                throw new AMapException("起点终点距离过长");
            }else if (rCode == 2100) {
                throw new AMapException("找不到对应的userid信息,请检查您提供的userid是否存在");
            }else if (rCode == 2101) {
                throw new AMapException("App key未开通“附近”功能,请注册附近KEY");
            }else if(rCode == 4000){
                throw new AMapException("短串分享认证失败");
            }else if(rCode == 4001){
                throw new AMapException("短串请求失败");
            }  else {
                // Unlisted codes skip the catch and report the raw number, e.g. rCode 9999 shows
                // "查询失败：9999" and logs "查询失败" with 9999.
                Toast.makeText(context, "查询失败：" + rCode, Toast.LENGTH_LONG).show();
                logError("查询失败", rCode);
            }
        } catch (Exception e) {
            // Shows the caught exception's message as a long toast and logs it with the same
            // rCode.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            logError(e.getMessage(), rCode);
        }
    }
    /**
     * Character repeated to build the LINE separator.
     */
    static final String LINE_CHAR = "=";
    /**
     * Number of LINE_CHAR copies in LINE.
     */
    static final int LENGTH = 80;
    static String LINE;
    /**
     * Log tag for every line written by print.
     */
    public static final String TAG = "AMAP_ERROR";
    static {
        // Runs once when the class loads, joining 80 "=" characters into LINE so logError does not
        // rebuild the separator on each call.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(LINE_CHAR);
        }
        LINE = sb.toString();
    }
    /**
     * Writes one block in a fixed order: separator, title, separator, message, error code, blank
     * line, three hint lines and a closing separator, each as its own log entry.
     */
    private static void logError(String msg, int errorCode) {
        print(LINE);
        // 打印title
        print("                                   错误信息                                     ");
        print(LINE);
        // 错误内容
        print(msg);
        // 错误码code
        print("错误码: " + errorCode);
        print("                                                                               ");
        print("如果需要更多信息，请根据错误码到以下地址进行查询");
        print("  http://lbs.amap.com/api/android-sdk/guide/map-tools/error-code/");
        print("如若仍无法解决问题，请将全部log信息提交到工单系统，多谢合作");
        print(LINE);
    }

    static private void print(String msg) {
        // Error level, so every line of the block appears among error entries under AMAP_ERROR.
        Log.e(TAG, msg);
    }

    // 添加无数据弹窗
    public static void showNothingWindow(Context context,int layout) {
        // Inflates nothingpopuplayout into a full-screen PopupWindow whose confirm button only
        // dismisses it.
        final LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.nothingpopuplayout, null);
        final PopupWindow mPopWindow = new PopupWindow(view);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setContentView(view);
        Button queding = (Button) view.findViewById(R.id.btn_queding);
        queding.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        }));
        mPopWindow.setAnimationStyle(R.style.anim_popup_centerbar);
        // The layout argument is inflated only to supply the parent view for showAtLocation, which
        // centres the popup with zero offsets.
        View rootView = LayoutInflater.from(context).inflate(layout, null);
        mPopWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * 服务协议弹窗
     * @param activity
     * @param layout 显示弹窗的根视图布局
     * @param title
     * @param remind
     */
    public static void showServiceNotify(Context activity, int layout,
                                         String title, String remind, int loginState, int contractSignId
            ,OnUserPrivateEventListener listener){
        // Builds the same full-screen popup shape as showNothingWindow but from
        // notify_service_agreement_layout, filling its title and content from the title and remind
        // arguments.
        final LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.notify_service_agreement_layout, null);
        final PopupWindow mPopWindow = new PopupWindow(view);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setContentView(view);
        TextView sign_title = (TextView) view.findViewById(R.id.tv_sign_title);
        TextView sign_content = (TextView) view.findViewById(R.id.tv_sign_content);
        TextView read_content = (TextView) view.findViewById(R.id.tv_read_content);
        Button btn_not_agree = (Button) view.findViewById(R.id.btn_not_agree);
        Button btn_agree = (Button) view.findViewById(R.id.btn_agree);
        sign_title.setText(title);
        sign_content.setText(remind);
        // Refusing leaves the popup open: it toasts a reminder and calls onNotAgreePrivate, and
        // the listener decides what follows.
        btn_not_agree.setOnClickListener(DotOnclickListener.getDotOnclickListener(v->{
            ToastUtil.showShort(activity,"需同意服务协议和隐私政策才可继续使用本软件");
            listener.onNotAgreePrivate();
        }));
        // Agreeing dismisses first and then calls sign; onAgreePrivate fires only later, from
        // sign's callback, after a code 0 reply.
        btn_agree.setOnClickListener(DotOnclickListener.getDotOnclickListener(v->{
            mPopWindow.dismiss();
            //签名接口
            sign(activity,loginState,contractSignId,listener);
        }));
        //设置隐私政策,服务协议文字可点击查看
        SpannableString spannableString = new SpannableString(remind);
        // Each occurrence of "《隐私政策》" becomes a span opening readAgreemant with 1; the span covers
        // the brackets too, e.g. in "请阅读《服务协议》和《隐私政策》" it runs from 10 to 16.
        Pattern p = Pattern.compile("《隐私政策》");
        Matcher m = p.matcher(remind);
        while (m.find()) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    AppUtil.readAgreemant(activity,1);
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    // Replaces ClickableSpan's default link styling with blue text and no
                    // underline; the same styling is used for every span in this class.
                    ds.setColor(Color.parseColor("#0196FF"));
                    ds.setUnderlineText(false);
                }
            },m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Same for "《服务协议》" with type 0; in the example above that span runs from 3 to 9.
        // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the span.
        Pattern p1 = Pattern.compile("《服务协议》");
        Matcher m1 = p1.matcher(remind);
        while (m1.find()) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    AppUtil.readAgreemant(activity,0);
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#0196FF"));
                    ds.setUnderlineText(false);
                }
            },m1.start(), m1.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Replaces the plain remind set earlier with the styled copy; both hold the same
        // characters.
        sign_content.setText(spannableString);
        // Without LinkMovementMethod the TextView does not send taps to ClickableSpan.onClick, so
        // the links would not open.
        sign_content.setMovementMethod(LinkMovementMethod.getInstance());
        sign_content.setHighlightColor(Color.parseColor("#00000000"));//设置点击时背景透明色
        mPopWindow.setAnimationStyle(R.style.anim_popup_centerbar);
        View rootView = LayoutInflater.from(activity).inflate(layout, null);
        mPopWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    //签约
    private static void sign(Context activity, int loginState, int contractSignId,OnUserPrivateEventListener onUserPrivateEventListener){
        // Sends contractSignId, loginState, the fixed "11" and the device model from SystemUtil;
        // the reply arrives asynchronously through the enqueued Callback.
        String model = SystemUtil.getSystemModel();
        RestfulService.getUserCenterServiceAPI().signIn(contractSignId,loginState,
                "11",model).enqueue(new com.fenvilia.wisdomstation.request.Callback<SignInBean>() {
            @Override
            public void onResponseOK(Call<SignInBean> call, Response<SignInBean> response) {
                SignInBean signResultBean = response.body();
                // On code 0 the returned version, login state and contract id are saved under
                // "signVersion", "loginState" and "contractSignId" before onAgreePrivate is
                // called, so the listener can read them.
                if (signResultBean.code==0) {
                    ToastUtil.showShort(activity,"签约成功");
                    SignInBean.SinBean sinBean = signResultBean.getData();
                    SPUtils.put(activity,"signVersion",sinBean.getVersion());
                    SPUtils.put(activity,"loginState",sinBean.getLoginState());
                    SPUtils.put(activity,"contractSignId",sinBean.getContractSignId());
                    onUserPrivateEventListener.onAgreePrivate();
                }else {
                    // Any other code only toasts the server's msg; the popup is already dismissed
                    // and the listener is not called.
                    ToastUtil.showShort(activity,signResultBean.getMsg());
                }
            }
            @Override
            public void onFailure(Call<SignInBean> call, Throwable t) {
                // Network failure shows the generic request error and does not call the listener.
                ToastUtil.showNetError(activity);
            }
        });
    }

    /**
     * Applies the span logic of showServiceNotify to the regist_login_remind string, matching the
     * bare words "隐私条款" (type 1) and "服务协议" (type 0) without brackets.
     */
    public static void initRemind(Context activity,TextView tv_remind) {
        String remind = activity.getResources().getString(R.string.regist_login_remind);
        SpannableString spannableString = new SpannableString(remind);
        Pattern p = Pattern.compile("隐私条款");
        Matcher m = p.matcher(remind);
        while (m.find()) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    AppUtil.readAgreemant(activity,1);
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#0196FF"));
                    ds.setUnderlineText(false);
                }
            },m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Pattern p1 = Pattern.compile("服务协议");
        Matcher m1 = p1.matcher(remind);
        while (m1.find()) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    AppUtil.readAgreemant(activity,0);
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#0196FF"));
                    ds.setUnderlineText(false);
                }
            },m1.start(), m1.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv_remind.setText(spannableString);
        // Required for the spans' onClick to fire, as in showServiceNotify.
        tv_remind.setMovementMethod(LinkMovementMethod.getInstance());
        tv_remind.setHighlightColor(Color.parseColor("#00000000"));//设置点击时背景透明色
    }
}
