/*
 * Shows parking lots in a RecyclerView, one row per ParkBean with name and starting price, above-
 * or below-ground type with space count, address and distance. Tapping a row opens
 * ParkDetailsActivity for that lot's stationParkId. The navigation icon passes the lot's latitude
 * and longitude to the OnNavClickListener given to the constructor.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.fenvilia.wisdomstation.activity.traindynamics.ParkDetailsActivity;
import com.fenvilia.wisdomstation.bean.StationParkList;

import java.util.List;

public class ParkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<StationParkList.DataBean.ParkBean> parkList;
    private OnNavClickListener mListener;

    public ParkAdapter(Context context, List<StationParkList.DataBean.ParkBean> parkList, OnNavClickListener listener) {
        this.mContext = context;
        this.parkList = parkList;
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent passed, the row root's layout_ attributes are not resolved against the
        // RecyclerView.
        View inflate = View.inflate(mContext, R.layout.item_park, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final StationParkList.DataBean.ParkBean bean = parkList.get(position);
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        // e.g. parkName "A" with price 5 shows "A (5元/小时起)".
        viewHolder.tvNumberPark.setText(bean.parkName + " (" + bean.price + "元/小时起)");

        // parkType 1 reads as 地上停车场; any other value reads as 地下停车场.
        viewHolder.tvNumSite.setText((bean.parkType == 1 ? "地上停车场" : "地下停车场") + " | " + bean.totalNum + "车位");
        viewHolder.tvParkPosition.setText(bean.parkAddress);
        viewHolder.tvDistancePark.setText(bean.distance);

        viewHolder.llRoot.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ParkDetailsActivity.class);
                // The detail screen receives the lot id under the key "parkId".
                intent.putExtra("parkId", bean.stationParkId);
                mContext.startActivity(intent);
            }
        }));

        viewHolder.ivGoPark.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the navigation tap does nothing.
                if (mListener != null) {
                    mListener.onNavClick(bean.parkLat, bean.parkLng);
                }
            }
        }));
    }

    @Override
    public int getItemCount() {
        // A null park list throws here, so the constructor must be given a list.
        return parkList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number_park)
        TextView tvNumberPark;
        @BindView(R.id.tv_num_site)
        TextView tvNumSite;
        @BindView(R.id.tv_park_position)
        TextView tvParkPosition;
        @BindView(R.id.iv_go_park)
        ImageView ivGoPark;
        @BindView(R.id.tv_distance_park)
        TextView tvDistancePark;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnNavClickListener {
        /**
         * Receives latitude first, then longitude, in the order onBindViewHolder passes them.
         */
        void onNavClick(double parkLat, double parkLng);
    }
}
