/*
 * Shows stations from StationByLocationBean as wide cards, followed by one extra card that opens
 * station selection. The constructor appends a null to the list, and getItemViewType maps that
 * trailing null to view type 2 and every other position to 1. onCreateViewHolder then picks the
 * layout by type, and onBindViewHolder either fills a station card or wires the selection click.
 * Tapping a station starts StationDetailsActivity with its id and name. Tapping the last card
 * starts ChooseStationActivity through the fragment with request code 2, so the result returns to
 * that fragment.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.ChooseStationActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.StationDetailsActivity;
import com.fenvilia.wisdomstation.bean.StationByLocationBean;
import com.fenvilia.wisdomstation.fragment.NewStationFragment;
import com.fenvilia.wisdomstation.util.DisplayUtil;

import java.util.List;

public class SiteRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    int _talking_data_codeless_plugin_modified;
    private final LayoutInflater mInflater;
    private final Context mContext;
    private final NewStationFragment newStationFragment;
    private List<StationByLocationBean.DataBean> data;
    /**
     * Fixed once from the display width; setView applies it to every station card.
     */
    private final int rlRootWidth;

    public SiteRecyclerAdapter(Context context, NewStationFragment newStationFragment, List<StationByLocationBean.DataBean> data) {
        this.mContext = context;
        this.newStationFragment = newStationFragment;
        // The list is kept by reference, so the add below changes the caller's list and fails on a
        // list that rejects add.
        this.data = data;
        // trailing null entry is shown as the "choose station" item
        this.data.add(null);
        // A 1080-pixel-wide display gives 972; the cast drops any fraction.
        rlRootWidth = (int) (0.9 * context.getResources().getDisplayMetrics().widthPixels);
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        // Type 2 comes only from the trailing null in getItemViewType; every other type gets the
        // station card layout.
        if (viewType == 2) {
            view = mInflater.inflate(R.layout.item_site_select_recycler, viewGroup, false);
            return new SiteViewHolder(view);
        }
        view = mInflater.inflate(R.layout.item_site_recycler, viewGroup, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        if (holder instanceof ViewHolder) {
            ViewHolder itemHolder = (ViewHolder) holder;
            // Margin and width are reset on every bind because the holder may have shown another
            // position before.
            itemHolder.setView(i);
            // Not null here, since the trailing null is typed 2 and bound as a SiteViewHolder.
            final StationByLocationBean.DataBean dataBean = data.get(i);
            Glide.with(mContext).load(dataBean.getIntroImg()).into(itemHolder.ivBgImage);
            itemHolder.tvStationName.setText(dataBean.getStationName());
            // Night temperature comes first; 12 and 20 give "12-20°C".
            itemHolder.tvStationWeather.setText(dataBean.getNighttemp() + "-" + dataBean.getDaytemp() + "°C");
            // Visibility is set in both branches so a recycled card doesn't keep another station's
            // label state.
            if (TextUtils.isEmpty(dataBean.getTags())) {
                itemHolder.tvStationLabel.setVisibility(View.GONE);
            } else {
                itemHolder.tvStationLabel.setVisibility(View.VISIBLE);
                itemHolder.tvStationLabel.setText(dataBean.getTags());
            }
            itemHolder.rlRoot.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, StationDetailsActivity.class);
                    intent.putExtra("stationId", dataBean.getId());
                    // The name passed on gets the 站 suffix appended.
                    intent.putExtra("stationName", dataBean.getStationName() + "站");
                    mContext.startActivity(intent);
                }
            }));


        } else if (holder instanceof SiteViewHolder) {
            ((SiteViewHolder) holder).llRoot.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newStationFragment.startActivityForResult(new Intent(mContext, ChooseStationActivity.class), 2);
                }
            }));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only a null in the last slot counts; a non-null last item, or a null anywhere else, is
        // typed 1 and bound as a station card.
        if (data.size() - 1 == position && data.get(position) == null) {
            return 2;
        } else {
            return 1;
        }
    }

    class SiteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        SiteViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;
        @BindView(R.id.iv_bg_image)
        ImageView ivBgImage;
        @BindView(R.id.tv_station_label)
        TextView tvStationLabel;
        @BindView(R.id.tv_station_name)
        TextView tvStationName;
        @BindView(R.id.tv_station_weather)
        TextView tvStationWeather;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setView(int positon) {
            // Relies on rlRoot's parent supplying MarginLayoutParams; otherwise the cast fails.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams();
            // The first card gets a 16 dp start margin and later ones 10 dp, converted to pixels
            // by DisplayUtil.dp2Px.
            if (positon == 0) {
                layoutParams.setMarginStart(DisplayUtil.dp2Px(mContext, 16));
            } else {
                layoutParams.setMarginStart(DisplayUtil.dp2Px(mContext, 10));
            }
            layoutParams.width = rlRootWidth;
            rlRoot.setLayoutParams(layoutParams);
        }
    }
}
