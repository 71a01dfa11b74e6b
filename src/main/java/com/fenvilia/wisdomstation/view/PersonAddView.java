/*
 * A custom RelativeLayout that inflates person_add_view into itself, shows the message given to
 * its constructor and loads the stored user's head image into the round image view. The user is
 * read from the "userInfo" entry through SPUtils. If no user is stored or the user's image URL is
 * empty, no load starts and the layout's own image stays.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.UserCenterUser;
import com.fenvilia.wisdomstation.util.SPUtils;

public class PersonAddView extends RelativeLayout {

    @BindView(R.id.iv_person)
    CircularImageView ivPerson;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    private String msg;
    private Context context;
    /**
     * Starts empty, so when no user is stored the isEmpty check below stays true and Glide is
     * skipped.
     */
    private String headImg="";

    public PersonAddView(Context context, String msg) {
        super(context);
        this.context = context;
        this.msg = msg;
        init();
    }

    private void init() {
        View view = inflate(context, R.layout.person_add_view, this);
        ButterKnife.bind(this, view);

        tvMsg.setText(msg);

        UserCenterUser.UserBean user = SPUtils.getUserInfo(context, "userInfo");
        if (user != null) {
            headImg = user.getHeadImgUrl();
        }

        if (!TextUtils.isEmpty(headImg)) {
            Glide.with(context)
                    .load(headImg)
                    .placeholder(R.drawable.icon_banner_roc_2x)
                    .into(ivPerson);
        }

    }
}
