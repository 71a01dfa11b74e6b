/*
 * Builds one message list row from a layout and fills it once, at construction, based on the Type
 * code. Type 1 shows a bell icon with the title 乘车提醒, and Type 2 shows a news icon with the title
 * 车站广播; in both cases msg becomes the body text.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;

public class MessageActivity_ItemView extends LinearLayout {

    private Context context;
    private View contextView;

    private ImageView message_item_img;

    private TextView message_item_title;

    private TextView message_item_msg;

    private String msg;

    /**
     * Any value other than 1 or 2 leaves the row's icon and texts as the layout defines them, and
     * msg is not shown.
     */
    private int Type = 0;

    public MessageActivity_ItemView(Context context, String msg, int Type) {
        super(context);
        this.context = context;
        // msg and Type are stored before init because init ends by calling LookIten, which reads
        // both.
        this.msg = msg;
        this.Type = Type;
        init();
    }

    public void init() {

        LayoutInflater flater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = (LinearLayout) flater.inflate(
                R.layout.messageactivity_itemview, this);

        message_item_img = (ImageView) contextView
                .findViewById(R.id.message_item_img);
        message_item_title = (TextView) contextView
                .findViewById(R.id.message_item_title);
        message_item_msg = (TextView) contextView
                .findViewById(R.id.message_item_msg);

        Log.e(">>>>>>>>>>", "MessageItem");
        LookIten();
    }

    public void LookIten() {

        Log.e("MessageItem", "LookIten");
        if (Type == 1) {
            Log.e("Type = 1", "LookIten");
            message_item_img.setImageResource(R.drawable.ico_message_bell3x);
            message_item_title.setText("乘车提醒");
            message_item_msg.setText(msg);
        } else if (Type == 2) {
            Log.e("Type = 2", "LookIten");
            message_item_img.setImageResource(R.drawable.ico_message_news3x);
            message_item_title.setText("车站广播");
            message_item_msg.setText(msg);
        }
    }
}
