/*
 * Looks up whether a train is on time. The user types a train number and may pick a date, and
 * QueryButton checks the input. http resolves the typed number to a train code, and http2 then
 * fetches that train's stop list. init2 works out which stops fall on the chosen day, and GoModel
 * passes the list to QueryListActivity. The date picker writes both the button text and
 * mPickedDate, and the query chain reads them later. The progress indicator stays up across both
 * requests until a callback ends the chain.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.CC12306Model;
import com.fenvilia.wisdomstation.bean.Station_CCModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ChangeDatePopwindow;
import com.fenvilia.wisdomstation.view.MessagePopupWindow;

import java.text.ParseException;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 正晚点查询
 */
public class ObsoleteQueryActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.obsolete_code_edittext)
    EditText mObsoleteCodeEdittext;
    @BindView(R.id.obsolete_datetime_button)
    RelativeLayout mObsoleteDatetimeButton;
    @BindView(R.id.chaxun_zwd)
    Button mChaxunZwd;
    @BindView(R.id.obsolete_datetime_button_text)
    TextView mObsoleteDatetimeButtonText;
    @BindView(R.id.obsolete_layout)
    LinearLayout mObsoleteLayout;
    /**
     * Stop list from the latest second request. init2 marks stops in it, and GoModel then hands it
     * on as a Serializable extra.
     */
    private Station_CCModel mNewCCmodel;
    /**
     * The trimmed, upper-cased input. It is sent as the ticket number and forwarded as the code
     * extra.
     */
    private String trainNumber = "";
    /**
     * Day counter used by init2. It starts at 0 for the first stop and grows by one each time
     * arrival times wrap past midnight, and it is reset to 0 after each pass.
     */
    private int tian = 0;
    /**
     * The date actually queried: mPickedDate once the picker has been used, otherwise today's date
     * from DateUtil.
     */
    private String mDateNowStr;
    /**
     * Current time and selected date as timestamps. init2 subtracts them to get the day offset.
     */
    private long DQ_sjc = 0;
    private long XZQ_sjc = 0;
    /**
     * Becomes true once any stop is marked for the chosen day. It decides between opening the list
     * and showing the empty-result toast.
     */
    private boolean YesGo = false;
    private boolean kuatian = false;
    private CC12306Model CCmodel;
    /**
     * Null until the picker's callback runs. After that it holds a zero-padded year-month-day
     * string built from the picker values.
     */
    private String mPickedDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obsolete_querys);
        ButterKnife.bind(this);
        mTvTitle.setText("正晚点查询");
        init();
    }

    public void init() {
        // The button starts with today's date in the format TodayHZ returns. init2 later parses
        // this text back into a timestamp with DateUtil.
        mObsoleteDatetimeButtonText.setText(DateUtil.TodayHZ());
    }

    @OnClick({R.id.iv_back, R.id.chaxun_zwd, R.id.obsolete_datetime_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.chaxun_zwd:
                QueryButton();
                break;
            case R.id.obsolete_datetime_button:
                selectDate();
                break;
        }
    }

    private void QueryButton() {
        // Upper-casing lets lower-case input match the ticket numbers compared in http.
        trainNumber = mObsoleteCodeEdittext.getText().toString().trim().toUpperCase();
        com.fenvilia.wisdomstation.util.Log.e("车次", ">>>>>>>>>>>" + trainNumber + ">>>>>>>>>>>");
        if (mPickedDate == null) {
            mDateNowStr = DateUtil.getToday();
        } else {
            mDateNowStr = mPickedDate;
        }
        com.fenvilia.wisdomstation.util.Log.e("日期", ">>>>>>>>>>>" + mDateNowStr + ">>>>>>>>>>>");
        // Input that is blank after trimming skips the network and shows a popup centred on the
        // layout instead.
        if (!StringUtil.isNullOrEmpty(mObsoleteCodeEdittext.getText().toString().trim()) && mObsoleteCodeEdittext != null) {
            http(trainNumber, mDateNowStr);
        } else {
            MessagePopupWindow pp = new MessagePopupWindow(this, "车次");
            pp.showAtLocation(mObsoleteLayout, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 根据车次查询
     *
     * @param ticket_no
     * @param depart_date
     */
    private void http(final String ticket_no, final String depart_date) {
        // Shown here and hidden by whichever callback ends the chain: in http when there is no
        // match or the request fails, otherwise later in http2, init2 or GoModel.
        showKProgress();
        RestfulService.get12036ServiceAPI()
                .trainCodeQuery(ticket_no, depart_date)
                .enqueue(new Callback<CC12306Model>() {
                    @Override
                    public void onResponse(Call<CC12306Model> call, Response<CC12306Model> response) {
                        CC12306Model CCmodel = response.body();
                        String train_code = "";
                        boolean hasCode = false;
                        // The loop condition guards against a null body and a null list. The first
                        // entry whose ticket_no exactly equals the upper-cased input wins.
                        for (int i = 0; CCmodel != null && CCmodel.data != null && i < CCmodel.data.size(); i++) {
                            if (ticket_no.equals(CCmodel.data.get(i).ticket_no)) {
                                hasCode = true;
                                train_code = CCmodel.data.get(i).train_code;
                                break;
                            }
                        }
                        // No match, including a null or empty response, stops the chain with a
                        // toast.
                        if (!hasCode) {
                            hidKprogress();
                            ToastUtil.showShort(mContext, "没有车次!");
                        } else {
                            com.fenvilia.wisdomstation.util.Log.e(TAG, "ticket_no: " + ticket_no);
                            com.fenvilia.wisdomstation.util.Log.e(TAG, "train_code: " + train_code);
                            // The progress indicator stays visible, because the second request is
                            // chained only after the code has been resolved.
                            http2(train_code, depart_date);
                        }

                    }

                    @Override
                    public void onFailure(Call<CC12306Model> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showShort(mContext, "没有车次");
                    }
                });

    }

    public void http2(String train_code, String time) {
        RestfulService.get12036ServiceAPI()
                .trainCitysQuery(train_code, "BBB", "BBB", time)
                .enqueue(new Callback<Station_CCModel>() {
                    @Override
                    public void onResponse(Call<Station_CCModel> call, Response<Station_CCModel> response) {
                        mNewCCmodel = response.body();
                        // A null body, or one whose string form is "-1", is treated as no train.
                        if (mNewCCmodel == null || mNewCCmodel.toString().equals("-1")) {
                            hidKprogress();
                            ToastUtil.showShort(mContext, "没有车次");
                        } else {
                            try {
                                init2();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Station_CCModel> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showShort(mContext, "网络请求失败,请检查网络");
                    }
                });
    }

    /**
     * 查询正晚点
     *
     * @throws ParseException
     */
    private void init2() throws ParseException {
        YesGo = false;
        // Both values are timestamps from DateUtil, and the second is parsed from the button text,
        // so the displayed date drives the day offset.
        DQ_sjc = DateUtil.GetDateTimeSJC();       //获取当前时间(时间戳)
        XZQ_sjc = DateUtil.dateToStampSJC(mObsoleteDatetimeButtonText.getText().toString());   //获取选择的时间（时间戳）
        // The millisecond difference is divided by one day using long division before 0.5 is added
        // and the result truncated. So 36 hours past the chosen date gives 1, and 20 hours gives
        // 0.
        long d = (long) (((DQ_sjc - XZQ_sjc) / (1000 * 3600 * 24)) + 0.5);//查询间隔多少天
        com.fenvilia.wisdomstation.util.Log.e("天数差值：", d + "");
        if (mNewCCmodel != null) {
            for (int h = 0; h < mNewCCmodel.data.data.size(); h++) {
                // Stops whose arrive_time is "----" are neither marked nor compared with the next
                // stop.
                if (!mNewCCmodel.data.data.get(h).arrive_time.equals("----")) {
                    // A stop is marked when the running day counter equals the offset d. With d =
                    // 0, only stops reached before the first midnight wrap are marked.
                    if (tian == d) {
                        mNewCCmodel.data.data.get(h).ee = true;
                        YesGo = true;
                        kuatian = true;
                        com.fenvilia.wisdomstation.util.Log.e("这趟行程跨了ee：", "YesGo = true");

                    }
                    if (h < (mNewCCmodel.data.data.size() - 1)) {
                        // If this stop's clock time is later than the next stop's, the next stop
                        // lies on the following day. For example, 23:40 followed by 01:20 raises
                        // tian by one, so stops from 01:20 on count as day 1.
                        if (DateUtil.dateToStampM(mNewCCmodel.data.data.get(h).arrive_time) > DateUtil.dateToStampM(mNewCCmodel.data.data.get(h + 1).arrive_time)) {
                            tian++;
                            com.fenvilia.wisdomstation.util.Log.e("时间对比_前：", DateUtil.dateToStampM(mNewCCmodel.data.data.get(h).arrive_time) + "cjh");
                            com.fenvilia.wisdomstation.util.Log.e("时间对比_后：", DateUtil.dateToStampM(mNewCCmodel.data.data.get(h + 1).arrive_time) + "cjh");
                        }
                    }
                }
            }
            com.fenvilia.wisdomstation.util.Log.e("这趟行程跨了：", tian + "天");
            com.fenvilia.wisdomstation.util.Log.e("ZWD查询—查询间隔多少天", d + "");
            com.fenvilia.wisdomstation.util.Log.e("ZWD查询—车次跨越多少天", tian + "");
            // The total number of wraps is stored on the model for the list screen. The field is
            // then reset so that a repeat query starts again from day 0.
            mNewCCmodel.day = tian;
            tian = 0;
            if (YesGo) {
                GoModel(mNewCCmodel);
            } else {
                hidKprogress();
                ToastUtil.showShort(mContext, "暂无");
            }
        }
    }

    //点击的跳转方法
    private void GoModel(Station_CCModel StationModel) {
        // Progress is hidden before leaving this screen.
        hidKprogress();
        Intent intent = new Intent(mContext, QueryListActivity.class);
        //使用Bundle传递数据
        Bundle mBundle = new Bundle();
        // These keys must match those QueryListActivity reads: code, date, station_model and
        // getDateTime.
        intent.putExtra("code", trainNumber);
        intent.putExtra("date", mDateNowStr);


        mBundle.putSerializable("station_model", StationModel);
        mBundle.putString("getDateTime", mObsoleteDatetimeButtonText.getText().toString());
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    /**
     * 弹起时间选择器
     */
    private String[] selectDate() {
        Calendar c1 = Calendar.getInstance();
        final String[] str = new String[10];
        ChangeDatePopwindow mChangeBirthDialog = new ChangeDatePopwindow(this);
        // The picker opens on today's date. Calendar months are zero-based, hence the +1.
        mChangeBirthDialog.setDate(c1.get(Calendar.YEAR) + "", (c1.get(Calendar.MONTH) + 1) + "",
                c1.get(Calendar.DAY_OF_MONTH) + "");
        mChangeBirthDialog.showAtLocation(mObsoleteLayout, Gravity.BOTTOM, 0, 0);
        mChangeBirthDialog.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {
            @Override
            public void onClick(String year, String month, String day) {
                Toast.makeText(mContext, year + "-" + month + "-" + day, Toast.LENGTH_LONG).show();
                // Each picker value ends with one unit character, which substring drops. The
                // joined result lands in the array returned to the caller, and that array is
                // filled only when the user confirms a date.
                String da = new StringBuilder().append(year.substring(0, year.length() - 1)).append
                        ("-").append(month.substring(0, month.length() - 1)).append("-").append(day.substring
                        (0, day.length() - 1)).toString();
                str[1] = da;
                // The button shows the unpadded picker text, which init2 later parses.
                mObsoleteDatetimeButtonText.setText(year + month + day);
                // A length under 3 means one digit plus its unit character, so a month of 5
                // becomes 05 and days are padded the same way. The unit characters are then
                // swapped for hyphens to give yyyy-MM-dd.
                String paddedDate = year + (month.length() < 3 ? "0" + month : month) + (day.length() < 3 ? "0" +
                        day : day);
                mPickedDate = paddedDate.replace("年", "-").replace("月", "-").replace("日", "");
                com.fenvilia.wisdomstation.util.Log.e("时间选择器控件>>>>>>>", mPickedDate);
            }
        });
        return str;
    }
}
