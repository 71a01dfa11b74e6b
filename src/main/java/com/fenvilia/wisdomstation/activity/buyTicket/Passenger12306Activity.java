/*
 * Shows the account's frequent passengers from the cookie-based 12306 service API in a list.
 * Depending on the isEdit extra, it either lets the user tick up to five passengers and return
 * them to the caller, or opens a tapped row for editing. initPassengerData fills
 * Passenger12306Adapter, whose row click toggles entries in both showControl and the activity's
 * shared choiceList, and btn_finish hands choiceList back through backData. Results from the add
 * and edit screens trigger sleepCheck, which reloads the list after a delay, and setData then
 * resets every selection.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.Passenger12306Bean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 常用乘车人选择
 */
public class Passenger12306Activity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.lv_other)
    ListViewForScrollView lvOther;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    /**
     * Created on the first successful load and kept afterwards, so later loads go through setData
     * instead of replacing the adapter.
     */
    private Passenger12306Adapter adapter;

    //用来记录链表里面的多选数据，进行回传用
    private ArrayList<Passenger12306Bean.DataBean.NormalPassengersBean> choiceList = new ArrayList<>();
    private boolean isEdit;//是否可选择乘车人，否则点击进入编辑

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passenger_12306);
        ButterKnife.bind(this);
        tvTitle.setText("常用乘车人");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(mContext.getResources().getColor(R.color.c0196ff));
        tvRight.setText("添加");
        // The spinner stays up until initPassengerData's callback hides it on either success or
        // failure.
        showKProgress();
        // Defaults to true, so a caller that passes no extra gets selection mode.
        isEdit = getIntent().getBooleanExtra("isEdit", true);
        // In edit mode there is nothing to return, so the finish button is removed; the adapter
        // also hides each row's tick icon.
        if (!isEdit) {
            btnFinish.setVisibility(View.GONE);
        }
        initPassengerData();
    }

    private void initPassengerData() {
        // Fetches the list asynchronously; a response whose status is false only hides the spinner
        // and leaves the current list as it was.
        RestfulService.getCookie12306ServiceAPI(mContext).getPassenger().enqueue(new Callback<Passenger12306Bean>() {
            @Override
            public void onResponseOK(Call<Passenger12306Bean> call, Response<Passenger12306Bean> response) {
                hidKprogress();
                Passenger12306Bean bean = response.body();
                if (bean.status) {
                    List<Passenger12306Bean.DataBean.NormalPassengersBean> normal_passengers = bean.data.normal_passengers;

                    // The adapter keeps a reference to this first list object, and setData later
                    // clears and refills that same list.
                    if (adapter == null) {
                        adapter = new Passenger12306Adapter(mContext, normal_passengers);
                        lvOther.setAdapter(adapter);
                    } else {
                        adapter.setData(normal_passengers);
                    }
                }
            }

            @Override
            public void onFailure(Call<Passenger12306Bean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.btn_finish, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Request code 1 marks the add screen; onActivityResult reloads when it reports
                // "1" under addPassenger.
                startActivityForResult(new Intent(mContext, AddPassenger12306Activity.class), 1);
                break;
            case R.id.btn_finish:
                // An empty selection is refused with a toast instead of returning an empty list.
                if (choiceList.size() == 0) {
                    ToastUtil.showShort(mContext, "请选择");
                } else {
                    backData(choiceList);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on; a cancelled child screen leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                String addPassenger = data.getStringExtra("addPassenger");
                if ("1".equals(addPassenger)) {
                    showKProgress();
                    sleepCheck();
                }
            } else if (requestCode == 2) {
                String editPassenger = data.getStringExtra("editPassenger");
                String deletePassenger = data.getStringExtra("deletePassenger");
                if ("2".equals(editPassenger) && !TextUtils.isEmpty(editPassenger)) {
                    showKProgress();
                    sleepCheck();
                }
                if ("3".equals(deletePassenger) && !TextUtils.isEmpty(deletePassenger)) {
                    showKProgress();
                    sleepCheck();
                }
            }
        }
    }

    //延迟3秒后重新获取乘车人数据
    private void sleepCheck() {
        // The Handler is created here on the UI thread, so the delayed reload and its callbacks
        // run on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initPassengerData();
            }
        }, 3000);
    }

    /**
     * Returns the selection under the NormalPassengersBean key as a Serializable ArrayList with
     * RESULT_OK, then closes the screen.
     */
    private void backData(ArrayList<Passenger12306Bean.DataBean.NormalPassengersBean> list) {
        Intent intent = new Intent();
        intent.putExtra("NormalPassengersBean", list);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Draws one row per passenger and owns the per-position tick state; selections made here are
     * written into the activity's choiceList.
     */
    private class Passenger12306Adapter extends BaseAdapter {
        private List<Passenger12306Bean.DataBean.NormalPassengersBean> list;
        /**
         * Parallel to list by index: showControl[i] is true when row i is ticked. It is sized per
         * data set, so it is recreated whenever list is replaced.
         */
        private boolean[] showControl;
        private Context mContext;

        public Passenger12306Adapter(Context mContext, List<Passenger12306Bean.DataBean.NormalPassengersBean> list) {
            this.mContext = mContext;
            this.list = list;
            showControl = new boolean[list.size()];
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Holder recycling: views are looked up once per inflated row and then reused through
            // the view's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_passenger_12306, parent, false);
                holder = new ViewHolder();
                holder.rl_my_message = (RelativeLayout) convertView.findViewById(R.id.rl_my_message);
                holder.iv_check = (ImageView) convertView.findViewById(R.id.iv_check);
                holder.tv_my_message = (TextView) convertView.findViewById(R.id.tv_my_message);
                holder.tv_my_id = (TextView) convertView.findViewById(R.id.tv_my_id);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final Passenger12306Bean.DataBean.NormalPassengersBean item = list.get(position);

            // isEdit is set only in onCreate, so every row on a given screen takes the same branch
            // here.
            if (!isEdit) {
                holder.iv_check.setVisibility(View.GONE);
            }

            // The position stored here is read back as viewTag in the click handler to index
            // showControl.
            holder.rl_my_message.setTag(position);
            holder.tv_my_message.setText(item.passenger_name);
            holder.tv_my_id.setText(handleIdNo(item.passenger_id_no));
            //判断乘车人类型
            String passenger_type = item.passenger_type;
            // Passenger type codes "1" to "4" each select a row background; any other value sets
            // none here.
            if ("1".equals(passenger_type)) {
                holder.rl_my_message.setBackgroundResource(R.drawable.passenger_cr);
            } else if ("2".equals(passenger_type)) {
                holder.rl_my_message.setBackgroundResource(R.drawable.passenger_rt);
            } else if ("3".equals(passenger_type)) {
                holder.rl_my_message.setBackgroundResource(R.drawable.passenger_xs);
            } else if ("4".equals(passenger_type)) {
                holder.rl_my_message.setBackgroundResource(R.drawable.passenger_jc);
            }

            // The tick image is redrawn from showControl on every bind, so the
            // notifyDataSetChanged call after a toggle updates it.
            if (showControl[position]) {
                holder.iv_check.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.passenger_yxz));
            } else {
                holder.iv_check.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.passenger_wxz));
            }

            holder.rl_my_message.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In edit mode the first row cannot be opened; any other row opens the edit
                    // screen with its bean, under request code 2.
                    if (!isEdit) {
                        if (position == 0) {
                            ToastUtil.showShort(mContext, "当前用户不可编辑!");
                        } else {
                            startActivityForResult(new Intent(mContext, EditPassenger12306Activity.class).putExtra("passengerData", item), 2);
                        }
                    } else {
                        int viewTag = (int) view.getTag();
                        // Unticking clears the flag and removes the matching bean from choiceList,
                        // compared by equals.
                        if (showControl[viewTag]) {
                            showControl[viewTag] = false;
                            for (int i = 0; i < choiceList.size(); i++) {
                                if (choiceList.get(i).equals(item)) {
                                    choiceList.remove(i);
                                }
                            }
                        } else {
                            // A new tick is refused once five passengers are chosen: with five
                            // already ticked, a sixth tap only shows the toast and leaves that
                            // row's flag false.
                            if (choiceList.size() >= 5) {
                                ToastUtil.showShort(mContext, "最多选择5人");
                            } else {
                                showControl[viewTag] = true;
                                choiceList.add(item);
                            }
                        }
                        notifyDataSetChanged();
                    }
                }
            }));

            return convertView;
        }

        /**
         * A fresh showControl sized to the new data clears every tick on screen; choiceList is
         * emptied to match.
         */
        public void setData(List<Passenger12306Bean.DataBean.NormalPassengersBean> normal_passengers) {
            list.clear();
            list.addAll(normal_passengers);
            showControl = new boolean[normal_passengers.size()];
            choiceList.clear();
            notifyDataSetChanged();
        }

        private class ViewHolder {
            private RelativeLayout rl_my_message;
            private ImageView iv_check;
            private TextView tv_my_message;
            private TextView tv_my_id;
        }
    }

    /**
     * Keeps the first six and last four characters around ten asterisks, so an 18-character id
     * becomes 20 characters. The id must be at least six characters long, or substring throws.
     */
    private String handleIdNo(String id) {
        return id.substring(0, 6) + "**********" + id.substring(id.length() - 4, id.length());
    }
}
