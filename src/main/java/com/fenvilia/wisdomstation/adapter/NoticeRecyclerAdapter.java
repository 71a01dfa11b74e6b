/*
 * Shows one image per notice entry in a RecyclerView, loading each entry's linkPic with Glide into
 * the row's image view. Tapping the image of an entry whose linkType is 100 opens WebViewActivity
 * with the entry's title and link URL; any other link type does nothing on tap.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.bean.LoadModuleBean;
import com.fenvilia.wisdomstation.util.DisplayUtil;

import java.util.List;

public class NoticeRecyclerAdapter extends RecyclerView.Adapter<NoticeRecyclerAdapter.ViewHolder> {
    private final LayoutInflater mInflater;
    private final Context mContext;
    private List<LoadModuleBean.DataBean> data;

    public NoticeRecyclerAdapter(Context context, List<LoadModuleBean.DataBean> data) {
        this.mContext = context;
        this.data = data;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_notice_recycler, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final LoadModuleBean.DataBean dataBean = data.get(position);
        // Each bind starts a new Glide load into the reused image view, so it shows this entry's
        // picture rather than the one bound before.
        Glide.with(mContext).load(dataBean.getLinkPic()).into(holder.ivBgImage);
        // A fresh listener per bind captures this entry, so a tap acts on the entry currently
        // shown.
        holder.ivBgImage.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getLinkType() == 100) {
                    WebViewActivity.start(mContext, dataBean.getTitle(), dataBean.getLinkUrl());
                }
            }
        }));

    }

    @Override
    public int getItemCount() {
        // A null data list throws here, so the constructor must be given a list.
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only ever reused for the same
        // position and one holder exists per distinct position shown.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_bg_image)
        ImageView ivBgImage;
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;

        public ViewHolder(View view) {
            super(view);
            // Fills ivBgImage and rlRoot from the row view; both must exist in
            // item_notice_recycler.
            ButterKnife.bind(this, view);
        }

        public void setData(int position) {
            ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams(); //取控件边距
            linearParams.setMarginStart(DisplayUtil.dp2Px(mContext, 16f));
            linearParams.setMarginEnd(DisplayUtil.dp2Px(mContext, 16f));
            rlRoot.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        }
    }

}
