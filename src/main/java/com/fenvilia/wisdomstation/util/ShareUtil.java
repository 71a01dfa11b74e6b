/*
 * Builds WeChat mini-program share messages for a train trip and for a station's comment detail,
 * and sends each to a chat session through the WeChat open SDK. Each public method fills a
 * WXMiniProgramObject with a page path and its query values, wraps it in a WXMediaMessage, and
 * attaches a cover image from a private helper. The helper inflates a layout, fills it, measures
 * and lays it out off-screen at a fixed width, then draws it onto a white bitmap and returns JPEG
 * bytes. Calls share no state, and each creates its own API object.
 */
package com.fenvilia.wisdomstation.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenvilia.wisdomstation.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ShareUtil {
    // 小程序分享
    public static void WeChatShare(Context context, String dynamicName, long startTime, long endTime,
                                    String startName, String endName, String code, String runTime) {
        IWXAPI api = WXAPIFactory.createWXAPI(context,
                "WECHAT_APP_ID");
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE; // 正式版:0，测试版:1，体验版:2
        miniProgram.userName = "MINI_PROGRAM_ID";
        // Departure time goes in as the raw long, dynamicName as scheduleId and code as trainNo,
        // all appended to the path as plain strings.
        miniProgram.path = "pages/station/pages/tripDetailsV2/tripDetailsV2?dept=" +
                           startTime + "&from_station=" + startName + "&scheduleId=" + dynamicName +
                           "&to_station=" + endName + "&trainNo=" + code;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        // For code "G101" and stations "A" and "B" this gives the month-day text of startTime
        // followed by " G101 A-B"; the description repeats it.
        msg.title = DateUtil.getMonthAndDay(startTime) + " " + code + " " + startName + "-" + endName;
        msg.description = msg.title;
        // 小程序消息封面图片
        msg.thumbData = getThumb(context, startTime, endTime, startName, endName, code, runTime);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is "miniProgram" plus the current millisecond count, so requests sent in
        // different milliseconds get distinct transactions.
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; // 分享到会话
        api.sendReq(req);
    }

    /**
     * A null type yields only the millisecond digits; otherwise the digits follow the type.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    // 适配微信小程序的分享尺寸
    private static byte[] getThumb(Context context, long startTime, long endTime,
                                   String startName, String endName, String code, String runTime) {
        // The view is inflated with no parent and never attached to a window, so it must be
        // measured and laid out by hand before it can be drawn.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_share_wechar, null, false);
        TextView tvCode = view.findViewById(R.id.tv_code);
        TextView tvStartName = view.findViewById(R.id.tv_start_name);
        TextView tvStartTime = view.findViewById(R.id.tv_start_time);
        TextView tvEndName = view.findViewById(R.id.tv_end_name);
        TextView tvEndTime = view.findViewById(R.id.tv_end_time);
        TextView tvRunTime = view.findViewById(R.id.tv_run_time);
        tvCode.setText(code);
        tvStartName.setText(startName);
        tvStartTime.setText(DateUtil.getHMTime(startTime));
        tvEndName.setText(endName);
        tvEndTime.setText(DateUtil.getHMTime(endTime));
        tvRunTime.setText(runTime);

        // The width is fixed at exactly 500 while the height may grow to 10000, so the bitmap
        // takes the content's real height rather than a fixed 600.
        view.layout(0, 0, 500, 600);
        //重新测量
        int widthMS = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY);
        //将高度设置为不限制，这样都不会有黑边
        int heightMS = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
        view.measure(widthMS, heightMS);
        //最后在布局一次
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        //获取测量后的宽高
        int w = view.getWidth();
        // w and h come from the last layout: 500 wide and the measured content height.
        int h = view.getHeight();
        //新建一个和视图宽高一致的位图
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        //创建画布，并指定画布上的绘图需要被绘制在何处
        Canvas canvas = new Canvas(bitmap);
        //给画布填充颜色
        canvas.drawColor(Color.WHITE);
        //绘制
        view.layout(0, 0, w, h);
        // Drawing over the white fill makes transparent parts of the layout white, since JPEG
        // keeps no alpha.
        view.draw(canvas);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        byte[] bytes = baos.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect; the catch exists only because close
            // declares IOException.
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The pixels are already copied into bytes, so the returned array outlives the recycled
        // bitmap.
        bitmap.recycle();
        return bytes;
    }

    /**
     * 评论详情分享到微信
     */
    public static void commentDetailShare(Context context, String stationName
            ,double satisfaction, long id) {
        IWXAPI api = WXAPIFactory.createWXAPI(context,
                "WECHAT_APP_ID");
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE; // 正式版:0，测试版:1，体验版:2
        miniProgram.userName = "MINI_PROGRAM_ID";
        // Only the comment id is passed; unlike the trip path, this one starts with a slash.
        miniProgram.path = "/pages/station/pages/stationComment/commentDetail/index?id=" + id;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        // No description is set here, only a fixed prefix plus the station name.
        msg.title = "大家都在咋评价" + stationName;
        // 小程序消息封面图片
        msg.thumbData = getThumb2(context, stationName, satisfaction);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; // 分享到会话
        api.sendReq(req);
    }

    // 适配微信小程序的分享尺寸
    private static byte[] getThumb2(Context context, String stationName
            ,double satisfaction) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_comment_detail_share, null, false);
        TextView tvStationName = view.findViewById(R.id.tv_station_name_share);
        TextView tvSatisfy = view.findViewById(R.id.tv_staisfy_value);
        ImageView star1 = view.findViewById(R.id.iv_star_share_1);
        ImageView star2 = view.findViewById(R.id.iv_star_share_2);
        ImageView star3 = view.findViewById(R.id.iv_star_share_3);
        ImageView star4 = view.findViewById(R.id.iv_star_share_4);
        ImageView star5 = view.findViewById(R.id.iv_star_share_5);
        tvStationName.setText(stationName);
        // Default double formatting is used, so a rating of 4 shows as "4.0".
        tvSatisfy.setText("旅客满意度 " + satisfaction);
        // Stars one to four light once satisfaction reaches their number; with 3.5, stars one to
        // three are filled and the rest use the outline icon.
        star1.setImageResource(satisfaction >= 1 ? R.drawable.ic_star_share :
                                       R.drawable.ic_star_share_nor);
        star2.setImageResource(satisfaction >= 2 ? R.drawable.ic_star_share :
                                       R.drawable.ic_star_share_nor);
        star3.setImageResource(satisfaction >= 3 ? R.drawable.ic_star_share :
                                       R.drawable.ic_star_share_nor);
        star4.setImageResource(satisfaction >= 4 ? R.drawable.ic_star_share :
                                       R.drawable.ic_star_share_nor);
        // The fifth star lights only at exactly 5, so 4.9 shows four filled stars.
        star5.setImageResource(satisfaction == 5 ? R.drawable.ic_star_share :
                                       R.drawable.ic_star_share_nor);

        // This cover is twice the trip cover's width and goes through the same measuring, white
        // fill and JPEG steps.
        int mW = 1000;
        int mH = 1200;
        view.layout(0, 0, mW, mH);
        //重新测量
        int widthMS = View.MeasureSpec.makeMeasureSpec(mW, View.MeasureSpec.EXACTLY);
        //将高度设置为不限制，这样都不会有黑边
        int heightMS = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
        view.measure(widthMS, heightMS);
        //最后在布局一次
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        //获取测量后的宽高
        int w = view.getWidth();
        int h = view.getHeight();
        //新建一个和视图宽高一致的位图
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        //创建画布，并指定画布上的绘图需要被绘制在何处
        Canvas canvas = new Canvas(bitmap);
        //给画布填充颜色
        canvas.drawColor(Color.WHITE);
        //绘制
        view.layout(0, 0, w, h);
        view.draw(canvas);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        bitmap.recycle();
        return bytes;
    }
}
