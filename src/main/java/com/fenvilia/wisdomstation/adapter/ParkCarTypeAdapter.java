/*
 * Shows the parking charge entries of one ParkDetail as RecyclerView rows, one row per element of
 * its data.chargeList. Each bind turns the numeric carType into a vehicle-class label and chooses
 * the count line and the cost line from the entry's period and topPrice. It also wires the small
 * tips icon to open TipsDetailsActivity with the entry and its label.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.traindynamics.TipsDetailsActivity;
import com.fenvilia.wisdomstation.bean.ParkDetail;

import java.util.List;

public class ParkCarTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    int _talking_data_codeless_plugin_modified;

    private Context mContext;
    private List<ParkDetail.DataBean.ChargeListBean> chargeListBeanArrayList;
    private ParkDetail parkDetail;

    public ParkCarTypeAdapter(Context context, ParkDetail parkDetail) {
        mContext = context;
        this.parkDetail = parkDetail;
        // Keeps the list reference itself, so parkDetail.data must be set before construction, and
        // later edits to that list show up after a notify call.
        chargeListBeanArrayList = parkDetail.data.chargeList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's layout_ attributes are not resolved against
        // the RecyclerView.
        View itemview = View.inflate(mContext, R.layout.item_park_type, null);

        ParkTypeViewHolder viewHolder = new ParkTypeViewHolder(itemview);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ParkTypeViewHolder viewHolder = (ParkTypeViewHolder) holder;
        final ParkDetail.DataBean.ChargeListBean chargeListBean = chargeListBeanArrayList.get(position);
        String carName = chargeListBean.carName;
        // Keeps the text from the first full-width opening bracket up to, but not including, the
        // last full-width closing bracket after it. This trimmed name is shown only when the entry
        // has no period.
        if (carName.contains("（") && carName.contains("）")) {
            int name_s = carName.indexOf("（");
            String substring = carName.substring(name_s);
            int name_e = substring.lastIndexOf("）");
            carName = substring.substring(0, name_e);
        }
        // A separate final copy of the label is needed because type is reassigned below, and the
        // click listener can only capture a final or effectively final local.
        final String sCarType;
        String type = null;
        int carType = chargeListBean.carType;
        if (carType == 1) {
            type = "小型车";
        } else if (carType == 2) {
            type = "中型车";
        } else if (carType == 3) {
            type = "大型车";
        } else if (carType == 4) {
            type = "中小型车";
        } else if (carType == 5) {
            type = "大中型车";
        } else if (carType == 6) {
            type = "二轮摩托、电瓶车";
        }
        sCarType = type;
        viewHolder.tvType.setText(type);

        if (TextUtils.isEmpty(chargeListBean.period)) {
            viewHolder.tvTypeNum.setText(carName);
        } else {
            viewHolder.tvTypeNum.setText(chargeListBean.timeIntervalName + ": " + chargeListBean.period);
        }

        // A topPrice of 0 shows no cap. Otherwise, with price 5 and topPrice 30, the line reads
        // 5元/小时, a space, timeIntervalName, then 30元.
        if (chargeListBean.topPrice == 0) {
            viewHolder.tvTypeCost.setText(chargeListBean.price + "元/小时");
        } else {
            viewHolder.tvTypeCost.setText(chargeListBean.price + "元/小时 " + chargeListBean.timeIntervalName + chargeListBean.topPrice + "元");
        }
        // 点击打开收费详情页
        viewHolder.ivTipsDetailSmall.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TipsDetailsActivity.class);
                intent.putExtra("chargeListBean", chargeListBean);
                intent.putExtra("sCarType", sCarType);
                mContext.startActivity(intent);
            }
        }));


    }

    @Override
    public int getItemCount() {
        return chargeListBeanArrayList.size();
    }

    public class ParkTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_type_cost)
        TextView tvTypeCost;
        @BindView(R.id.tv_type_num)
        TextView tvTypeNum;
        @BindView(R.id.iv_tips_detail_small)
        ImageView ivTipsDetailSmall;

        ParkTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
