/*
 * Shows one drawable chosen by the "imageId" extra under the "title" extra, on a background picked
 * by "bgType", and the back button closes the screen.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;

public class LongImageActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_long)
    ImageView ivLong;
    @BindView(R.id.ll)
    LinearLayout ll;
    private int mBgType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_image);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String tittle = intent.getStringExtra("title");
        int imageId = intent.getIntExtra("imageId", 0);
         mBgType = intent.getIntExtra("bgType", 0);
        // bgType 0, which is also the value when the extra is absent, picks the first color; every
        // other value picks the second.
        if (mBgType == 0){
            ll.setBackgroundColor(Color.parseColor("#f8f8f8"));
        }else {
            ll.setBackgroundColor(Color.parseColor("#E3F7FE"));
        }
        tvTitle.setText(tittle);
        // imageId is a drawable resource id supplied by the caller, and it is 0 when the extra is
        // absent.
        ivLong.setImageResource(imageId);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
