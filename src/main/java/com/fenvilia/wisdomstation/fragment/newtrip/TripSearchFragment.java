/*
 * Searches trains by train number for a chosen date, with the number typed on an on-screen keypad
 * of digit and letter buttons instead of the system keyboard. A number that passes validation is
 * added to the recent-records strip and then sent, with the raw date string, to the train query
 * service through Retrofit. A non-empty station list comes back with the date and the number
 * written into it and is handed to AddTripListCCActivity. Scanning with CaptureActivity instead
 * forwards the scanned text to RectCameraAddTripActivity. The input field stays at TYPE_NULL, so
 * touching it only moves the cursor and reopens the keypad.
 */
package com.fenvilia.wisdomstation.fragment.newtrip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.AddTripListCCActivity;
import com.fenvilia.wisdomstation.activity.DataSelectActivity;
import com.fenvilia.wisdomstation.activity.RectCameraAddTripActivity;
import com.fenvilia.wisdomstation.adapter.TravellRecordAdapter;
import com.fenvilia.wisdomstation.bean.Station_CCApiModel;
import com.fenvilia.wisdomstation.fragment.BaseFragment;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import com.fenvilia.wisdomstation.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The touch listener is registered only on the train-number field, in initKeyboard.
 */
public class TripSearchFragment extends BaseFragment implements View.OnTouchListener {
    @BindView(R.id.tv_start)
    ImageView mTvStart;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.v_line)
    View mVLine;
    @BindView(R.id.activity_punctual_clean)
    TextView mActivityPunctualClean;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;
    @BindView(R.id.activity_punctual_record)
    RecyclerView recordRv;
    @BindView(R.id.rl_list)
    RelativeLayout mRlList;
    @BindView(R.id.ll_time)
    LinearLayout mLlTime;
    @BindView(R.id.tv_1)
    TextView mTv1;
    @BindView(R.id.tv_2)
    TextView mTv2;
    @BindView(R.id.tv_3)
    TextView mTv3;
    @BindView(R.id.tv_4)
    TextView mTv4;
    @BindView(R.id.tv_5)
    TextView mTv5;
    @BindView(R.id.tv_6)
    TextView mTv6;
    @BindView(R.id.tv_7)
    TextView mTv7;
    @BindView(R.id.tv_8)
    TextView mTv8;
    @BindView(R.id.tv_9)
    TextView mTv9;
    @BindView(R.id.tv_0)
    TextView mTv0;
    @BindView(R.id.tv_delete)
    ImageView mTvDelete;
    @BindView(R.id.tv_g)
    TextView mTvG;
    @BindView(R.id.tv_d)
    TextView mTvD;
    @BindView(R.id.tv_c)
    TextView mTvC;
    @BindView(R.id.tv_z)
    TextView mTvZ;
    @BindView(R.id.tv_t)
    TextView mTvT;
    @BindView(R.id.tv_k)
    TextView mTvK;
    @BindView(R.id.tv_y)
    TextView mTvY;
    @BindView(R.id.tv_l)
    TextView mTvL;
    @BindView(R.id.tv_sm)
    TextView mTvSm;
    @BindView(R.id.ll_keyboard)
    LinearLayout mLlKeyboard;
    @BindView(R.id.et_trips)
    EditText mEtTrips;
    @BindView(R.id.ll_start)
    LinearLayout mLlStart;
    Unbinder unbinder;

    private TravellRecordAdapter mAdapter;
    /**
     * Record kind for TravellRecordAdapter: 0 here, 1 on the station search screen.
     */
    private int type;
    /**
     * Read only to set the record container's starting visibility and never given to the adapter.
     */
    private ArrayList mRecords;
    private LoadingDialog mLoadingDialog;
    /**
     * Raw date string set by setTimeText and sent as depart_date in the query.
     */
    private String mDate;
    private String todayDate;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_trip, container, false);
        unbinder = ButterKnife.bind(this, view);
        mLoadingDialog = new LoadingDialog(mContext);
        initView();
        // Must run after binding, and leaves the keypad showing with the field focused.
        initKeyboard();
        return view;
    }

    /**
     * 页面初始化的时候加载小键盘
     */
    private void initKeyboard() {
        // TYPE_NULL keeps the system soft keyboard from opening when the field gains focus.
        mEtTrips.setInputType(InputType.TYPE_NULL);
        mEtTrips.setLongClickable(false);
        mEtTrips.requestFocus();
        mLlKeyboard.setVisibility(View.VISIBLE);
        // Every touch on the field is routed to onTouch, which consumes it.
        mEtTrips.setOnTouchListener(this);
    }

    private void initView() {
        type = 0;
        // Sets mDate to today's date so a search made without opening the picker still has a date.
        todayDate = DateUtil.getYearMonthDay(new Date());
        setTimeText(todayDate);

        LinearLayoutManager mLayoutManage = new LinearLayoutManager(mContext);
        mLayoutManage.setOrientation(LinearLayoutManager.HORIZONTAL);
        recordRv.setLayoutManager(mLayoutManage);

        mRecords = SPUtils.getObject(mContext, "TripsRecord", ArrayList.class);
        Log.e("TripsRecord", "" + mRecords);
        if (mRecords == null) {
            mRlList.setVisibility(View.GONE);
        } else {
            mRlList.setVisibility(View.VISIBLE);
        }
        mAdapter = new TravellRecordAdapter(mContext, type);
        recordRv.setAdapter(mAdapter);
        // Each record gets 35 px left, right and bottom, so neighbours are 70 px apart.
        recordRv.addItemDecoration(new TripSearchFragment.SpacesItemDecoration(35));
        mAdapter.buttonSetOnclick(mButtonInterface);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private TravellRecordAdapter.ButtonInterface mButtonInterface = new TravellRecordAdapter.ButtonInterface() {

        @Override
        public void onclick(View view, int position, String record) {
            // A record tap replaces the whole number and puts the cursor after its last character.
            mEtTrips.setText(record);
            mEtTrips.setSelection(record.length());
        }
    };

    private class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
        }
    }

    @OnClick({R.id.activity_punctual_clean, R.id.btn_search, R.id.tv_time, R.id.tv_start, R.id.tv_delete, R.id.tv_c, R.id.tv_d, R.id.tv_g, R.id.tv_k, R.id.tv_l, R.id.tv_t, R.id.tv_y, R.id.tv_z, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.tv_0, R.id.tv_sm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_punctual_clean:
                mAdapter.clean();
                mVLine.setVisibility(View.GONE);
                mRlList.setVisibility(View.GONE);
                break;
            case R.id.tv_sm:
                // Request code 0 is what routes the scanned text in onActivityResult.
                startActivityForResult(new Intent(mContext, CaptureActivity.class), 0);

                break;
            case R.id.tv_start:
                //完成小键盘录入事件
                mEtTrips.clearFocus();
                mLlKeyboard.setVisibility(View.GONE);
                break;
            case R.id.btn_search:
                punctualSearch();
                break;
            case R.id.tv_1:
                // Digit keys pass type 2 and are appended, and the eight letter keys pass type 1
                // and go in front.
                setInput(2, "1");
                break;
            case R.id.tv_2:
                setInput(2, "2");
                break;
            case R.id.tv_3:
                setInput(2, "3");
                break;
            case R.id.tv_4:
                setInput(2, "4");
                break;
            case R.id.tv_5:
                setInput(2, "5");
                break;
            case R.id.tv_6:
                setInput(2, "6");
                break;
            case R.id.tv_7:
                setInput(2, "7");
                break;
            case R.id.tv_8:
                setInput(2, "8");
                break;
            case R.id.tv_9:
                setInput(2, "9");
                break;
            case R.id.tv_0:
                setInput(2, "0");
                break;
            case R.id.tv_g:
                setInput(1, "G");
                break;
            case R.id.tv_d:
                setInput(1, "D");
                break;
            case R.id.tv_c:
                setInput(1, "C");
                break;
            case R.id.tv_z:
                setInput(1, "Z");
                break;
            case R.id.tv_t:
                setInput(1, "T");
                break;
            case R.id.tv_k:
                setInput(1, "K");
                break;
            case R.id.tv_y:
                setInput(1, "Y");
                break;
            case R.id.tv_l:
                setInput(1, "L");
                break;
            case R.id.tv_delete:
                // Trims the text and always drops its last character, whatever the cursor
                // position, so "G123" becomes "G12"; an empty field is left unchanged.
                String msg = mEtTrips.getText().toString().trim();
                if (!TextUtils.isEmpty(msg)) {
                    msg = msg.substring(0, msg.length() - 1);
                    mEtTrips.setText(msg);
                }
                break;
            case R.id.tv_time:
                startActivityForResult(new Intent(mContext, DataSelectActivity.class), 3);
                break;
        }
    }

    /**
     * 设置输入的内容
     *
     * @param inputType 输入类型。1为字母（放在最前面，替换已有字母），2为数字（追加到末尾）
     */
    private void setInput(int inputType, String input) {
        String msg = mEtTrips.getText().toString().trim();
        // An empty field takes the key as it is, whether it is a letter or a digit.
        if (TextUtils.isEmpty(msg)) {
            mEtTrips.setText(input);
        } else {
            if (inputType == 1) {
                // If any of these letters appears anywhere in the text, the first character is
                // taken to be that letter and is replaced.
                String[] letters = {"C", "D", "G", "K", "T", "Z", "Y", "L"};
                boolean hasLetter = false;
                for (int i = 0; i < letters.length; i++) {
                    if (msg.contains(letters[i])) {
                        hasLetter = true;
                        break;
                    }
                }
                if (hasLetter) {
                    // For example, "G123" followed by D gives "D123", while "123" followed by K
                    // takes the else branch and gives "K123".
                    msg = msg.substring(1, msg.length());
                    msg = input + msg;
                    mEtTrips.setText(msg);
                } else {
                    msg = input + msg;
                    mEtTrips.setText(msg);
                }
                return;
            }
            // For example, "G12" followed by 3 gives "G123"; digits always go at the end,
            // regardless of the cursor.
            msg = msg + input;
            mEtTrips.setText(msg);
        }
    }


    /**
     * 正晚点查询
     */
    private void punctualSearch() {
        String code = mEtTrips.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort(mContext, "请输入车次号");
        } else {
            // A single character such as "G" is rejected, while "G1" passes.
            if (code.length() < 2) {
                ToastUtil.showShort(mContext, "车次长度至少为两位");
            } else {
                // The number is recorded before the request, so it stays in the list even when the
                // query fails or finds no trains.
                mAdapter.addRecord(code);
                mVLine.setVisibility(View.VISIBLE);
                mRlList.setVisibility(View.VISIBLE);
                getTrainStations(code, mDate);
            }
        }
    }

    private void getTrainStations(final String ticket_no, final String depart_date) {
        // The dialog is dismissed on every path through both callbacks.
        mLoadingDialog.show();
        // enqueue runs the call off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so views and toasts are used directly.
        RestfulService.getCommonServiceAPI().trainCitysQueryApi(ticket_no, depart_date).
                enqueue(new Callback<Station_CCApiModel>() {
                    @Override
                    public void onResponse(Call<Station_CCApiModel> call, Response<Station_CCApiModel> response) {
                        // For a non-2xx response Retrofit's body() is null, which leads to the
                        // same network-error toast as a missing list.
                        Station_CCApiModel CCApiModel = response.body();
                        mLoadingDialog.dismiss();
                        if (CCApiModel == null || CCApiModel.getList() == null) {
                            ToastUtil.showNetError(mContext);
                            return;
                        }
                        // Stores the requested date on the model so the next screen receives it
                        // together with the station list.
                        CCApiModel.setTime(depart_date);
                        if (CCApiModel.getList().size() > 0) {
                            // Only the first entry receives the typed train number.
                            CCApiModel.getList().get(0).setStation_train_code(ticket_no);
                            GOStation_CCApi(ticket_no, CCApiModel);
                        } else {
                            ToastUtil.showShort(mContext, "没有车次");
                        }
                    }

                    @Override
                    public void onFailure(Call<Station_CCApiModel> call, Throwable t) {
                        mLoadingDialog.dismiss();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    private void GOStation_CCApi(String ticket_no, Station_CCApiModel ccApiModel) {
        Intent intent = new Intent(mContext, AddTripListCCActivity.class);
        // Because the model is passed as an extra, Station_CCApiModel must be Serializable or
        // Parcelable.
        intent.putExtra("station_model", ccApiModel);
        intent.putExtra("TrainCode", ticket_no);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3:
                    String date = data.getStringExtra("date");
                    setTimeText(date);
                    break;
                case 0:
                    // The scanned text is passed on unchanged, without being checked here.
                    String result = data.getStringExtra("SCAN_RESULT");
                    Intent intent = new Intent(mContext, RectCameraAddTripActivity.class);
                    intent.putExtra("ticketString", result);
                    startActivity(intent);
                    break;
            }
        }
    }

    private void setTimeText(String date) {
        mDate = date;
        // Parses the stored string back into a Date; the label shows the month and day, a space,
        // then the weekday.
        Date curDate = DateUtil.stringToDate(date);
        String week = DateUtil.getWeekOfDate(curDate);
        String day = DateUtil.getMonthAndDay(curDate) + " ";
        String text = day + week;
        mTvTime.setText(text);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.et_trips:
                //临时屏蔽系统软键盘，只让EditText处理触摸（光标位置）
                int inTypePhone = mEtTrips.getInputType();
                mEtTrips.setInputType(InputType.TYPE_NULL);
                // With TYPE_NULL set, the EditText's own handling only places the cursor.
                mEtTrips.onTouchEvent(event);
                //恢复之前的状态
                mEtTrips.setInputType(inTypePhone);
                // Any touch event reshows the keypad, including after the done key has hidden it.
                mLlKeyboard.setVisibility(View.VISIBLE);
                break;
        }
        // Returning true consumes the event, so the EditText's default touch handling does not run
        // a second time.
        return true;
    }
}
