/*
 * Shows card history rows in a RecyclerView, one item_card_history row per
 * CardHistoryBean.RowsBean, and opens RecordDtailActivity with the row's id when a row is tapped.
 * onCreateViewHolder inflates the row and wraps it in HistoryViewHolder, whose fields ButterKnife
 * fills. onBindViewHolder then maps the row's text fields and its type and stationState codes to
 * labels and backgrounds. The list is kept as the reference the constructor received, so a caller
 * that changes it must notify the adapter.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.card.RecordDtailActivity;
import com.fenvilia.wisdomstation.bean.CardHistoryBean;

import java.util.List;

public class CardHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    int _talking_data_codeless_plugin_modified;
    private Context mContext;
    private List<CardHistoryBean.RowsBean> cardHistoryBeanList;

    public CardHistoryAdapter(Context mContext, List<CardHistoryBean.RowsBean> cardHistoryBeanList) {
        this.mContext = mContext;
        this.cardHistoryBeanList = cardHistoryBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_card_history, viewGroup, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        CardHistoryBean.RowsBean rowsBean = cardHistoryBeanList.get(i);
        int type = rowsBean.type;
        int stationState = rowsBean.stationState;

        // Drops the first five characters of createTime, so the value must have at least five
        // characters or substring throws; a null createTime fails here as well. If the text begins
        // with a four-digit year and a dash, this leaves everything from the month onward.
        String time = rowsBean.createTime.substring(5);
        holder.tvSite.setText(rowsBean.stationName);
        holder.tvNum.setText(rowsBean.userIdCard);
        holder.tvHisTime.setText(time);

        // A null or empty code shows a fixed placeholder instead of the ticket-number label.
        if (TextUtils.isEmpty(rowsBean.code)) {
            holder.tvTicNum.setText("暂无票号");
        } else {
            holder.tvTicNum.setText("票号: " + rowsBean.code);
        }
        // Only type 0 and type 1 have their own labels; every other value, negatives included,
        // gets the third label.
        if (type == 0) {
            holder.tvOrder.setText(rowsBean.trainNo + " 站台接人");
        } else if (type == 1) {
            holder.tvOrder.setText(rowsBean.trainNo + " 站台送人");
        } else {
            holder.tvOrder.setText(rowsBean.trainNo + " 候车室送人");
        }

        // Only stationState 1 uses the abnormal background. The values 0 and -1 and any other
        // value all share the normal background and differ only in their text.
        if (stationState == 1) {
            holder.tvStationstate.setText("异常出站");
            holder.tvStationstate.setBackgroundResource(R.drawable.card_his_abnor);
        } else if (stationState == 0) {
            holder.tvStationstate.setText("正常出站");
            holder.tvStationstate.setBackgroundResource(R.drawable.card_his_nor);
        } else if (stationState == -1) {
            holder.tvStationstate.setText("待出站");
            holder.tvStationstate.setBackgroundResource(R.drawable.card_his_nor);
        } else {
            holder.tvStationstate.setText("未进站");
            holder.tvStationstate.setBackgroundResource(R.drawable.card_his_nor);
        }

        // Each bind sets a new listener, which replaces the one left from the holder's previous
        // row. The inner class captures this row's bean, so a tap opens the record that is
        // currently shown.
        holder.llRoot.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, RecordDtailActivity.class)
                        .putExtra("warmCardId", rowsBean.id));
            }
        }));
    }

    @Override
    public int getItemCount() {
        return cardHistoryBeanList.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; ButterKnife.bind fills the
     * annotated fields through the matching ViewBinding class.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tic_num)
        TextView tvTicNum;
        @BindView(R.id.tv_his_time)
        TextView tvHisTime;
        @BindView(R.id.tv_site)
        TextView tvSite;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.tv_stationstate)
        TextView tvStationstate;

        HistoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
