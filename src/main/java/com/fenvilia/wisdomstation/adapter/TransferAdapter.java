/*
 * Shows a list of two-leg rail transfer routes in a RecyclerView, one row per MiddleListBean.
 * onCreateViewHolder inflates the item_transfer row, and ViewHolder binds its TextViews.
 * onBindViewHolder fills the route summary, the three stations, both legs' train codes and times,
 * and four seat views per leg through the set...Text helpers. The list and the optional click
 * listener are the shared state; setList swaps the list and redraws every row.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.TransferBean;

import java.util.List;

public class TransferAdapter extends RecyclerView.Adapter<TransferAdapter.ViewHolder> {
    /**
     * Caller's list, held by reference; it may be null, which getItemCount treats as empty.
     */
    private List<TransferBean.DataBean.MiddleListBean> mList;
    private MyItemClickListener mOnItemClickListener;
    private final Context mContext;

    public TransferAdapter(Context context, List<TransferBean.DataBean.MiddleListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving attaching the row to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        TransferBean.DataBean.MiddleListBean middleListBean = mList.get(position);
        // Every route needs at least two entries in getFullList. Index 0 fills the "one" views and
        // index 1 the "two" views. Fewer than two throws IndexOutOfBoundsException, and any
        // further entries are not shown.
        TransferBean.DataBean.MiddleListBean.FullListBean oneBean = middleListBean.getFullList().get(0);
        TransferBean.DataBean.MiddleListBean.FullListBean twoBean = middleListBean.getFullList().get(1);

        holder.totalTimeTv.setText("总历时" + middleListBean.getAll_lishi());
        holder.timeTv.setText("换乘候车：" + middleListBean.getWait_time());
        holder.station1Tv.setText(middleListBean.getFrom_station_name());
        holder.station2Tv.setText(middleListBean.getMiddle_station_name());
        holder.station3Tv.setText(middleListBean.getEnd_station_name());
        holder.oneTrainTv.setText(oneBean.getStation_train_code());
        // Start and arrival are joined by a dash, e.g. "08:00" and "10:30" become "08:00-10:30".
        holder.oneTimeTv.setText(oneBean.getStart_time() + "-" + oneBean.getArrive_time());
        holder.twoTrainTv.setText(twoBean.getStation_train_code());
        holder.twoTimeTv.setText(twoBean.getStart_time() + "-" + twoBean.getArrive_time());

        // zy = first class, ze = second class
        setShangWuText(holder.oneShangwuTv, oneBean.getSwz_num());
        setYiDengText(holder.oneYidengTv, oneBean.getZy_num());
        setErDengText(holder.oneErdengTv, oneBean.getZe_num());
        setWuZuoText(holder.oneWuzuoTv, oneBean.getWz_num());
        setShangWuText(holder.twoShangwuTv, twoBean.getSwz_num());
        setYiDengText(holder.twoYidengTv, twoBean.getZy_num());
        setErDengText(holder.twoErdengTv, twoBean.getZe_num());
        setWuZuoText(holder.twoWuzuoTv, twoBean.getWz_num());

        // The listener is read at bind time, so rows bound before setOnItemClickListener is called
        // get no click handler until they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read when the click happens instead of capturing
                    // position, so the reported index matches the row's current place after list
                    // changes.
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    /**
     * Renders s in one of three ways. "--" or "无" give the fixed noSeat text in grey c999999. "有"
     * and any other value give a black label followed by the value in green; the last branch
     * inserts s verbatim, so "12" shows as green 12 and a null s as "null". The three helpers
     * below follow the same pattern with their own label.
     */
    private void setShangWuText(TextView textView, String s) {
        String noSeat = "商务座：无";
        if ("--".equals(s) || "无".equals(s)) {
            textView.setText(noSeat);
            // Only this branch sets the view's text color; the other branches color their text
            // through font tags, which take precedence for the spanned text.
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.c999999));
        } else if ("有".equals(s)) {
            textView.setText(Html.fromHtml("<font color='#000000'>商务座：</font><font color='#44da84'>有</font>"));
        } else {
            textView.setText(Html.fromHtml("<font color='#000000'>商务座：</font><font color='#44da84'>" + s + "</font>"));
        }
    }

    private void setYiDengText(TextView textView, String s) {
        String noSeat = "一等座：无";
        if ("--".equals(s) || "无".equals(s)) {
            textView.setText(noSeat);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.c999999));
        } else if ("有".equals(s)) {
            textView.setText(Html.fromHtml("<font color='#000000'>一等座：</font><font color='#44da84'>有</font>"));
        } else {
            textView.setText(Html.fromHtml("<font color='#000000'>一等座：</font><font color='#44da84'>" + s + "</font>"));
        }
    }

    /**
     * Same three cases as setShangWuText, with its own label.
     */
    private void setErDengText(TextView textView, String s) {
        String noSeat = "二等座：无";
        if ("--".equals(s) || "无".equals(s)) {
            textView.setText(noSeat);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.c999999));
        } else if ("有".equals(s)) {
            textView.setText(Html.fromHtml("<font color='#000000'>二等座：</font><font color='#44da84'>有</font>"));
        } else {
            textView.setText(Html.fromHtml("<font color='#000000'>二等座：</font><font color='#44da84'>" + s + "</font>"));
        }
    }

    /**
     * Same three cases as setShangWuText, with its own label.
     */
    private void setWuZuoText(TextView textView, String s) {
        String noSeat = "无座：无";
        if ("--".equals(s) || "无".equals(s)) {
            textView.setText(noSeat);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.c999999));
        } else if ("有".equals(s)) {
            textView.setText(Html.fromHtml("<font color='#000000'>无座：</font><font color='#44da84'>有</font>"));
        } else {
            textView.setText(Html.fromHtml("<font color='#000000'>无座：</font><font color='#44da84'>" + s + "</font>"));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so nothing is bound until setList supplies data.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_transfer_total_time)
        TextView totalTimeTv;
        @BindView(R.id.item_transfer_time)
        TextView timeTv;
        @BindView(R.id.item_transfer_station_1)
        TextView station1Tv;
        @BindView(R.id.item_transfer_station_2)
        TextView station2Tv;
        @BindView(R.id.item_transfer_station_3)
        TextView station3Tv;

        @BindView(R.id.item_transfer_one_train)
        TextView oneTrainTv;
        @BindView(R.id.item_transfer_one_time)
        TextView oneTimeTv;
        @BindView(R.id.item_transfer_two_train)
        TextView twoTrainTv;
        @BindView(R.id.item_transfer_two_time)
        TextView twoTimeTv;

        @BindView(R.id.item_transfer_one_shangwu)
        TextView oneShangwuTv;
        @BindView(R.id.item_transfer_one_yideng)
        TextView oneYidengTv;
        @BindView(R.id.item_transfer_one_erdeng)
        TextView oneErdengTv;
        @BindView(R.id.item_transfer_one_wuzuo)
        TextView oneWuzuoTv;

        @BindView(R.id.item_transfer_two_shangwu)
        TextView twoShangwuTv;
        @BindView(R.id.item_transfer_two_yideng)
        TextView twoYidengTv;
        @BindView(R.id.item_transfer_two_erdeng)
        TextView twoErdengTv;
        @BindView(R.id.item_transfer_two_wuzuo)
        TextView twoWuzuoTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // This must run after super(itemView) so every annotated field is filled from this
            // row. A missing id throws here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(MyItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 重新设置数据
     */
    public void setList(List<TransferBean.DataBean.MiddleListBean> beans) {
        // notifyDataSetChanged says nothing about which items changed, so every visible row is
        // rebound against the new list.
        mList = beans;
        this.notifyDataSetChanged();
    }
}
