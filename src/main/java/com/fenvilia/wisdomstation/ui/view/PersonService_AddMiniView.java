/*
 * One tappable row in a suggestion list, showing a 1-based number and the suggestion text followed
 * by a question mark. Tapping the row turns both texts pink and shows the activity's progress
 * indicator. It then passes the raw suggestion text, without the question mark, to the activity's
 * imptButton.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.BrightIndoor.BrightMapActivity;
import com.fenvilia.wisdomstation.ui.activity.PersonServiceActivity;
import com.fenvilia.wisdomstation.util.LogUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PersonService_AddMiniView extends RelativeLayout {
    private View Contextview;
    private Context context;
    private String msg;
    private PersonServiceActivity pa;
    private LinearLayout personservice_addmininview_this;
    private TextView personservice_addmininview_text;
    private TextView personservice_addmininview_code;
    /**
     * Holds the zero-based position passed to the constructor, not a count.
     */
    private int size;

    public PersonService_AddMiniView(Context context, String Message, PersonServiceActivity Pa, int position) {
        super(context);
        this.context = context;
        this.msg = Message;
        this.pa = Pa;
        this.size = position;
        init();
    }

    public void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Contextview = inflater.inflate(R.layout.personservice_addmininview, this);
        personservice_addmininview_text = (TextView) findViewById(R.id.personservice_addmininview_text);
        personservice_addmininview_text.setText(msg+"?");

        personservice_addmininview_this= (LinearLayout) findViewById(R.id.personservice_addmininview_this);
        personservice_addmininview_code= (TextView) findViewById(R.id.personservice_addmininview_code);
        // Position 0 displays "1." and position 2 displays "3.".
        personservice_addmininview_code.setText((size+1)+".");
        // 点击事件
        personservice_addmininview_this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing here resets the colour, so a tapped row stays highlighted.
                personservice_addmininview_text.setTextColor(Color.parseColor("#FB82B3"));
                personservice_addmininview_code.setTextColor(Color.parseColor("#FB82B3"));
                pa.showKProgress();
                LogUtil.e("PersonServiceMini>>>",msg);
                // The stored msg is sent rather than the displayed text, so the appended "?" never
                // reaches the activity.
                pa.imptButton(msg);
            }
        });
    }

    /**
     * Hides the activity's progress indicator and opens BrightMapActivity with the fixed
     * SearchName "购票", whatever this row's msg is.
     */
    public void GoNavi() {
        pa.hidKprogress();
        Intent _intent2 = new Intent();
        _intent2.putExtra("SearchName", "购票");
        _intent2.setClass(context, BrightMapActivity.class);
        context.startActivity(_intent2);

    }

    /**
     * 判断字符串中是否含有汉字
     */
    public static boolean isChineseChar(String str) {

        // Returns true as soon as one character in U+4E00–U+9FA5 appears anywhere in the string.
        // For example, "A检" gives true and "AB" gives false. str must be non-null.
        boolean containsChinese = false;
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            containsChinese = true;
        }
        return containsChinese;
    }

}
