/*
 * Shows one train's seat classes with their prices and tickets left for a chosen date, and passes
 * a picked seat on to booking. On create it reads the train bean and the date from the intent,
 * checks the 12306 login state, and loads the stop list and the prices. Changing the date
 * (previous or next day, or the date picker) reruns the stop query and the ticket query, which
 * refills the bean's counts and secretStr before asking for prices again. The stop, ticket and
 * price callbacks each capture the date they were sent for and drop a reply once trainStartDate
 * has moved on. Login state comes from checkUser and from Login12306Event on the EventBus,
 * registered in onCreate and unregistered in onDestroy.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.DataSelectActivity;
import com.fenvilia.wisdomstation.bean.PunctualityLateQueryNew;
import com.fenvilia.wisdomstation.bean.SeatAndPrice;
import com.fenvilia.wisdomstation.bean.Station12306Bean;
import com.fenvilia.wisdomstation.bean.Ticket12306Bean;
import com.fenvilia.wisdomstation.bean.TicketPrice12306Bean;
import com.fenvilia.wisdomstation.bean.checkUser;
import com.fenvilia.wisdomstation.bean.eventbus.Login12306Event;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.request.ServiceAPI;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.BuyTicketUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.TripStationsView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 座位选择
 */

public class SeatBookingActivity extends BaseActivity {
    @BindView(R.id.tv_goupiao_ste_date)
    TextView tvDate;
    @BindView(R.id.trip_line_add_view_addstationview)
    LinearLayout tripLineAddViewAddstationview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_login_status)
    TextView tvLoginStatus;
    @BindView(R.id.activity_seat_lv)
    ListView mListView;
    @BindView(R.id.tv_hou_yi_tian)
    TextView tvHouYiTian;
    /**
     * Train record from the intent; initTicketCount writes this date's counts and secretStr into
     * it, setTickePrice reads the counts, and the reserve button hands the whole bean on with the
     * chosen seat.
     */
    private Station12306Bean station12306Bean;
    /**
     * Date string sent with every query and compared against in each callback to spot stale
     * replies; handlerDate and onActivityResult replace it and keep mStringToDate in step.
     */
    private String trainStartDate;
    /**
     * Decides whether the status label and the reserve button open the account or booking screen,
     * or the login screen.
     */
    private boolean isLogin;
    private Date mStringToDate;
    /**
     * Read from the intent, used to build the title and forwarded unchanged to the booking screen.
     */
    private int type;
    /**
     * Count of consecutive failures inside recursionQuery; it is set back to 0 on a success or
     * when the tenth failure ends the retries.
     */
    private int num=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seat_booking);
        // Binding must come before init, which writes to the bound views at once.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init();
        checkUser();
        AppUtil.addActivity(this);

    }

    /**
     * isLogin is only ever set to true here; a reply with a false flag changes the label but
     * leaves isLogin as it was.
     */
    private void checkUser() {
        showKProgress();
        RestfulService.getCookie12306ServiceAPI(mContext).checkUser().enqueue(new Callback<checkUser>() {
            @Override
            public void onResponseOK(Call<checkUser> call, Response<checkUser> response) {
                hidKprogress();
                checkUser m = response.body();
                if (m.data.flag) {
                    tvLoginStatus.setText("12306已登录");
                    isLogin = true;
                } else {
                    tvLoginStatus.setText("12306未登录");
                }
            }

            @Override
            public void onFailure(Call<checkUser> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void init() {
        Intent intent = getIntent();
        type = getIntent().getIntExtra("type", 0);
        station12306Bean = (Station12306Bean) intent.getSerializableExtra("station12306Bean");
        trainStartDate = getIntent().getStringExtra("mTrainDate");
        // Parsed into a Date so handlerDate can do calendar arithmetic and the previous-day button
        // can compare against the current time.
        mStringToDate = DateUtil.stringToDate(trainStartDate);
        // The title is the "from - to" station text combined with type.
        tvTitle.setText(BuyTicketUtil.getTitle(station12306Bean.getFrom_station_name() + " - " + station12306Bean.getTo_station_name(), type));
        tvDate.setText(DateUtil.getMonthAndDay(mStringToDate));
        // The search's record already holds this date's tickets left and secretStr.
        initStationPoint();
        initTicketPrice();
    }

    /**
     * The route and the seats are queried independently. Either can fail without blocking the
     * other. The prices are queried once the selected date's tickets left are in.
     */
    private void requestData() {
        initStationPoint();
        // No price query here: initTicketCount clears the list and calls initTicketPrice itself
        // once it finds this train, so prices are always built on the new date's counts.
        initTicketCount();
    }

    /**
     * Takes this train's tickets left and secretStr for the selected date from the 12306 ticket
     * query, so the seat rows and the booking follow that date. The rows of the date shown before
     * go at once; a reply without this train leaves the list empty.
     */
    private void initTicketCount() {
        showKProgress();
        mListView.setAdapter(null);
        // Captured so the callback can tell whether the user changed the date while the request
        // was in flight.
        final String requestDate = trainStartDate;
        RestfulService.getCookie12306ServiceAPI(mContext).queryTicket(ServiceAPI.LEFTTICKET_QUERYO, trainStartDate, station12306Bean.getFrom_station_telecode(), station12306Bean.getTo_station_telecode(), "ADULT").enqueue(new Callback<Ticket12306Bean>() {
            @Override
            public void onResponseOK(Call<Ticket12306Bean> call, Response<Ticket12306Bean> response) {
                hidKprogress();
                Ticket12306Bean ticket12306Bean = response.body();
                // For example, a request sent for day D whose reply arrives after a tap on the
                // next day finds trainStartDate at D+1 and is dropped, so the rows of D never
                // reach the screen.
                if (ticket12306Bean == null || ticket12306Bean.data == null || !requestDate.equals(trainStartDate)) {
                    return;
                }
                for (String record : ticket12306Bean.data.result) {
                    // Fields by position as the ticket search reads them; an empty count is "--".
                    String[] split = record.split("[|]");
                    // Records are matched on field 2 against the train's train_no; records of
                    // other trains are skipped without touching the bean.
                    if (station12306Bean.getTrain_no().equals(split[2])) {
                        // Blank counts in fields 20 through 33 become "--", which the adapter
                        // shows as 无票 and makes unbookable.
                        for (int i = 20; i <= 33; i++) {
                            if (TextUtils.isEmpty(split[i])) split[i] = "--";
                        }
                        // Field 0 is kept as the bean's secretStr, which travels with the bean to
                        // the booking screen.
                        station12306Bean.setSecretStr(split[0]);
                        station12306Bean.setGr_num(split[21]);
                        station12306Bean.setRw_num(split[23]);
                        station12306Bean.setRz_num(split[24]);
                        station12306Bean.setWz_num(split[26]);
                        station12306Bean.setYw_num(split[28]);
                        station12306Bean.setYz_num(split[29]);
                        station12306Bean.setZe_num(split[30]);
                        station12306Bean.setZy_num(split[31]);
                        station12306Bean.setSwz_num(split[32]);
                        station12306Bean.setSrrb_num(split[33]);
                        // Prices are requested only after the counts are stored, because
                        // setTickePrice reads the counts from the bean when it builds the rows.
                        initTicketPrice();
                    }
                }
            }

            @Override
            public void onFailure(Call<Ticket12306Bean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Fetches per-class prices for this train, the segment between the two station numbers, the
     * bean's seat types and the current date; a network failure is passed to recursionQuery
     * without hiding the progress indicator.
     */
    private void initTicketPrice() {
        showKProgress();
        final String requestDate = trainStartDate;
        RestfulService.getCookie12306ServiceAPI(mContext).getTicketPrice(station12306Bean.getTrain_no(), station12306Bean.getFrom_station_no(), station12306Bean.getTo_station_no(), station12306Bean.getSeat_types(), trainStartDate).enqueue(new Callback<TicketPrice12306Bean>() {
            @Override
            public void onResponseOK(Call<TicketPrice12306Bean> call, Response<TicketPrice12306Bean> response) {
                hidKprogress();
                TicketPrice12306Bean price12306Bean = response.body();
                // A stale date or a missing body leaves the list as it is.
                if (price12306Bean != null && requestDate.equals(trainStartDate)) {
                    setTickePrice(price12306Bean);
                }
            }

            @Override
            public void onFailure(Call<TicketPrice12306Bean> call, Throwable t) {
                recursionQuery();
            }
        });
    }
    /**
     * 请求失败时重试查询，连续失败10次后提示
     */
    private void recursionQuery(){
        // Repeats the same price request; each call captures trainStartDate afresh, so retries
        // after a date change ask for the new date.
        final String requestDate = trainStartDate;
        RestfulService.getCookie12306ServiceAPI(mContext).getTicketPrice(station12306Bean.getTrain_no(), station12306Bean.getFrom_station_no(), station12306Bean.getTo_station_no(), station12306Bean.getSeat_types(), trainStartDate).enqueue(new Callback<TicketPrice12306Bean>() {
            @Override
            public void onResponseOK(Call<TicketPrice12306Bean> call, Response<TicketPrice12306Bean> response) {
                hidKprogress();
                // Resetting here makes a later run of failures count again from zero.
                num=0;
                TicketPrice12306Bean price12306Bean = response.body();
                if (price12306Bean != null && requestDate.equals(trainStartDate)) {
                    setTickePrice(price12306Bean);
                }
            }

            @Override
            public void onFailure(Call<TicketPrice12306Bean> call, Throwable t) {
                // Trace: the first failure in initTicketPrice is not counted; recursionQuery
                // failures bring num to 1 through 10, and the tenth stops the loop, giving 11
                // requests in all.
                num++;
                Log.d("test", num + "");
                if(num==10){
                    num=0;
                    hidKprogress();
                    ToastUtil.showShort(mContext,"无法查询到数据，请重试");
                }else {
                    // The retry is sent at once, with no delay between attempts.
                    recursionQuery();
                }
            }
        });
    }

    /**
     * Asks the common service for the train's stops by train code, date and end stations, and
     * fills the stop row with one TripStationsView per entry, each given its index and the whole
     * reply.
     */
    private void initStationPoint() {
        showKProgress();
        final String requestDate = trainStartDate;
            RestfulService.getCommonServiceAPI().
                    getPunctualityLateQueryNew(station12306Bean.getStation_train_code(), trainStartDate, station12306Bean.getFrom_station_name(), station12306Bean.getTo_station_name())
             .enqueue(new Callback<PunctualityLateQueryNew>() {
                @Override
                public void onResponseOK(Call<PunctualityLateQueryNew> call, Response<PunctualityLateQueryNew> response) {
                    hidKprogress();
                    if (!requestDate.equals(trainStartDate)) {
                        return;
                    }
                    PunctualityLateQueryNew plqn = response.body();
                    if ("1".equals(plqn.getState())) {
                        List<PunctualityLateQueryNew.DataBean.ListBean> list = plqn.getData().getList();
                        if (!list.isEmpty()) {
                            // Old stops are removed only when a new non-empty list arrives, so an
                            // empty list keeps the stops already shown.
                            tripLineAddViewAddstationview.removeAllViews();
                            for (int i = 0; i < list.size(); i++) {
                                TripStationsView tripStationsView = new TripStationsView(mContext, i, plqn, 3);
                                tripLineAddViewAddstationview.addView(tripStationsView);
                            }
                        }
                    } else {
                        // Any state other than "1" shows the server's own message.
                        ToastUtil.showShort(mContext, plqn.getMsg());
                    }

                }

                @Override
                public void onFailure(Call<PunctualityLateQueryNew> call, Throwable t) {
                    hidKprogress();
                    ToastUtil.showNetError(mContext);
                }
            });
    }

    @OnClick({R.id.iv_back, R.id.tv_qian_yi_tian, R.id.tv_goupiao_ste_date, R.id.tv_login_status, R.id.tv_hou_yi_tian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_qian_yi_tian:
                Date date = new Date(System.currentTimeMillis());
                // The shown date is compared with the current moment as full timestamps, and
                // stepping back is refused whenever the shown date is not later than now.
                if (mStringToDate.getTime() <= date.getTime()) {
                    ToastUtil.showShort(mContext, "抱歉！昨天的票已售完");
                    return;
                }
                handlerDate(-1);
                requestData();
                break;
            case R.id.tv_hou_yi_tian:
                handlerDate(1);
                requestData();
                break;
            case R.id.tv_goupiao_ste_date:
                // Request code 1 is matched in onActivityResult to pick up the chosen date.
                startActivityForResult(new Intent(mContext, DataSelectActivity.class), 1);
                break;
            case R.id.tv_login_status:
                // The label tap opens account management when logged in and the login screen
                // otherwise.
                if (isLogin) {
                    startActivity(new Intent(mContext, AccountManagement12306Activity.class));
                } else {
                    startActivity(new Intent(mContext, Login12306Activity.class));
                }
                break;
        }
    }

    /**
     * The parameter num is a day offset and hides the retry counter field of the same name.
     * Calendar rolls across months and years, so 31 January plus 1 gives 1 February; the new date
     * is stored both as the query string and as mStringToDate, and shown as "MM月dd日".
     */
    private void handlerDate(int num) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mStringToDate);
        calendar.add(Calendar.DATE, num);
        Date time = calendar.getTime();
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM月dd日");
        String format1 = sdf2.format(time);
        trainStartDate = DateUtil.getStringDate(time);
        mStringToDate = time;
        tvDate.setText(format1);
    }

    /**
     * Rows follow a fixed class order, and a class appears only when its price field is non-empty.
     * Each row pairs that price with one count field of the bean and a class code string, then a
     * new adapter replaces the list.
     */
    public void setTickePrice(final TicketPrice12306Bean ticketPrice12306Bean) {
        TicketPrice12306Bean.DataBean data = ticketPrice12306Bean.getData();
        ArrayList<SeatAndPrice> seatAndPrices = new ArrayList<>();
        // A response without data leaves the list empty, as the ticket query cleared it.
        if (data == null) {
            ToastUtil.showShort(mContext, "数据返回异常，请重试");
            return;
        }
        // For example, a non-empty getA9() adds a 商务座 row carrying the bean's getSwz_num() count,
        // price a9 and code "A9".
        String a9 = data.getA9();
        if (!TextUtils.isEmpty(a9)) {
            seatAndPrices.add(new SeatAndPrice("商务座", station12306Bean.getSwz_num(), a9, "A9"));
        }
        String a6 = data.getA6();
        if (!TextUtils.isEmpty(a6)) {
            seatAndPrices.add(new SeatAndPrice("高级软卧", station12306Bean.getGr_num(), a6, "A6"));
        }
        String a4 = data.getA4();
        if (!TextUtils.isEmpty(a4)) {
            seatAndPrices.add(new SeatAndPrice("软卧", station12306Bean.getRw_num(), a4, "A4"));
        }
        String a3 = data.getA3();
        if (!TextUtils.isEmpty(a3)) {
            seatAndPrices.add(new SeatAndPrice("硬卧", station12306Bean.getYw_num(), a3, "A3"));
        }
        String a2 = data.getA2();
        if (!TextUtils.isEmpty(a2)) {
            seatAndPrices.add(new SeatAndPrice("软座", station12306Bean.getRz_num(), a2, "A2"));
        }
        String a1 = data.getA1();
        if (!TextUtils.isEmpty(a1)) {
            seatAndPrices.add(new SeatAndPrice("硬座", station12306Bean.getYz_num(), a1, "A1"));
        }
        String f = data.getF();
        if (!TextUtils.isEmpty(f)) {
            seatAndPrices.add(new SeatAndPrice("动卧", station12306Bean.getSrrb_num(), f, "F"));
        }
        String o = data.getO();
        if (!TextUtils.isEmpty(o)) {
            seatAndPrices.add(new SeatAndPrice("二等座", station12306Bean.getZe_num(), o, "O"));
        }
        String m = data.getM();
        if (!TextUtils.isEmpty(m)) {
            seatAndPrices.add(new SeatAndPrice("一等座", station12306Bean.getZy_num(), m, "M"));
        }
        String wZ = data.getWZ();
        if (!TextUtils.isEmpty(wZ)) {
            seatAndPrices.add(new SeatAndPrice("无座", station12306Bean.getWz_num(), wZ, "WZ"));
        }

        ItemListAdapter adapter = new ItemListAdapter(seatAndPrices);
        mListView.setAdapter(adapter);
    }

    /**
     * 判断这个字符串是否是数字
     */
    public boolean isNumeric(String str) {
        // The pattern is compiled on every call, and matches() requires the whole string to be
        // digits, so "12" is numeric and "12张" is not.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * Unlike checkUser, a login event can also set isLogin back to false.
     */
    @Subscribe
    public void onEventMainThread(Login12306Event event) {
        isLogin = event.isLogin;
        if (event.isLogin) {
            tvLoginStatus.setText("12306已登录");
        } else {
            tvLoginStatus.setText("12306未登录");
        }

    }

    /**
     * Holds one date's rows; setTickePrice builds a new adapter for each price reply rather than
     * updating this list.
     */
    private class ItemListAdapter extends BaseAdapter {
        private ArrayList<SeatAndPrice> seatAndPrices;
        private LayoutInflater inflater;

        public ItemListAdapter(ArrayList<SeatAndPrice> seatAndPrices) {
            this.seatAndPrices = seatAndPrices;
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return seatAndPrices.size();
        }

        @Override
        public SeatAndPrice getItem(int position) {
            return seatAndPrices.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            // Views are recycled through a ViewHolder tag, so every field and the listener are set
            // again on each call.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_ticket_price_list, null);
                holder = new ViewHolder();
                holder.tv_seat = (TextView) convertView.findViewById(R.id.item_tv_seat);
                holder.tv_num = (TextView) convertView.findViewById(R.id.item_tv_num);
                holder.tv_price = (TextView) convertView.findViewById(R.id.item_tv_price);
                holder.tv_reserve = (TextView) convertView.findViewById(R.id.item_tv_reserve);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final SeatAndPrice item = getItem(position);
            holder.tv_seat.setText(item.getSeat());
            holder.tv_price.setText(item.getPrice());
            String num;
            boolean isClick = false;
            final int numColor;
            // Counts map as follows: "有" gives 有票 in grey and is bookable; "无" or "--" give 无票 and
            // are not; any other value is shown as a number of tickets, so "8" becomes "8张" in red
            // and is bookable.
            if ("有".equals(item.getNum())) {
                numColor = mContext.getResources().getColor(R.color.c666666);
                num = "有票";
                isClick = true;
            } else if ("无".equals(item.getNum()) || "--".equals(item.getNum())) {
                numColor = mContext.getResources().getColor(R.color.c9d9d9d);
                num = "无票";
            } else {
                num = item.getNum() + "张";
                numColor = mContext.getResources().getColor(R.color.cff3a32);
                isClick = true;
            }
            holder.tv_num.setText(num);
            holder.tv_num.setTextColor(numColor);
            // The 无座 row is shown and bookable only when isWzTicket holds; otherwise it is hidden
            // with GONE, whatever its own count is.
            if ("无座".equals(item.getSeat())) {
                isClick = isWzTicket();
                if(isWzTicket()){
                    convertView.setVisibility(View.VISIBLE);
                }else {
                    convertView.setVisibility(View.GONE);
                }
            }

            if (!isClick) {
                holder.tv_reserve.setText("无票");
                holder.tv_reserve.setBackground(mContext.getResources().getDrawable(R.drawable.train_price_reserve_wupiao_bg));
            } else {
                holder.tv_reserve.setText("预定");
                holder.tv_reserve.setBackground(mContext.getResources().getDrawable(R.drawable.punctual_query_btn_selector));
            }
            // The anonymous listener needs a final copy of the flag.
            final boolean finalIsClick = isClick;
            holder.tv_reserve.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a row without tickets does nothing.
                    if (!finalIsClick) {
                        return;
                    }
                    if (isLogin) {
                        // The bean and the date are attached at tap time, so booking gets the date
                        // shown at that moment.
                        item.setStation12306Bean(station12306Bean);
                        item.setDate(trainStartDate);
                        Intent intent = new Intent(mContext, TicketBookingActivity.class);
                        intent.putExtra("SeatAndPrice", item);
                        // ticketsBean is forwarded unchanged from this screen's own intent.
                        intent.putExtra("ticketsBean", getIntent().getSerializableExtra("ticketsBean"));
                        intent.putExtra("type", type);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(mContext, Login12306Activity.class));
                    }
                }
            }));

            return convertView;
        }

        private class ViewHolder {
            TextView tv_seat;
            TextView tv_num;
            TextView tv_price;
            TextView tv_reserve;
        }

        /**
         * True only when no other row has a digit count or "有" and the 无座 row itself has one. For
         * example, 二等座 "无" with 无座 "5" gives true, while 二等座 "3" returns false as soon as that row
         * is reached.
         */
        private boolean isWzTicket() {
            if (seatAndPrices == null || seatAndPrices.size() == 0) {
                return false;
            }
            SeatAndPrice wuzuo=null;
            for (int i = 0; i < seatAndPrices.size(); i++) {
                SeatAndPrice item = seatAndPrices.get(i);
               // 如果包含无座，则判断其他的票是否有票
               if("无座".equals(item.getSeat())){
                   wuzuo=item;
               }else if(isNumeric(item.getNum())||"有".equals(item.getNum())){
                   return false;
               }
            }
            if(wuzuo!=null&&(isNumeric(wuzuo.getNum())||"有".equals(wuzuo.getNum()))){
                return true;
            }
            return false;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes or a cancelled picker are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String date = data.getStringExtra("date");
            // An empty or unchanged date keeps the current data and sends no request.
            if (TextUtils.isEmpty(date) || (trainStartDate.equals(date))) {
                return;
            }
            trainStartDate = date;
            // Same path as the day buttons: both date fields and the label are updated, then stops
            // and tickets are queried again.
            mStringToDate = DateUtil.stringToDate(trainStartDate);
            tvDate.setText(DateUtil.getMonthAndDay(mStringToDate));
            requestData();
        }
    }
}
