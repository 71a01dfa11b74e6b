/*
 * Binds the same discovery article rows as a RecyclerView adapter: title, introduction, date and a
 * picture shown through the Universal Image Loader singleton. View holders look up their child
 * views once in their constructor, and onBindViewHolder only fills them. An optional item click
 * listener receives the clicked view and its adapter position.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.MyDiscoveryFragment.RMFragment;

import java.util.List;

public class FaxianAdapter extends RecyclerView.Adapter<FaxianAdapter.MyViewHolder> {

    public Context context;
    private List<RMFragment.ItemMessage> mItemList;
    private LayoutInflater inflater;

    public FaxianAdapter(Context context, List<RMFragment.ItemMessage> mItemList) {
        this.context = context;
        this.mItemList = mItemList;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Built once per row view by onCreateViewHolder and reused by RecyclerView for other
     * positions.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_faxian_item_title;//标题
        TextView tv_faxian_item_text;//介绍
        TextView tv_faxian_item_time;//日期
        ImageView iv_faxian_item_pic;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_faxian_item_title = (TextView) itemView.findViewById(R.id.tv_faxian_item_title);
            tv_faxian_item_text = (TextView) itemView.findViewById(R.id.tv_faxian_item_text);
            tv_faxian_item_time = (TextView) itemView.findViewById(R.id.tv_faxian_item_time);
            iv_faxian_item_pic = (ImageView) itemView.findViewById(R.id.iv_faxian_item_pic);
        }
    }

    /**
     * Must be set before rows are bound; rows bound earlier get no click handler until they are
     * bound again.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params, but attachToRoot is false because RecyclerView
        // attaches the view itself.
        View view = inflater.inflate(R.layout.rv_item_fa_xian, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_faxian_item_title.setText(mItemList.get(position).biaoTi);
        holder.tv_faxian_item_text.setText(mItemList.get(position).jieShao);
        holder.tv_faxian_item_time.setText(mItemList.get(position).riqi);
        ImageLoader.getInstance().displayImage(mItemList.get(position).picture, holder.iv_faxian_item_pic);

        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than captured from the bind
                    // argument, so items inserted or moved since binding still report the right
                    // index. It can be RecyclerView.NO_POSITION if the item was just removed.
                    int pos = holder.getAdapterPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

}
