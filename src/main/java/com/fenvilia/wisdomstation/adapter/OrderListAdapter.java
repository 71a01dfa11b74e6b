/*
 * Lists orders in an AdapterView, one recycled row per OrderListBean.Bean. getView binds the row's
 * ViewHolder and derives the status label, colours and action button from orderStatus and, for
 * orderStatus 1, useStatus. It then fills name, order time, validity date, price and image. The
 * action button opens the unpaid-order screen for orders awaiting payment, or the order detail
 * screen for paid orders still usable, passing orderId in both cases.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.order.OrderDetailActivity;
import com.fenvilia.wisdomstation.activity.order.OrderDetailPayNotActivity;
import com.fenvilia.wisdomstation.bean.OrderListBean;
import com.fenvilia.wisdomstation.util.SystemUtil;

import java.util.List;

public class OrderListAdapter extends ArrayAdapter<OrderListBean.Bean> {

    private List<OrderListBean.Bean> mDatas;
    private Context mContext;

    public OrderListAdapter(Context context, List<OrderListBean.Bean> datas) {
        // The list goes to ArrayAdapter and is also kept in mDatas, which getView reads from.
        super(context, 0, datas);
        this.mDatas = datas;
        this.mContext = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final OrderListAdapter.ViewHolder holder;
        // A row is inflated without a parent only when no view is recycled; its holder travels in
        // the view's tag for reuse.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_order_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (OrderListAdapter.ViewHolder) view.getTag();
        }
        final OrderListBean.Bean bean = mDatas.get(i);
        if (bean != null) {
            // orderStatus 1 is split by useStatus: 0 and 1 keep the button visible with 查看劵码, 2
            // and 3 hide it. Any other useStatus, like any orderStatus outside 0 to 5, sets
            // nothing here, so the row keeps the status text, colours and button state of the
            // order the recycled view showed before.
            if (bean.orderStatus == 1) {
                switch (bean.useStatus) {
                    case 0:
                        holder.status.setText("可使用");
                        holder.check.setText("查看劵码");
                        holder.status.setTextColor(Color.parseColor("#333333"));
                        holder.check.setTextColor(Color.parseColor("#0196FF"));
                        holder.check.setBackgroundResource(R.drawable.bg_order_goto);
                        holder.check.setVisibility(View.VISIBLE);
                        break;
                    // This case gives the button the same text colour as case 0.
                    case 1:
                        holder.status.setText("已使用 有剩余");
                        holder.check.setText("查看劵码");
                        holder.status.setTextColor(Color.parseColor("#333333"));
                        holder.check.setTextColor(Color.parseColor("#0196FF"));
                        holder.check.setBackgroundResource(R.drawable.bg_order_goto);
                        holder.check.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        holder.status.setText("已使用");
                        holder.status.setTextColor(Color.parseColor("#666666"));
                        holder.check.setVisibility(View.GONE);
                        break;
                    case 3:
                        holder.status.setText("已过期");
                        holder.status.setTextColor(Color.parseColor("#666666"));
                        holder.check.setVisibility(View.GONE);
                        break;
                }
            } else if (bean.orderStatus == 0) {
                //待付款
                holder.status.setText(" 待付款");
                holder.status.setTextColor(Color.parseColor("#F63030"));
                holder.check.setText("立即支付");
                holder.check.setTextColor(Color.parseColor("#F63030"));
                // Only this state gives the button the pay background and red text; every branch
                // that shows the button resets text, colour and background so a recycled button
                // does not keep another state's look.
                holder.check.setBackgroundResource(R.drawable.bg_order_pay);
                holder.check.setVisibility(View.VISIBLE);

            } else if (bean.orderStatus == 2) {
                holder.status.setText("支付失败");
                holder.status.setTextColor(Color.parseColor("#666666"));
                holder.check.setVisibility(View.GONE);
            } else if (bean.orderStatus == 3) {
                holder.status.setText("待退款");
                holder.status.setTextColor(Color.parseColor("#666666"));
                holder.check.setVisibility(View.GONE);
            } else if (bean.orderStatus == 4) {
                holder.status.setText("已退款");
                holder.status.setTextColor(Color.parseColor("#666666"));
                holder.check.setVisibility(View.GONE);
            } else if (bean.orderStatus == 5) {
                holder.status.setText("已取消");
                holder.status.setTextColor(Color.parseColor("#666666"));
                holder.check.setVisibility(View.GONE);
            }
        }

        // These fields are set for every row, whatever its status.
        holder.name.setText(bean.goodsName);
        holder.ordersTime.setText("下单时间：" + bean.createTime);
        // A null or empty effectiveDate leaves the label with nothing after the colon.
        if (TextUtils.isEmpty(bean.effectiveDate)) {
            holder.validityTime.setText("有效期至：" );
        } else {
            holder.validityTime.setText("有效期至：" + bean.effectiveDate);
        }
        // presentFee's string form is appended unformatted after the currency sign.
        holder.money.setText("¥ " + bean.presentFee);
        // The default image is shown while the order's picture loads.
        Glide.with(mContext).load(bean.goodsImg).placeholder(R.drawable.image_default).into(holder.icon);
        // The click handler is recreated on each bind so it acts on this row's bean, not the one a
        // recycled view held before.
        holder.check.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which SystemUtil.isFastDoubleClick returns true are ignored.
                if (!SystemUtil.isFastDoubleClick()) {
                    if (bean.orderStatus == 0) {
                        //待付款
                        Intent intent = new Intent(mContext, OrderDetailPayNotActivity.class);
                        intent.putExtra("orderId", bean.orderId);
                        mContext.startActivity(intent);
                    } else if (bean.orderStatus == 1 && (bean.useStatus == 0 || bean.useStatus == 1)) {
                        //已购买 可使用分为已使用， 未使用
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        // Paid orders with useStatus 0 or 1 open OrderDetailActivity; all other
                        // states do nothing on tap.
                        intent.putExtra("orderId", bean.orderId);
                        mContext.startActivity(intent);
                    }
                }
            }
        }));

        return view;
    }


    /**
     * Holds one row's views, filled by ButterKnife.bind in the constructor; getView keeps one per
     * row view in its tag.
     */
    static class ViewHolder {
        @BindView(R.id.tv_order_vip_name)
        TextView name;
        @BindView(R.id.tv_order_status)
        TextView status;
        @BindView(R.id.iv_logo_order)
        ImageView icon;
        @BindView(R.id.tv_orders_time)
        TextView ordersTime;
        @BindView(R.id.tv_validity_time)
        TextView validityTime;//有效期至
        @BindView(R.id.tv_order_money)
        TextView money;
        @BindView(R.id.tv_order_check)
        TextView check;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
