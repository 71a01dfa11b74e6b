/*
 * Shows the details of a scanned train ticket and lets a logged-in user add that train as a trip.
 * The ticket string from the intent extra "ticketString" goes to getTicketInfo, whose reply fills
 * ticketInfo and the origin, destination, train number and date views. The bind button chains two
 * requests. requestStationsApi looks up trains between the ticket's origin and destination on its
 * date, and http posts the matching entry through addTrip; the activity is then finished and an
 * AddTripEvent is posted on EventBus. The date and station pickers only change the displayed text;
 * both requests read their values from ticketInfo.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.usercenter.LoginActivity;
import com.fenvilia.wisdomstation.bean.BindTripPopupModel;
import com.fenvilia.wisdomstation.bean.NewStation;
import com.fenvilia.wisdomstation.bean.StationApiModel;
import com.fenvilia.wisdomstation.bean.TicketInfo;
import com.fenvilia.wisdomstation.bean.eventbus.AddTripEvent;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppManager;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ChangeDatePopwindow;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RectCameraAddTripActivity extends BaseActivity implements View.OnClickListener {

    public RectCameraAddTripActivity activity;
    /**
     * Set from ChooseStationActivity results. Only their names are shown, and no request reads
     * them.
     */
    private NewStation cityStart;//出发车站
    private NewStation cityEnd;//到达车站
    private LinearLayout rectcamera_back;
    public TextView rectcamera_time;
    private TextView rectcamera_station_code;
    private TextView rectcamera_start_station;
    private TextView rectcamera_end_station;
    private Button rectcamera_bind_cc;
    /**
     * Read from the stored "isUCLogin" flag via SPUtils in init and again in onResume, so
     * returning from LoginActivity picks up a new login before the next bind tap.
     */
    private boolean isLogin = false;//判断用户是否登录
    String ticketString;
    /**
     * 车票信息
     */
    TicketInfo ticketInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popupwindow_rectcamera);
        Intent intent=getIntent();
        ticketString=intent.getStringExtra("ticketString");
        init();
        getTicketInfo(ticketString);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume()");
        isLogin = (boolean) SPUtils.get(mContext, "isUCLogin", false);
        Log.e(TAG, "isLogin: " + isLogin);
    }

    public void init() {
        isLogin = (boolean) SPUtils.get(mContext, "isUCLogin", false);
        Log.e(TAG, "isLogin: " + isLogin);
        rectcamera_back = (LinearLayout) findViewById(R.id.rectcamera_back);
        rectcamera_time = (TextView) findViewById(R.id.rectcamera_time);
        rectcamera_station_code = (TextView) findViewById(R.id.rectcamera_station_code);
        rectcamera_start_station = (TextView) findViewById(R.id.rectcamera_start_station);
        rectcamera_end_station = (TextView) findViewById(R.id.rectcamera_end_station);
        rectcamera_back.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        rectcamera_bind_cc = (Button) findViewById(R.id.rectcamera_bind_cc);
        rectcamera_bind_cc.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        rectcamera_time.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        rectcamera_start_station.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        rectcamera_end_station.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
    }

    private void getTicketInfo(String ticketString) {
        // The progress indicator is hidden in both callbacks, whatever the outcome.
        showKProgress();
        RestfulService.getCommonServiceAPI().getTicketInfo(ticketString).enqueue(new Callback<TicketInfo>() {
            @Override
            public void onResponseOK(Call<TicketInfo> call, Response<TicketInfo> response) {
                hidKprogress();
                // ticketInfo is assigned even when state is not "1"; onClick checks the state
                // again before it allows a bind.
                ticketInfo = response.body();
                if (ticketInfo.state.equals("1")) {
                    rectcamera_start_station.setText(ticketInfo.getData().getQidian());
                    rectcamera_end_station.setText(ticketInfo.getData().getZhongdian());
                    rectcamera_station_code.setText(ticketInfo.getData().getCheci());
                    rectcamera_time.setText(ticketInfo.getData().getRiqi());
                } else {
                    ToastUtil.showShort(mContext, ticketInfo.msg);
                }
            }

            @Override
            public void onFailure(Call<TicketInfo> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    public void requestStationsApi() {
        showKProgress();
        // Reads origin, destination and date from ticketInfo, so it may run only after
        // getTicketInfo has succeeded. The bind branch of onClick ensures this.
        RestfulService.getCommonServiceAPI().trainStationQueryApi(ticketInfo.getData().getQidian(), ticketInfo.getData().getZhongdian(), ticketInfo.getData().getRiqi()).enqueue(new Callback<StationApiModel>() {
            @Override
            public void onResponseOK(Call<StationApiModel> call, Response<StationApiModel> response) {
                hidKprogress();
                StationApiModel body = response.body();
                List<StationApiModel.ListBean> list = body.getList();

                // An empty or missing list and a list without this train number both lead to the
                // same toast.
                if (body.getList() != null && body.getList().size() > 0) {
                    boolean trainFound = false;
                    StationApiModel.ListBean listBean = null;
                    for (int i = 0; i < list.size(); i++) {
                        listBean = list.get(i);
                        // Matches by train number only; the first entry equal to the ticket's
                        // getCheci value wins and the scan stops.
                        if (listBean.getTrainNo().equals(ticketInfo.getData().getCheci())) {
                            trainFound = true;
                            break;
                        }
                    }
                    // listBean is the matching entry only when trainFound is true. Otherwise it is
                    // just the last entry scanned.
                    if (trainFound) {
                        http(listBean);
                    } else {
                        ToastUtil.showShort(mContext, "该车次已到达");
                    }
                } else {
                    ToastUtil.showShort(mContext, "该车次已到达");
                }
            }

            @Override
            public void onFailure(Call<StationApiModel> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }


    public void http(StationApiModel.ListBean listBean) {
        showKProgress();
        // Each timestamp joins the entry's date and time with a single space. The departure and
        // arrival stations also come from the matched entry, not from ticketInfo.
        String dptTime = listBean.getDptDate() + " " + listBean.getDptTime();
        String arrTime = listBean.getArrDate() + " " + listBean.getArrTime();
        // Falls back to 0 when no userId is stored. The stored value must be an Integer, or this
        // cast throws ClassCastException.
        int userId = (int) SPUtils.get(mContext, "userId", 0);
        RestfulService.getCommonServiceAPI()
                .addTrip(
                        String.valueOf(userId),
                        listBean.getTrainNo(),
                        listBean.getDptStationName(),
                        listBean.getArrStationName(),
                        dptTime,
                        arrTime,
                        "1").enqueue(new Callback<BindTripPopupModel>() {
            @Override
            public void onResponseOK(Call<BindTripPopupModel> call, Response<BindTripPopupModel> response) {
                BindTripPopupModel body = response.body();
                // "1".equals tolerates a null state, and the progress indicator is hidden in each
                // branch.
                if ("1".equals(body.state)) {
                    hidKprogress();
                    // Closes this screen through AppManager by class, then notifies EventBus
                    // subscribers that a trip was added.
                    AppManager.getAppManager().finishActivity(RectCameraAddTripActivity.class);
                    EventBus.getDefault().post(new AddTripEvent());
                } else {
                    hidKprogress();
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<BindTripPopupModel> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rectcamera_back:
                finish();
                break;
            case R.id.rectcamera_bind_cc:
                // ticketInfo is null until getTicketInfo answers. A tap before the reply, or after
                // a reply whose state is not "1", only shows the rescan toast.
                if (ticketInfo != null && "1".equals(ticketInfo.state)) {
                    if (isLogin) {
                        requestStationsApi();
                    } else {
                        // When not logged in, this opens LoginActivity. onResume rereads the login
                        // flag when the user returns, and the bind must be tapped again.
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }
                } else {
                    ToastUtil.showShort(mContext, "未扫描到车票信息，请重新扫描");
                    return;
                }

                break;

            case R.id.rectcamera_time://弹出日期选择dialog
                selectDate();
                break;
            case R.id.rectcamera_start_station://出发点选择
                Intent intent = new Intent(mContext, ChooseStationActivity.class);
                // Request codes 0 and 1 tell onActivityResult whether the chosen station is the
                // start or the end.
                startActivityForResult(intent, 0);
                break;
            case R.id.rectcamera_end_station://到达点选择
                Intent intent1 = new Intent(mContext, ChooseStationActivity.class);
                startActivityForResult(intent1, 1);
                break;
            default:
                break;
        }
    }

    /**
     * Opens a date popup preset to today and returns an array whose index 1 is written only later,
     * when the user confirms a date in the listener. At return time every slot is still null, and
     * onClick does not use the return value.
     */
    private String[] selectDate() {

        Calendar calendar = Calendar.getInstance();
        final String[] res = new String[10];

        ChangeDatePopwindow changeBirthDialog = new ChangeDatePopwindow(this);
        // Calendar.MONTH is zero-based, so 1 is added: in March it yields 2 and the popup receives
        // "3".
        changeBirthDialog.setDate("" + calendar.get(Calendar.YEAR), "" + (calendar.get(Calendar.MONTH) + 1), "" + calendar.get(Calendar.DAY_OF_MONTH));

        changeBirthDialog.showAtLocation(rectcamera_time, Gravity.BOTTOM, 0, 0);

        changeBirthDialog.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {
            @Override
            public void onClick(String year, String month, String day) {

                Toast.makeText(RectCameraAddTripActivity.this, year + "-" + month + "-" + day, Toast.LENGTH_LONG).show();
                // Each part loses its last character before the parts are joined with dashes into
                // res[1]. An empty part would make substring throw
                // StringIndexOutOfBoundsException.
                String y = year.substring(0, year.length() - 1);
                String m = month.substring(0, month.length() - 1);
                String d = day.substring(0, day.length() - 1);

                res[1] = y + "-" + m + "-" + d;
                // The view shows the three parts concatenated exactly as the popup passed them,
                // without the trimming used for res[1].
                rectcamera_time.setText(year + month + day);
                if (month.length() < 3) {
                    String paddedMonth = "0" + month;
                }
                if (day.length() < 3) {
                    String paddedDay = "0" + day;
                }

            }
        });

        return res;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled picker leaves the current station text unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1://返回到达站
                // ChooseStationActivity returns the station as a Serializable NewStation under the
                // extra "data"; only its name is displayed.
                cityEnd = (NewStation) intent.getSerializableExtra("data");
                rectcamera_end_station.setText(cityEnd.getName());//到站
                break;
            case 0://返回出发站
                cityStart = (NewStation) intent.getSerializableExtra("data");
                rectcamera_start_station.setText(cityStart.getName());//出发站

                break;
            default:
                break;
        }

    }

}
