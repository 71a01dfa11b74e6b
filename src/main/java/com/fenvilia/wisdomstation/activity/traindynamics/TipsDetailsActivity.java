/*
 * Shows one park charge entry as a text page, titled from the "sCarType" extra, with a body built
 * from the serialized "chargeListBean" extra.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.os.Bundle;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.ParkDetail;

/** Charge detail of one car type of a park; extras "chargeListBean" and "sCarType" from adapter/ParkCarTypeAdapter. */
public class TipsDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_page);
        // Body lines are the car name, a period line only if period is non-null, the hourly price,
        // and a cap line only if topPrice is not 0; e.g. price 5 and topPrice 30 end the text with
        // "5元/小时" and then the interval name followed by "封顶30元".
        ParkDetail.DataBean.ChargeListBean bean = (ParkDetail.DataBean.ChargeListBean) getIntent().getSerializableExtra("chargeListBean");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("sCarType"));
        ((TextView) findViewById(R.id.tv_msg)).setText(bean.carName + "\n"
                + (bean.period == null ? "" : bean.timeIntervalName + ": " + bean.period + "\n") + bean.price + "元/小时"
                + (bean.topPrice == 0 ? "" : "\n" + bean.timeIntervalName + "封顶" + bean.topPrice + "元"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
