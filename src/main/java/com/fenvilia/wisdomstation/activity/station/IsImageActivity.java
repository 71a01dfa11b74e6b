package com.fenvilia.wisdomstation.activity.station;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.tendcloud.dot.DotOnclickListener;

/**
 * A station service explained by its picture; "serviceType" picks the service
 * (aixinka: love card, xinglijicun: left luggage).
 */
public class IsImageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_is_image);
        boolean card = "aixinka".equals(getIntent().getStringExtra("serviceType"));
        show(this, card ? "爱心卡" : "行李寄存", card ? R.drawable.s_aixinka : R.drawable.s_xinlijicun);
    }

    /** Fills the shared title bar and picture of the service picture pages. */
    public static void show(BaseActivity activity, String title, int imageId) {
        ((TextView) activity.findViewById(R.id.tv_title)).setText(title);
        ((ImageView) activity.findViewById(R.id.iv_long)).setImageResource(imageId);
        activity.findViewById(R.id.iv_back).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> activity.finish()));
    }
}
