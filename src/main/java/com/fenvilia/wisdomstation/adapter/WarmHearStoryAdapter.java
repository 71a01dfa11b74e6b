/*
 * Feeds a RecyclerView with warm story cards, each showing a cover image and a title, and opening
 * a web page for that story when tapped. onCreateViewHolder inflates item_warm_hear_story_recycler
 * against the parent without attaching it. onBindViewHolder first sets the card's margins by
 * position, then loads the cover, sets the title and wires the click. The adapter reads the
 * constructor's list directly, so both the item count and the last-card check follow that list's
 * current size.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.bean.WarmStoryBean;
import com.fenvilia.wisdomstation.util.DisplayUtil;

import java.util.List;

public class WarmHearStoryAdapter extends RecyclerView.Adapter<WarmHearStoryAdapter.ViewHolder> {
    int _talking_data_codeless_plugin_modified;

    private final Context mContext;
    private List<WarmStoryBean.DataBean> data;

    private final LayoutInflater mInflater;


    public WarmHearStoryAdapter(Context mContext, List<WarmStoryBean.DataBean> data) {

        this.mContext = mContext;
        this.data = data;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 获取布局
        View view = mInflater.inflate(R.layout.item_warm_hear_story_recycler,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Margins are set before the content so the first and last cards get their edge spacing;
        // see setData.
        holder.setData(position);
        final WarmStoryBean.DataBean dataBean = data.get(position);
        Glide.with(mContext).load(dataBean.getCoverUrl()).into(holder.ivBgImage);
        holder.tvText.setText(dataBean.getTitle());
        // The click listener is passed through DotOnclickListener.getDotOnclickListener before
        // being set. dataBean is final, so the callback uses this row's story id.
        holder.rlRoot.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens WebViewActivity with a fixed title and a page address ending in the story
                // id: id 42 gives noticeId=42.
                WebViewActivity.start(mContext, "暖心故事",
                        "https://www.station.example/h5/service/warmHeartStory.html?noticeId=" + dataBean.getId());
            }
        }));

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returning the position gives every row its own view type. A holder is then reused only for
     * the same position, so the position-based margins from setData never carry over to another
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;
        @BindView(R.id.iv_bg_image)
        ImageView ivBgImage;
        @BindView(R.id.tv_text)
        TextView tvText;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(int position) {
            // The cast holds because a view inflated against a RecyclerView parent gets
            // RecyclerView.LayoutParams, which extend MarginLayoutParams.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)rlRoot.getLayoutParams();
            // Margins are in dp: the first card gets 16 at the start, the last gets 10 at the
            // start and 16 at the end, and the others get 10 at the start. With five stories,
            // position 0 gets 16, positions 1 to 3 get 10, and position 4 gets 10 plus 16 at the
            // end. A single story matches only this first branch, so it gets no end margin.
            if (position == 0) {
                params.setMarginStart(DisplayUtil.dp2Px(mContext,16));
            } else if (position == data.size() - 1) {
                params.setMarginStart(DisplayUtil.dp2Px(mContext,10));
                params.setMarginEnd(DisplayUtil.dp2Px(mContext,16));
            } else {
                params.setMarginStart(DisplayUtil.dp2Px(mContext,10));
            }
            rlRoot.setLayoutParams(params);
        }
    }
}
