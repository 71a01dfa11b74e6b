/*
 * Lets the user look up trains to add a trip, either by train number or by a start and end station
 * pair, for a chosen travel date. onCreate binds the views and styles the title bar, then initView
 * switches to train-number mode, shows today's date and attaches two horizontal history lists, one
 * per mode. onViewClicked handles every tap: switching modes, opening the scan, date and station
 * pickers, the train-number keyboard popup, searching and clearing history. Each search first adds
 * the entry to the active adapter, then rereads the saved list ("TripsRecord" or "StationsRecord")
 * from SPUtils to decide whether the history header shows. Picker results return through
 * onActivityResult, matched by request codes 0 to 3.
 */
package com.fenvilia.wisdomstation.activity.search;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.ChooseStationActivity;
import com.fenvilia.wisdomstation.activity.DataSelectActivity;
import com.fenvilia.wisdomstation.activity.RectCameraAddTripActivity;
import com.fenvilia.wisdomstation.adapter.TravellRecordAdapter;
import com.fenvilia.wisdomstation.bean.Base;
import com.fenvilia.wisdomstation.bean.NewStation;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.TrainKeyboardPop;
import com.fenvilia.wisdomstation.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Works in one of two modes held in numSearch; the mode decides which input block, which history
 * list and which search path are live.
 */
