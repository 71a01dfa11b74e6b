/*
 * Styles a TextView from a train status code (label, text colour, rounded background) and derives
 * a train category name from the letters in a train number.
 */
package com.fenvilia.wisdomstation.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/**
 * @Description 列车动态的工具类
 */
public class TrainDynamicUtil {

    /**
     * 1	未发车
     * 2	行驶中
     * 3	已到达
     * @param context
     * @param status
     * @param tv_status
     */
    public static void setTrainState(Context context, int status, TextView tv_status) {
        // Status 1, 2 and 3 each set a label, a light background colour and a darker text colour,
        // e.g. 2 gives "行驶中" in #06C75C on #DCF2E6; any other status keeps these initial values.
        String status_name = "";
        String status_color = "1";
        String type_color = "1";
        switch (status) {
            case 1:
                status_name = "未发车";
                type_color = "#DFEDF6";
                status_color = "#0196FF";//蓝色
                break;
            case 2:
                status_name = "行驶中";
                type_color = "#DCF2E6";
                status_color = "#06C75C";//绿色
                break;
            case 3:
                status_name = "已到达";
                type_color = "#F7E6E6";
                status_color = "#F95353";//红色
                break;
            default:
                break;
        }
        GradientDrawable gd = new GradientDrawable();//创建drawable
        // A 3 dp corner radius, converted to pixels by DisplayUtil.dp2Px so the rounding looks the
        // same on every screen density.
        gd.setCornerRadius(DisplayUtil.dp2Px(context,3));
        gd.setColor(Color.parseColor(type_color));   //设置颜色
        tv_status.setTextColor(Color.parseColor(status_color));   //设置颜色
        tv_status.setBackground(gd);
        tv_status.setText(status_name);
    }

    /**
     * G	高铁
     D	动车
     C	城铁
     Z	直达特快
     T	特快
     K	普快
     L	临时旅客列车
     @param trainNo
     * @return
     */
    public static String getTrainType(String trainNo) {
        // Letters are tested in the order G, D, C, Z, T, K, L anywhere in the string, and the
        // first one found wins, e.g. "D301" gives "动车" and "G7" gives "高铁"; a number with none of
        // them gives "".
        return trainNo.contains("G") ? "高铁"
                : trainNo.contains("D") ? "动车" :
                trainNo.contains("C") ? "城铁"
                        : trainNo.contains("Z") ? "直达特快"
                        : trainNo.contains("T") ? "特快"
                        : trainNo.contains("K") ? "普快"
                        : trainNo.contains("L") ? "临时旅客列车" : "";
    }
}
