/*
 * Shows a single-choice list of destination options in a RecyclerView, one item_card_des row per
 * GetDestionLiseBean.DataBean, and marks the chosen row with the ivSelect icon. A tap stores the
 * row's position in selectItem and redraws every row so that only that row shows the icon. It then
 * passes the row's bean to the listener from setItemOnClickListener, if one is set.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.GetDestionLiseBean;

import java.util.List;

public class DeliverDesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    int _talking_data_codeless_plugin_modified;
    private Context mContext;
    private List<GetDestionLiseBean.DataBean> getDataBeanlist;
    /**
     * -1 means nothing is selected, so no row shows the icon until the first tap.
     */
    private int selectItem = -1;
    private OnItemClickListener listener;

    public DeliverDesAdapter(Context mContext, List<GetDestionLiseBean.DataBean> getDataBeanlist) {
        this.mContext = mContext;
        this.getDataBeanlist = getDataBeanlist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_card_des, viewGroup, false);
        return new DesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        DesViewHolder holder = (DesViewHolder) viewHolder;
        final GetDestionLiseBean.DataBean dataBean = getDataBeanlist.get(position);
        holder.tvType.setText(dataBean.getDescription());
        int type = dataBean.getType();
        // Type 0 and type 1 have their own descriptions; every other value gets the third one.
        if (type == 0) {
            holder.tvContent.setText("进入站台接需要照顾的旅客出站");
        } else if (type == 1) {
            holder.tvContent.setText("将需要照顾的旅客送至站台上车");
        } else {
            holder.tvContent.setText("将需要照顾的旅客送至检票口，旅客自行检票进站");
        }


        // Visibility is set in both branches because a recycled holder may still show the icon
        // from another row.
        if (selectItem == position) {
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelect.setVisibility(View.GONE);
        }

        holder.llRoot.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound. selectItem already
                // redraws every row, so the call below repeats that request.
                selectItem(position);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.itemClick(dataBean);
                }
            }
        }));
    }

    private void selectItem(int position) {
        selectItem = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return getDataBeanlist.size();
    }

    static class DesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        DesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Optional; when no listener is set, a tap still moves the selection but reports nothing.
     */
    public void setItemOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void itemClick(GetDestionLiseBean.DataBean dataBean);
    }
}
