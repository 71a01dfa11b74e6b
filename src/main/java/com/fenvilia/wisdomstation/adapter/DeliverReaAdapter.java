/*
 * Shows a single-choice list of reasons in a RecyclerView, where each row displays a bean's reason
 * text and a check icon that is visible only on the selected row. A click on a row records its
 * position in selectItem and refreshes the whole list so only that row shows the icon. It then
 * passes the clicked bean to the listener set through setItemOnClickListener, if there is one. The
 * adapter keeps the caller's list reference, so row count and contents follow that list.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.GetResonLiseBean;

import java.util.List;

public class DeliverReaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    int _talking_data_codeless_plugin_modified;
    private List<GetResonLiseBean.DataBean> getDataBeanlist;
    private Context mContext;
    private OnItemClickListener listener;
    /**
     * -1 means no row is selected yet, so no position matches in onBindViewHolder and every icon
     * starts hidden.
     */
    private int selectItem = -1;

    public DeliverReaAdapter(Context mContext, List<GetResonLiseBean.DataBean> getDataBeanlist) {
        this.mContext = mContext;
        this.getDataBeanlist = getDataBeanlist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_card_rea, parent, false);

        return new ReaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ReaViewHolder reaViewHolder = (ReaViewHolder) holder;
        // The bean is captured as final so the click handler reports the same item that filled
        // this row.
        final GetResonLiseBean.DataBean dataBean = getDataBeanlist.get(position);
        reaViewHolder.tvContent.setText(dataBean.getReason());
        // Both branches are needed because a recycled holder may still show the icon left from a
        // previous row.
        if (selectItem == position) {
            reaViewHolder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            //刷新adapter的时候只显示现在被选中的是哪一个
            reaViewHolder.ivSelect.setVisibility(View.GONE);
        }
        // The click target is the whole row layout, and the listener is wrapped by
        // DotOnclickListener.getDotOnclickListener before being set. Setting it replaces any
        // listener from an earlier bind of this holder.
        reaViewHolder.llRoot.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //☆更新选中的position
                selectItem(position);

                //刷新adapter
                notifyDataSetChanged();

                // No listener is required; without one a click only moves the selection.
                if (listener != null) {
                    listener.itemClick(dataBean);
                }
            }
        }));
    }

    /**
     * Storing the position and redrawing all rows is how the previous selection loses its icon.
     * For example, moving from row 2 to row 5 rebinds both, hiding the icon on 2 and showing it on
     * 5.
     */
    private void selectItem(int position) {
        this.selectItem = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return getDataBeanlist.size();
    }

    public class ReaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        ReaViewHolder(View view) {
            super(view);
            // Fills the three @BindView fields through the matching ViewBinding class.
            ButterKnife.bind(this, view);
        }

    }

    public interface OnItemClickListener {   //定义接口,外部实现。
        void itemClick(GetResonLiseBean.DataBean data);
    }

    public void setItemOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
