/*
 * A chat row for the online service screen that shows the user's own message next to their avatar.
 * The constructor reads the saved user through SPUtils under the key "user" before inflating, so
 * init can load that user's head image with Glide. When no user is saved or the image string is
 * empty, the image the layout defines stays.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.OnlineServiceActivity;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.util.SPUtils;

public class PersonServiceAddView extends RelativeLayout{
    private Context context;
    private String msg;
    public OnlineServiceActivity pa = null;
    private View contextView;
    /**
     * Starts as "" so the empty check in init skips the image load when no user is found.
     */
    private String headImg = "";
    private CircularImageView person_service_add_img;
    private TextView add_view_lvke_msg;

    public PersonServiceAddView(Context context, String msg, OnlineServiceActivity pa) {
        super(context);
        this.context = context;
        this.msg = msg;
        this.pa = pa;
        // Must run before init(), which reads headImg.
        Person.User user = SPUtils.getObject(context, "user", Person.User.class);
        if (user != null) {
            headImg = user.getHeadImg();
        }
        init();
    }

    private void init() {
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout's views directly into this
        // RelativeLayout.
        contextView = mLayoutInflater.inflate(R.layout.person_service_add_view, this);
        person_service_add_img = (CircularImageView) contextView.findViewById(R.id.person_service_add_img);
        add_view_lvke_msg = (TextView) contextView.findViewById(R.id.add_view_lvke_msg);
        add_view_lvke_msg.setText(msg);
        if (!TextUtils.isEmpty(headImg)) {
            Glide.with(context).load(headImg).into(person_service_add_img);
        }
    }

}