public class TimeQueryActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_change_station)
    ImageView ivChangeStation;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.layout_title)
    View layoutTitle;

    @BindView(R.id.rl_num_search)
    RelativeLayout rlNumSearch;
    @BindView(R.id.tv_num_search)
    TextView tvNumSearch;
    @BindView(R.id.rl_station_search)
    RelativeLayout rlStationSearch;
    @BindView(R.id.tv_station_search)
    TextView tvStationSearch;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;
    @BindView(R.id.ll_station)
    LinearLayout llStation;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.ll_choice_date)
    LinearLayout llChoiceDate;
    @BindView(R.id.tv_trainNo)
    TextView tvTrainNo;
    @BindView(R.id.rl_start_station)
    RelativeLayout rlStartStation;
    @BindView(R.id.tv_start_station)
    TextView tvStartStation;
    @BindView(R.id.rl_end_station)
    RelativeLayout rlEndStation;
    @BindView(R.id.tv_end_station)
    TextView tvEndStation;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_is_today)
    TextView tvIsToday;
    @BindView(R.id.activity_punctual_record1)
    RecyclerView recordRv1;
    @BindView(R.id.activity_punctual_record2)
    RecyclerView recordRv2;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    @BindView(R.id.v_history_line)
    View vHistoryLine;
    /**
     * Travel date as produced by DateUtil.getYearMonthDay, replaced by the date picker's result;
     * it is sent with every search.
     */
    private String date;
    private String startStation;
    private String endStation;
    private String text;
    private String todayDate;//当前日期
    private TravellRecordAdapter mAdapterNum;
    private TravellRecordAdapter mAdapterStation;
    private TrainKeyboardPop keyboardPop;
    /**
     * Starts false, so the first performClick in initView runs the number-mode branch of
     * onViewClicked.
     */
    boolean numSearch;//true 车次查询，false 车站查询
    private int type;
    /**
     * Last copy read from SPUtils under "TripsRecord"; used only to decide whether the history
     * header is visible.
     */
    private ArrayList numList;
    /**
     * Last copy read from SPUtils under "StationsRecord", used the same way as numList.
     */
    private ArrayList stationList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run after ButterKnife.bind, because it reads bound views and fires a bound
        // click handler.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_query);
        ButterKnife.bind(this);
        AppUtil.addActivity(this);
        tvTitle.setText("添加行程");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        layoutTitle.setBackgroundResource(R.color.c0196FF);
        ivBack.setImageResource(R.drawable.back_white);
        vLine.setVisibility(View.GONE);
        initView();

    }

    @Override
    protected void initImmersionBar() {
        // Status bar uses the same colour as the title background set in onCreate, with light
        // icons to match the white title text.
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.c0196FF).init();
    }

    private void initView() {
        // Fires the bound click handler while numSearch is still false, so the number-mode tab
        // styling, visibility and showHistroy(0) all run. This happens before the adapters below
        // are attached, which showHistroy allows because it only changes visibility.
        rlNumSearch.performClick();
        numSearch = true;
        //日期
        date = DateUtil.getYearMonthDay(new Date());// 当前日期
        setTimeText(date);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recordRv1.setLayoutManager(manager);
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recordRv2.setLayoutManager(manager2);
        // The second argument selects the adapter's record kind: 0 for train numbers, 1 for
        // station pairs. The two adapters are kept separate so clearing one mode's history leaves
        // the other intact.
        mAdapterNum = new TravellRecordAdapter(mContext, 0);
        mAdapterStation = new TravellRecordAdapter(mContext, 1);
        recordRv1.setAdapter(mAdapterNum);
        // 35 is the gap on each inner side of an item, so two neighbouring items end up 70 apart.
        recordRv1.addItemDecoration(new SpacesItemDecoration(35));
        mAdapterNum.buttonSetOnclick(mButtonInterface1);
        recordRv2.setAdapter(mAdapterStation);
        recordRv2.addItemDecoration(new SpacesItemDecoration(35));
        mAdapterStation.buttonSetOnclick(mButtonInterface2);


    }

    @OnClick({R.id.rl_num_search, R.id.rl_station_search, R.id.ll_scan
            , R.id.tv_trainNo, R.id.btn_search, R.id.iv_back, R.id.iv_change_station
            , R.id.rl_start_station, R.id.rl_end_station, R.id.ll_choice_date
            , R.id.tv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_num_search://车次查询
                // Acts only when the mode actually changes; a repeat tap on the active tab does
                // nothing.
                if (!numSearch) {
                    rlNumSearch.setBackgroundResource(R.drawable.shape_bg_white_top_r5_1);
                    rlStationSearch.setBackgroundResource(R.drawable.shape_bg_white_top_r5_2);
                    tvNumSearch.setEnabled(true);
                    tvStationSearch.setEnabled(false);
                    numSearch = true;
                    rlNum.setVisibility(View.VISIBLE);
                    llStation.setVisibility(View.GONE);
                    // Shows the train-number history list and sets the header's visibility from
                    // the saved list.
                    showHistroy(0);
                }
                break;
            case R.id.rl_station_search://车站查询
                if (numSearch) {
                    rlStationSearch.setBackgroundResource(R.drawable.shape_bg_white_top_r5_1);
                    rlNumSearch.setBackgroundResource(R.drawable.shape_bg_white_top_r5_2);
                    tvNumSearch.setEnabled(false);
                    tvStationSearch.setEnabled(true);
                    numSearch = false;
                    rlNum.setVisibility(View.GONE);
                    llStation.setVisibility(View.VISIBLE);
                    showHistroy(1);
                }
                break;
            case R.id.ll_scan://扫一扫
                // Request code 0; the scan text comes back in onActivityResult as "SCAN_RESULT".
                startActivityForResult(new Intent(mContext, CaptureActivity.class), 0);
                break;
            case R.id.ll_choice_date://选择日期
                // Request code 3; the picker returns a "date" string that replaces the date field.
                startActivityForResult(new Intent(mContext, DataSelectActivity.class), 3);
                break;
            case R.id.iv_change_station://切换出发终点站
                // Swaps only the displayed texts; the search reads these TextViews, so the swap
                // takes effect on the next search.
                String startStatin = tvStartStation.getText().toString();
                String endStation = tvEndStation.getText().toString();
                tvStartStation.setText(endStation);
                tvEndStation.setText(startStatin);
                break;
            case R.id.rl_start_station://出发站
                // Request codes 1 and 2 share one picker; only the code tells onActivityResult
                // whether to fill the start or the end station.
                startActivityForResult(new Intent(mContext, ChooseStationActivity.class), 1);
                break;
            case R.id.rl_end_station://终点站
                startActivityForResult(new Intent(mContext, ChooseStationActivity.class), 2);
                break;
            case R.id.tv_trainNo://输入车次弹框
                // The popup is built once and reused, so its listener keeps pointing at this
                // activity's views for later taps.
                if (keyboardPop == null) {
                    keyboardPop = new TrainKeyboardPop(this, new TrainKeyboardPop.OnKeyboardClickListen() {

                        @Override
                        public void keyboardCilick(String str) {
                            // The keyboard pushes the whole current string each time, so this
                            // replaces the text instead of appending.
                            tvTrainNo.setText(str);
                        }

                        @Override
                        public void loseFocus() {

                        }

                        @Override
                        public void onClick() {
                            // Uses the same checks as the search button: empty is rejected, and
                            // one character such as "G" is too short while "G1" passes. Unlike the
                            // search button, this path opens the result screen directly without
                            // calling checkTrainNo.
                            String trainNo = tvTrainNo.getText().toString().trim();
                            if (TextUtils.isEmpty(trainNo)) {
                                ToastUtil.showShort(mContext, "请输入车次号");
                            } else if (trainNo.length() < 2) {
                                ToastUtil.showShort(mContext, "车次长度至少为两位");
                            } else {
                                mAdapterNum.addRecord(trainNo);
                                numList = SPUtils.getObject(mContext, "TripsRecord", ArrayList.class);
                                if(numList!=null){
                                    Log.e("numList",numList.toString()+"+"+numList.size());
                                }
                                // A null or empty saved list hides both the history header and its
                                // divider.
                                int visibility = numList == null || numList.size() == 0?View.GONE:View.VISIBLE;
                                llSearchHistory.setVisibility(visibility);
                                vHistoryLine.setVisibility(visibility);
                                Intent intent = new Intent(mContext, TrainNumSearchActivity.class);
                                intent.putExtra("trainNo", trainNo);
                                intent.putExtra("date", date);
                                startActivity(intent);
                            }
                        }
                    }, 1);
                }
                // Prefills the popup with any number already entered so editing continues from it.
                String trainNoString = tvTrainNo.getText().toString();
                if (!TextUtils.isEmpty(trainNoString)) {
                    keyboardPop.setDate(trainNoString);
                }
                // Anchored to the train-number tab view.
                keyboardPop.show(tvNumSearch);
                break;
            case R.id.btn_search://查询
                if (numSearch) {
                    // Trimmed before checking, so "  " counts as empty.
                    String trainno = tvTrainNo.getText().toString().trim();
                    if (TextUtils.isEmpty(trainno)) {
                        ToastUtil.showShort(mContext, "请输入车次号");
                    } else if (trainno.length() < 2) {
                        ToastUtil.showShort(mContext, "车次长度至少为两位");
                    } else {
                        //先将数据放入历史记录

                        mAdapterNum.addRecord(trainno);
                        // Rereads from SPUtils instead of trusting the adapter, so header
                        // visibility follows what was actually saved.
                        numList = SPUtils.getObject(mContext, "TripsRecord", ArrayList.class);
                        int visibility2 = numList == null || numList.size() == 0?View.GONE:View.VISIBLE;
                        llSearchHistory.setVisibility(visibility2);
                        vHistoryLine.setVisibility(visibility2);
                        // Opens the result screen only if the server accepts the number for this
                        // date.
                        checkTrainNo(date, trainno);
                    }
                } else {
                    // Untrimmed texts are used here; both must be non-empty or the search stops at
                    // the toast.
                    String trainnoStart = tvStartStation.getText().toString();
                    String trainnoEnd = tvEndStation.getText().toString();
                    Log.e("当前站站", trainnoStart + "-" + trainnoEnd);
                    if (TextUtils.isEmpty(trainnoStart) || TextUtils.isEmpty(trainnoEnd)) {
                        ToastUtil.showShort(mContext, "请选择出发站和终点站");
                        break;
                    }
                    //先将数据放入历史记录

                    mAdapterStation.addRecord(trainnoStart + "-" + trainnoEnd);
                    stationList = SPUtils.getObject(mContext, "StationsRecord", ArrayList.class);
                    int visibility3 = stationList == null || stationList.size() == 0?View.GONE:View.VISIBLE;
                    llSearchHistory.setVisibility(visibility3);
                    vHistoryLine.setVisibility(visibility3);
                    Intent intent = new Intent(mContext, StationSearchActivity.class);
                    intent.putExtra("startStation", trainnoStart);
                    intent.putExtra("endStation", trainnoEnd);
                    intent.putExtra("date", date);
                    // Passes isShowAdd as true so the station results screen knows it was opened
                    // from trip adding.
                    intent.putExtra("isShowAdd", true);
                    startActivity(intent);

                }
                break;
            case R.id.tv_clean://清空
                // Clears only the history for the current mode; the header is hidden straight
                // away, without rereading SPUtils.
                if (numSearch) {
                    mAdapterNum.clean();
                    llSearchHistory.setVisibility(View.GONE);
                    vHistoryLine.setVisibility(View.GONE);
                } else {
                    mAdapterStation.clean();
                    llSearchHistory.setVisibility(View.GONE);
                    vHistoryLine.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Shows a progress indicator and sends the date and train number to the station service
     * without blocking. Both callback paths hide the indicator before doing anything else.
     */
    private void checkTrainNo(String date, String trainNo) {
        showKProgress();
        RestfulService.getVegaStationServiceApi()
                .checkTrainNo(date, trainNo)
                .enqueue(new Callback<Base>() {
                    @Override
                    public void onResponseOK(Call<Base> call, Response<Base> response) {
                        hidKprogress();
                        Base base = response.body();
                        // A state of "1" means the number is valid and the result screen opens
                        // with the same date and number. Any other state shows the server's msg
                        // text instead.
                        if (base.state.equals("1")) {
                            Intent intent = new Intent(mContext, TrainNumSearchActivity.class);
                            intent.putExtra("trainNo", trainNo);
                            intent.putExtra("date", date);
                            startActivity(intent);
                        } else {
                            ToastUtil.showShort(mContext, base.msg);
                        }

                    }

                    @Override
                    public void onFailure(Call<Base> call, Throwable t) {
                        hidKprogress();
                        // Network failures only show a generic error toast; the user stays on this
                        // screen.
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    /**
     * 0 selects train-number history and 1 selects station history; any other value changes
     * nothing. The header and divider show only when the matching saved list exists and has at
     * least one entry.
     */
    private void showHistroy(int i) {
        if (i == 0) {
            recordRv1.setVisibility(View.VISIBLE);
            recordRv2.setVisibility(View.GONE);
            numList = SPUtils.getObject(mContext, "TripsRecord", ArrayList.class);
            if (numList != null && numList.size() > 0) {
                llSearchHistory.setVisibility(View.VISIBLE);
                vHistoryLine.setVisibility(View.VISIBLE);
            } else {
                llSearchHistory.setVisibility(View.GONE);
                vHistoryLine.setVisibility(View.GONE);
            }

        } else if (i == 1) {
            recordRv1.setVisibility(View.GONE);
            recordRv2.setVisibility(View.VISIBLE);
            stationList = SPUtils.getObject(mContext, "StationsRecord", ArrayList.class);
            if (stationList != null && stationList.size() > 0) {
                llSearchHistory.setVisibility(View.VISIBLE);
                vHistoryLine.setVisibility(View.VISIBLE);
            } else {
                llSearchHistory.setVisibility(View.GONE);
                vHistoryLine.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Tapping a train-number history item only fills the input; the user still has to search.
     */
    private TravellRecordAdapter.ButtonInterface mButtonInterface1 = new TravellRecordAdapter.ButtonInterface() {
        @Override
        public void onclick(View view, int position, String text) {
            tvTrainNo.setText(text);
        }
    };

    private TravellRecordAdapter.ButtonInterface mButtonInterface2 = new TravellRecordAdapter.ButtonInterface() {
        @Override
        public void onclick(View view, int position, String text) {
            // Assumes the entry has the "start-end" form written by the search button. The limit
            // of -1 keeps empty pieces, so "A-" gives an empty end station instead of one missing
            // piece.
            String startStation = text.split("-", -1)[0];
            // The class fields are named explicitly because the local variables hide them.
            TimeQueryActivity.this.startStation = startStation;
            tvStartStation.setText(startStation);
            String endStation = text.split("-", -1)[1];
            TimeQueryActivity.this.endStation = endStation;
            tvEndStation.setText(endStation);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves every field unchanged; on
        // RESULT_OK the code reads data without a null check.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1://选择出发站
                        // The station picker returns a serialized NewStation under "data", and
                        // only its name is shown.
                        NewStation station = (NewStation) data.getSerializableExtra("data");
                        tvStartStation.setText(station.getName());
                        break;
                    case 2://选择终点站
                        NewStation station2 = (NewStation) data.getSerializableExtra("data");
                        tvEndStation.setText(station2.getName());
                        break;
                    case 3://选择日期
                        // Overwrites the search date for both modes, not only the visible one.
                        date = data.getStringExtra("date");
                        //日期
                        setTimeText(date);
                        break;
                    case 0://扫一扫
                        String ticketString = data.getStringExtra("SCAN_RESULT");
                        // The raw scan text is passed on unchanged under "ticketString"; no search
                        // runs here.
                        Intent intent = new Intent(mContext, RectCameraAddTripActivity.class);
                        intent.putExtra("ticketString", ticketString);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

    }

    /**
     * Marks the date as today only when it exactly matches today's getYearMonthDay string. For
     * example, a picked date equal to today shows the marker, and any other date hides it.
     */
    private void setTimeText(String date) {
        String todayString = DateUtil.getYearMonthDay(new Date());

        if (todayString.equals(date)) {
            tvIsToday.setVisibility(View.VISIBLE);
        } else {
            tvIsToday.setVisibility(View.GONE);
        }
        // The label is built by DateUtil.getDateWeek from the stored date string, not from a Date
        // object.
        tvDate.setText(DateUtil.getDateWeek(date));
    }


    /**
     * Adds horizontal gaps between history chips without padding the outer edges of the list.
     */
    private class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Width in pixels applied to each inner side of an item.
         */
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // First item gets no left gap, last item no right gap
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = 0;
                outRect.right = space;
            } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                outRect.left = space;
                outRect.right = 0;
            } else {
                outRect.right = outRect.left = space;
            }
        }
    }

}
