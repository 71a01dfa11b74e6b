/*
 * Shows quick-answer service entries from a list of QizhiService.ListBean, each row with an icon,
 * a name and a tap target. The views are found with findViewById in onCreateViewHolder and stored
 * on the holder, whose own constructor binds nothing, so holders must come from that method. Each
 * bind styles the name by its text and forwards taps to the listener set with buttonSetOnclick.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.QizhiService;

import java.util.List;

public class QuickAnswerAdapter extends RecyclerView.Adapter<QuickAnswerAdapter.ViewHolder> {
    int _talking_data_codeless_plugin_modified;

    private Context mContext;
    private LayoutInflater mInflater;
    private List<QizhiService.ListBean> mDatas;
    private ButtonInterface buttonInterface;

    public QuickAnswerAdapter(Context context, List<QizhiService.ListBean> mData) {
        mContext = context;
        mDatas = mData;
        mInflater = LayoutInflater.from(mContext);
    }

    //-----------------------------------------  按钮点击回调接口  -----------------------------------------
    public void buttonSetOnclick(ButtonInterface buttonInterface) {
        this.buttonInterface = buttonInterface;
    }

    public interface ButtonInterface {
        void onclick(View view, int position, QizhiService.ListBean bean);
    }

    @Override
    public QuickAnswerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = mInflater.inflate(R.layout.item_quick_answer, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        holder.mRl = (RelativeLayout) view.findViewById(R.id.item_quick_answer_rl);
        holder.mImg = (ImageView) view.findViewById(R.id.item_quick_answer_iv);
        holder.mTxt = (TextView) view.findViewById(R.id.item_quick_answer_tv);
        return holder;
    }

    @Override
    public void onBindViewHolder(QuickAnswerAdapter.ViewHolder holder, final int position) {
        // dontAnimate drops Glide's transition, so the loaded icon replaces the placeholder
        // directly.
        Glide.with(mContext)
                .load(mDatas.get(position).getIcon())
                .placeholder(R.drawable.icon_banner_roc_2x)
                .dontAnimate()
                .into(holder.mImg);

        String name = mDatas.get(position).getName();
        holder.mTxt.setText(name);

        int color;
        int size;

        // Two exact service names get their own colors. Any other name, including one that only
        // contains them, is shown in black.
        if ("票务服务".equals(name)) {
            color = mContext.getResources().getColor(R.color.c0e69eb);
        } else if ("客旅服务".equals(name)) {
            color = mContext.getResources().getColor(R.color.c08aa9f);
        } else {
            color = mContext.getResources().getColor(R.color.black);
        }

        // Names longer than five characters drop from 13 to 11, so a six-character name is shown
        // at 11. setTextSize without a unit takes sp.
        if (name.length() > 5) {
            size = 11;
        } else {
            size = 13;
        }


        holder.mTxt.setTextColor(color);
        holder.mTxt.setTextSize(size);

        holder.mRl.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is read again at tap time, using the position captured at bind time.
                QizhiService.ListBean bean = mDatas.get(position);
                if (buttonInterface != null) {
                    buttonInterface.onclick(v, position, bean);
                }
            }
        }));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView mTxt;
        RelativeLayout mRl;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
