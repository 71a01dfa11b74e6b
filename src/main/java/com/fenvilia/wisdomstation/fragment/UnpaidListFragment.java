/*
 * Shows a pull-to-refresh list of unpaid orders; each row gives the order number, train, route,
 * passenger, times, price and minutes left to pay. onCreateView binds the views and hands mList
 * and a row adapter to the inherited list setup. It then marks the fragment prepared and asks
 * lazyLoad to fetch. lazyLoad clears and refetches only when the fragment is both prepared and
 * visible. Tapping a row opens the payment screen with a type chosen from the first ticket's
 * status text.
 */
package com.fenvilia.wisdomstation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.buyTicket.OrderPayment12306Activity;
import com.fenvilia.wisdomstation.bean.MyOrderNoComplete;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class UnpaidListFragment extends StationOrderListBaseFragment {


    @BindView(R.id.fragment_unpaid_list_lv)
    PullToRefreshListView mListView;
    /**
     * Holds the view binding so onDestroyView can release the view references.
     */
    private Unbinder unbinder;

    /**
     * Backing list for the row adapter. ArrayAdapter works on this same list, so rows reflect its
     * contents once the adapter is notified.
     */
    private ArrayList<MyOrderNoComplete.DataBean.OrderDBListBean> mList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unpaid_list, null);
        unbinder = ButterKnife.bind(this, view);
        // Must run after bind, because mListView is null until then.
        initListView(mListView, mList, new UnpaidListAdapter(), null);
        // init must come before lazyLoad: isPrepared is what lets lazyLoad proceed, and setType(2)
        // is applied before any fetch starts.
        init();
        lazyLoad();
        return view;
    }

    private void init() {
        isPrepared = true;
        setType(2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mListView. Unbinding twice throws, so this relies on onDestroyView running once
        // per onCreateView.
        unbinder.unbind();
    }

    @Override
    public void lazyLoad() {
        // If the fragment is not yet visible, nothing is fetched here, but it stays prepared so a
        // later lazyLoad call can fetch.
        if (isPrepared && isVisible) {
            clearData();
            showDialog();
            getOrderList();
        }
    }


    class UnpaidListAdapter extends ArrayAdapter<MyOrderNoComplete.DataBean.OrderDBListBean> {


        UnpaidListAdapter() {
            // Resource id 0 is never used for inflation, because getView is overridden and
            // inflates item_unpaid_list itself.
            super(mContext, 0, mList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows carry their ViewHolder in the tag, so view lookups happen once per
            // inflated row.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_unpaid_list, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final MyOrderNoComplete.DataBean.OrderDBListBean item = getItem(position);
            if (item != null) {
                holder.tvCode.setText("订单号：" + item.sequence_no);
                holder.tvTrain.setText(item.train_code_page);
                // Only the first entry of each list is used, so the from and to station lists and
                // the passenger list must be non-empty or get(0) throws IndexOutOfBoundsException.
                holder.tvName.setText(item.from_station_name_page.get(0) + "-" + item.to_station_name_page.get(0));
                holder.tvOrderTime.setText(item.order_date);
                holder.tvRiderName.setText(item.array_passser_name_page.get(0));
                holder.tvDepartureTime.setText(item.start_train_date_page);
                holder.tvPrice.setText("￥" + item.ticket_total_price_page);
                // Starts empty so a parse failure leaves blank text, rather than the countdown
                // from a previous item on a recycled row.
                String s = "";
                // reserve_time must match yyyy-MM-dd HH:mm:ss, otherwise the ParseException branch
                // leaves s empty. The countdown is computed only when the row is bound, so it does
                // not tick on its own.
                String reserve_time = item.tickets.get(0).reserve_time;
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date parse = format.parse(reserve_time);
                    // Whole minutes since reserve_time, truncated. Reserved at 10:00:00 and shown
                    // at 10:12:40 gives 12, so the text reads 18 minutes left. Past 30 minutes the
                    // figure is held at zero.
                    long time = (new Date().getTime() - parse.getTime()) / 1000 / 60; // 相差的分钟
                    s = "剩余支付时间：" + Math.max(0, 30 - (int) time) + "分钟";
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                holder.tvDay.setText(s);

                // The listener is replaced on every bind, so a recycled row opens the payment for
                // its current item, not the one it showed before.
                holder.llRoot.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type stays 0 unless the first ticket's status name contains 改签 (1) or
                        // 变更到站 (2). The checks run in that order, so a name containing both gives
                        // 1.
                        int type = 0;
                        String ticket_status_name = item.tickets.get(0).ticket_status_name;
                        if (ticket_status_name.contains("改签")) {
                            type = 1;
                        } else if (ticket_status_name.contains("变更到站")) {
                            type = 2;
                        }
                        // Only the type extra is sent; no order fields from item travel with the
                        // intent.
                        startActivity(new Intent(mContext, OrderPayment12306Activity.class)
                                .putExtra("type", type));
                    }
                }));
            }
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.item_unpaid_list_root)
            LinearLayout llRoot;
            @BindView(R.id.item_unpaid_list_tv_code)
            TextView tvCode;
            @BindView(R.id.item_unpaid_list_tv_day)
            TextView tvDay;
            @BindView(R.id.item_unpaid_list_tv_train)
            TextView tvTrain;
            @BindView(R.id.item_unpaid_list_tv_name)
            TextView tvName;
            @BindView(R.id.item_unpaid_list_tv_order_time)
            TextView tvOrderTime;
            @BindView(R.id.item_unpaid_list_tv_rider_name)
            TextView tvRiderName;
            @BindView(R.id.item_unpaid_list_tv_departure_time)
            TextView tvDepartureTime;
            @BindView(R.id.item_unpaid_list_tv_price)
            TextView tvPrice;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
