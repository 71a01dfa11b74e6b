/*
 * Binds a list of train-ticket results to RecyclerView rows. Each row shows departure and arrival
 * times and stations, the train number, the travel duration, a price, and up to five seat-type
 * cells with their remaining counts. onCreateViewHolder inflates the row and builds a ViewHolder
 * that looks up every text view once, and onBindViewHolder then fills those views from the entry
 * at the given position. Taps are reported along two separate paths: the listener given to the
 * constructor, which is wired to the row's root view inside the holder, and an optional
 * OnItemClickListener, which is attached to the whole item view at bind time. The adapter keeps a
 * reference to the list it is given rather than a copy, so updateData swaps that reference and
 * redraws all rows, and getData hands back the same list.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.GetTicketBean;
import com.fenvilia.wisdomstation.util.Log;

import java.util.List;

public class CheCiAdapter2 extends RecyclerView.Adapter<CheCiAdapter2.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied. It may be null, in which case getItemCount reports zero rows
     * and onBindViewHolder is never reached.
     */
    private List<GetTicketBean.ListBeanXX> mList;
    /**
     * Handed to each ViewHolder when it is created; every holder keeps its own reference to it.
     */
    private MyItemClickListener mListener;

    public CheCiAdapter2(Context context, List<GetTicketBean.ListBeanXX> list, MyItemClickListener listener) {
        this.mContext = context;
        this.mList = list;
        mListener = listener;
    }

    /**
     * Replaces the list reference instead of merging into it, and notifyDataSetChanged makes
     * RecyclerView rebind every visible row. Passing null shows no rows, because getItemCount then
     * returns 0.
     */
    public void updateData(List<GetTicketBean.ListBeanXX> newData) {
        mList = newData;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list. Changes a caller makes to it appear only when rows are next
     * bound, because no notify call happens here.
     */
    public List<GetTicketBean.ListBeanXX> getData() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. parent is
        // still passed so the row's layout parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_che_ci_message2, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, mListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Text is copied straight from the entry. A null field shows as empty text in a TextView.
        holder.mTv_start_time.setText(mList.get(position).dptTime);
        holder.tv_start_from.setText(mList.get(position).dptStationName);
        holder.tv_end_time.setText(mList.get(position).arrTime);
        holder.tv_end_to.setText(mList.get(position).arrStationName);
        holder.tv_trip.setText(mList.get(position).trainNo);
        holder.tv_how_long.setText(mList.get(position).interval);
        String downStationPrice = mList.get(position).downStationPrice;
        // A null or empty price still shows the bare currency sign, so a recycled row never keeps
        // the previous train's price. For example, "553.5" is shown as ¥553.5.
        if (TextUtils.isEmpty(downStationPrice)) {
            holder.tv_money.setText("¥");
        } else {
            holder.tv_money.setText("¥" + mList.get(position).downStationPrice);
        }
        // seats must not be null. Its size picks how many of the five seat cells show. Above 5,
        // only the first five seats show; with no seats, every cell is hidden, so a recycled
        // holder never keeps the previous train's seats.
        int size = mList.get(position).seats.size();
        Log.e("seats的size", "" + size);
        if (size == 1) {
            holder.tv_1.setVisibility(View.VISIBLE);
            holder.tv_2.setVisibility(View.INVISIBLE);
            holder.tv_3.setVisibility(View.INVISIBLE);
            holder.tv_4.setVisibility(View.INVISIBLE);
            holder.tv_5.setVisibility(View.INVISIBLE);

            // A count of "0" and a count of "-1" are both shown as zero tickets in gray. Any other
            // string is shown as it is, in black: seat name A with count 12 gives A12票. count must
            // not be null, because equals is called on it.
            if (mList.get(position).seats.get(0).count.equals("0")
                    | mList.get(position).seats.get(0).count.equals("-1")
                    ) {
                holder.tv_1.setText(mList.get(position).seats.get(0).teatsName + "0票");
                // The color is set in both branches because holders are reused across rows. If
                // only sold-out seats set a color, gray text would stay on a later row.
                holder.tv_1.setTextColor(Color.GRAY);
            } else {
                holder.tv_1.setText(mList.get(position).seats.get(0).teatsName + mList.get(position).seats.get(0).count + "票");
                holder.tv_1.setTextColor(Color.BLACK);
            }

        } else if (size == 2) {
            // With two seats, only the first and third cells are filled. The second cell stays
            // INVISIBLE and so keeps its space between them.
            holder.tv_1.setVisibility(View.VISIBLE);
            holder.tv_2.setVisibility(View.INVISIBLE);
            holder.tv_3.setVisibility(View.VISIBLE);
            holder.tv_4.setVisibility(View.INVISIBLE);
            holder.tv_5.setVisibility(View.INVISIBLE);

            if (mList.get(position).seats.get(0).count.equals("0")
                    | mList.get(position).seats.get(0).count.equals("-1")
                    ) {
                holder.tv_1.setText(mList.get(position).seats.get(0).teatsName + "0票");
                holder.tv_1.setTextColor(Color.GRAY);
            } else {
                holder.tv_1.setText(mList.get(position).seats.get(0).teatsName + mList.get(position).seats.get(0).count + "票");
                holder.tv_1.setTextColor(Color.BLACK);
            }

            if (mList.get(position).seats.get(1).count.equals("0")
                    | mList.get(position).seats.get(1).count.equals("-1")
                    ) {
                holder.tv_3.setText(mList.get(position).seats.get(1).teatsName + "0票");
                holder.tv_3.setTextColor(Color.GRAY);
            } else {
                holder.tv_3.setText(mList.get(position).seats.get(1).teatsName + mList.get(position).seats.get(1).count + "票");
                holder.tv_3.setTextColor(Color.BLACK);
            }
        } else if (size == 3) {
            // With three seats, the first three cells are filled. tv_4 is set to GONE, which
            // removes it from the layout, unlike INVISIBLE, which keeps its space.
            holder.tv_1.setVisibility(View.VISIBLE);
            holder.tv_2.setVisibility(View.VISIBLE);
            holder.tv_3.setVisibility(View.VISIBLE);
            holder.tv_4.setVisibility(View.GONE);
            holder.tv_5.setVisibility(View.INVISIBLE);

            if (mList.get(position).seats.get(0).count.equals("0")
                    | mList.get(position).seats.get(0).count.equals("-1")
                    ) {
                holder.tv_1.setText(mList.get(position).seats.get(0).teatsName + "0票");
                holder.tv_1.setTextColor(Color.GRAY);
            } else {
                holder.tv_1.setText(mList.get(position).seats.get(0).teatsName + mList.get(position).seats.get(0).count + "票");
                holder.tv_1.setTextColor(Color.BLACK);
            }

            if (mList.get(position).seats.get(1).count.equals("0")
                    | mList.get(position).seats.get(1).count.equals("-1")
                    ) {
                holder.tv_2.setText(mList.get(position).seats.get(1).teatsName + "0票");
                holder.tv_2.setTextColor(Color.GRAY);
            } else {
                holder.tv_2.setText(mList.get(position).seats.get(1).teatsName + mList.get(position).seats.get(1).count + "票");
                holder.tv_2.setTextColor(Color.BLACK);
            }

            if (mList.get(position).seats.get(2).count.equals("0")
                    | mList.get(position).seats.get(2).count.equals("-1")
                    ) {
                holder.tv_3.setText(mList.get(position).seats.get(2).teatsName + "0票");
                holder.tv_3.setTextColor(Color.GRAY);
            } else {
                holder.tv_3.setText(mList.get(position).seats.get(2).teatsName + mList.get(position).seats.get(2).count + "票");
                holder.tv_3.setTextColor(Color.BLACK);
            }
        } else if (size == 4) {
            // With four seats, only the fifth cell is hidden, and it keeps its space.
            holder.tv_1.setVisibility(View.VISIBLE);
            holder.tv_2.setVisibility(View.VISIBLE);
            holder.tv_3.setVisibility(View.VISIBLE);
            holder.tv_4.setVisibility(View.VISIBLE);
            holder.tv_5.setVisibility(View.INVISIBLE);

            if (mList.get(position).seats.get(0).count.equals("0")
                    | mList.get(position).seats.get(0).count.equals("-1")
                    ) {
                holder.tv_1.setText(mList.get(position).seats.get(0).teatsName + "0票");
                holder.tv_1.setTextColor(Color.GRAY);
            } else {
                holder.tv_1.setText(mList.get(position).seats.get(0).teatsName + mList.get(position).seats.get(0).count + "票");
                holder.tv_1.setTextColor(Color.BLACK);
            }

            if (mList.get(position).seats.get(1).count.equals("0")
                    | mList.get(position).seats.get(1).count.equals("-1")
                    ) {
                holder.tv_2.setText(mList.get(position).seats.get(1).teatsName + "0票");
                holder.tv_2.setTextColor(Color.GRAY);
            } else {
                holder.tv_2.setText(mList.get(position).seats.get(1).teatsName + mList.get(position).seats.get(1).count + "票");
                holder.tv_2.setTextColor(Color.BLACK);
            }

            if (mList.get(position).seats.get(2).count.equals("0")
                    | mList.get(position).seats.get(2).count.equals("-1")
                    ) {
                holder.tv_3.setText(mList.get(position).seats.get(2).teatsName + "0票");
                holder.tv_3.setTextColor(Color.GRAY);
            } else {
                holder.tv_3.setText(mList.get(position).seats.get(2).teatsName + mList.get(position).seats.get(2).count + "票");
                holder.tv_3.setTextColor(Color.BLACK);
            }

            if (mList.get(position).seats.get(3).count.equals("0")
                    | mList.get(position).seats.get(3).count.equals("-1")
                    ) {
                holder.tv_4.setText(mList.get(position).seats.get(3).teatsName + "0票");
                holder.tv_4.setTextColor(Color.GRAY);
            } else {
                holder.tv_4.setText(mList.get(position).seats.get(3).teatsName + mList.get(position).seats.get(3).count + "票");
                holder.tv_4.setTextColor(Color.BLACK);
            }
        } else if (size >= 5) {
            // With five or more seats, every cell is shown and the first five are filled in list order.
            holder.tv_1.setVisibility(View.VISIBLE);
            holder.tv_2.setVisibility(View.VISIBLE);
            holder.tv_3.setVisibility(View.VISIBLE);
            holder.tv_4.setVisibility(View.VISIBLE);
            holder.tv_5.setVisibility(View.VISIBLE);

            if (mList.get(position).seats.get(0).count.equals("0")
                    | mList.get(position).seats.get(0).count.equals("-1")
                    ) {
                holder.tv_1.setText(mList.get(position).seats.get(0).teatsName + "0票");
                holder.tv_1.setTextColor(Color.GRAY);
            } else {
                holder.tv_1.setText(mList.get(position).seats.get(0).teatsName + mList.get(position).seats.get(0).count + "票");
                holder.tv_1.setTextColor(Color.BLACK);
            }

            if (mList.get(position).seats.get(1).count.equals("0")
                    | mList.get(position).seats.get(1).count.equals("-1")
                    ) {
                holder.tv_2.setText(mList.get(position).seats.get(1).teatsName + "0票");
                holder.tv_2.setTextColor(Color.GRAY);
            } else {
                holder.tv_2.setText(mList.get(position).seats.get(1).teatsName + mList.get(position).seats.get(1).count + "票");
                holder.tv_2.setTextColor(Color.BLACK);
            }

            if (mList.get(position).seats.get(2).count.equals("0")
                    | mList.get(position).seats.get(2).count.equals("-1")
                    ) {
                holder.tv_3.setText(mList.get(position).seats.get(2).teatsName + "0票");
                holder.tv_3.setTextColor(Color.GRAY);
            } else {
                holder.tv_3.setText(mList.get(position).seats.get(2).teatsName + mList.get(position).seats.get(2).count + "票");
                holder.tv_3.setTextColor(Color.BLACK);
            }

            if (mList.get(position).seats.get(3).count.equals("0")
                    | mList.get(position).seats.get(3).count.equals("-1")
                    ) {
                holder.tv_4.setText(mList.get(position).seats.get(3).teatsName + "0票");
                holder.tv_4.setTextColor(Color.GRAY);
            } else {
                holder.tv_4.setText(mList.get(position).seats.get(3).teatsName + mList.get(position).seats.get(3).count + "票");
                holder.tv_4.setTextColor(Color.BLACK);
            }

            if (mList.get(position).seats.get(4).count.equals("0")
                    | mList.get(position).seats.get(4).count.equals("-1")
                    ) {
                holder.tv_5.setText(mList.get(position).seats.get(4).teatsName + "0票");
                holder.tv_5.setTextColor(Color.GRAY);
            } else {
                holder.tv_5.setText(mList.get(position).seats.get(4).teatsName + mList.get(position).seats.get(4).count + "票");
                holder.tv_5.setTextColor(Color.BLACK);
            }
        } else {
            holder.tv_1.setVisibility(View.INVISIBLE);
            holder.tv_2.setVisibility(View.INVISIBLE);
            holder.tv_3.setVisibility(View.INVISIBLE);
            holder.tv_4.setVisibility(View.INVISIBLE);
            holder.tv_5.setVisibility(View.INVISIBLE);
        }

        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            // The handler is attached at bind time. A listener set after rows are bound takes
            // effect on a row only when that row is bound again.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at bind time,
                    // because a captured position goes stale when items move without the row being
                    // rebound.
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    // 创建ViewHolder，对应的简单用法
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mTv_start_time;
        TextView tv_start_from;
        TextView tv_end_time;
        TextView tv_end_to;
        TextView tv_trip;
        TextView tv_how_long;
        TextView tv_money;
        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_4;
        TextView tv_5;

        /**
         * Receives clicks on the root view through onClick below, independently of the adapter's
         * OnItemClickListener.
         */
        private MyItemClickListener mListener;

        public ViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            this.mListener = listener;
            mTv_start_time = itemView.findViewById(R.id.tv_start_time);
            tv_start_from = itemView.findViewById(R.id.tv_start_from);
            tv_end_time = itemView.findViewById(R.id.tv_end_time);
            tv_end_to = itemView.findViewById(R.id.tv_end_to);
            tv_trip = itemView.findViewById(R.id.tv_trip);
            tv_how_long = itemView.findViewById(R.id.tv_how_long);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);
            tv_3 = itemView.findViewById(R.id.tv_3);
            tv_4 = itemView.findViewById(R.id.tv_4);
            tv_5 = itemView.findViewById(R.id.tv_5);
            // 为根布局添加点击事件
            itemView.findViewById(R.id.ll_root).setOnClickListener(this);
        }

        // 这里实现View.OnClickListener接口，重写的方法
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getPosition reports the holder's position when the click happens. The view
                // passed on is the clicked root view, not necessarily itemView.
                mListener.onItemClick(v, getPosition());
            }
        }
    }


    // item的点击事件回调接口
    public interface OnItemClickListener {
        /**
         * Receives the clicked item view and its layout position at the time of the click.
         */
        void onItemClick(View view, int position);
    }

    /**
     * Null until setOnItemClickListener is called. onBindViewHolder checks it before attaching a
     * click handler.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
