/*
 * Shows completed and cancelled orders in a pull-to-refresh list, and opens an order's detail
 * screen when a row is tapped. onCreateView binds the views, then hands the list view, the shared
 * mList and a new adapter to the base class's initListView. Next, init marks the fragment prepared
 * and sets the order type, and lazyLoad runs. lazyLoad fetches only when the fragment is both
 * prepared and visible. The adapter draws each order from mList into a recycled row.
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
import com.fenvilia.wisdomstation.activity.buyTicket.Order12306DetailsActivity;
import com.fenvilia.wisdomstation.bean.QueryMyOrderBean;

import java.util.ArrayList;

/**
 * 已完成和已取消
 */
public class CompletedAndCancelFragment extends StationOrderListBaseFragment {
    @BindView(R.id.fragment_completed_and_cancel_lv)
    PullToRefreshListView mListView;

    private Unbinder unbinder;

    /**
     * The same list object is handed to both initListView and the adapter, and the adapter draws
     * from it directly. Whatever fills mList is therefore what the rows show.
     */
    private ArrayList<QueryMyOrderBean.DataBean.OrderDTODataListBean> mList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_completed_and_cancel, null);
        unbinder = ButterKnife.bind(this, view);
        initListView(mListView, mList, new CompletedAndCancelAdapter(), null);
        // init has to run before lazyLoad: until it sets isPrepared, lazyLoad returns at once and
        // nothing loads.
        init();
        lazyLoad();
        return view;
    }

    private void init() {
        isPrepared = true;
        // Selects the order type held by the base class before any fetch starts.
        setType(3);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateView, so this relies on that method having run first.
        unbinder.unbind();
    }

    @Override
    public void lazyLoad() {
        // Fetches only after the view is built and while the fragment is visible, so an unseen
        // fragment requests nothing.
        if (!isPrepared || !isVisible) {
            return;
        }
        clearData();
        showDialog();
        getOrderList();
    }

    class CompletedAndCancelAdapter extends ArrayAdapter<QueryMyOrderBean.DataBean.OrderDTODataListBean> {
        CompletedAndCancelAdapter() {
            super(mContext, 0, mList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mHolder;
            // Only a fresh row is inflated and bound. A recycled row already carries its holder in
            // its tag, which skips the view lookups.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_completed_and_cancel, null);
                mHolder = new ViewHolder(convertView);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }
            final QueryMyOrderBean.DataBean.OrderDTODataListBean item = getItem(position);
            // For a null item the row keeps whatever text and listener it had from its previous
            // use.
            if (null != item) {

                mHolder.tvCode.setText("订单号：" + item.sequence_no);
                mHolder.tvTrain.setText(item.train_code_page);
                // Uses the first entry of each station-name list; get(0) throws if either list is
                // empty.
                mHolder.tvName.setText(item.from_station_name_page.get(0) + "-" + item.to_station_name_page.get(0));
                //去掉末尾的秒
                mHolder.tvOrderTime.setText(item.order_date.substring(0, item.order_date.length() - 3));

                String name;
                // Two or more passengers show the first name plus a count, so three passengers
                // give the first name followed by "等3人". One passenger shows only that name, and
                // an empty list throws on get(0).
                if (item.array_passser_name_page.size() > 1) {
                    name = item.array_passser_name_page.get(0) + "等" + item.array_passser_name_page.size() + "人";
                } else {
                    name = item.array_passser_name_page.get(0);
                }
                mHolder.tvRiderName.setText(name);
                mHolder.tvDepartureTime.setText(item.start_train_date_page);
                mHolder.tvPrice.setText("￥" + item.ticket_total_price_page);

                // The listener is set again on every call, so a recycled row opens the order it
                // now shows; item is final so the anonymous listener can capture it.
                mHolder.llRoot.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent = new Intent(mContext, Order12306DetailsActivity.class);
                        // The order bean travels as an intent extra, so the detail screen reads it
                        // back under the key "OrderDTODataListBean".
                        mIntent.putExtra("OrderDTODataListBean", item);
                        startActivity(mIntent);
                    }
                }));

            }
            return convertView;
        }


        /**
         * Holds one row's views; its constructor binds them once, when the row is first inflated.
         */
        class ViewHolder {
            @BindView(R.id.item_completed_and_cancel_root)
            LinearLayout llRoot;//根布局

            @BindView(R.id.item_completed_and_cancel_tv_code)
            TextView tvCode;//订单号
            @BindView(R.id.item_completed_and_cancel_tv_train)
            TextView tvTrain;//车次
            @BindView(R.id.item_completed_and_cancel_tv_name)
            TextView tvName;//出发站-到达站
            @BindView(R.id.item_completed_and_cancel_tv_order_time)
            TextView tvOrderTime;//订票时间
            @BindView(R.id.item_completed_and_cancel_tv_rider_name)
            TextView tvRiderName;//乘车人姓名
            @BindView(R.id.item_completed_and_cancel_tv_departure_time)
            TextView tvDepartureTime;//出发时间
            @BindView(R.id.item_completed_and_cancel_tv_price)
            TextView tvPrice;//金额


            ViewHolder(View convertView) {
                ButterKnife.bind(this, convertView);
            }
        }
    }

}
