/*
 * Lets the user edit one trip schedule entry (name, seat class and seat number) and sends the
 * result to the server. init fills the views from intent extras. The two popup pickers write the
 * chosen value back into the TextViews. verifySave then reads those TextViews, turns any leftover
 * placeholder into an empty string, and saveInfo posts the values. trainType is set once from the
 * train code and decides which seat classes are offered and whether the seat picker has a third
 * wheel for the seat letter. scheduleType 1 marks a rider entry; any other value hides llHide and
 * only requires a name.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.Base;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.widget.WheelView;
import com.fenvilia.wisdomstation.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyRiderActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_seat_grade)
    TextView tvSeatGrade;
    @BindView(R.id.tv_seat_num)
    TextView tvSeatNum;
    @BindView(R.id.ll_hide)
    LinearLayout llHide;

    /**
     * These start as the intent extras. verifySave overwrites them with what is on screen, so
     * saveInfo sends the displayed values rather than the ones received.
     */
    private String scheduleId;
    private String name;
    private String grade;
    private String seatNum;
    private int scheduleType;

    /**
     * Holds whichever picker was opened last. Both show methods replace it, and their cancel and
     * confirm listeners dismiss whatever this field holds.
     */
    private PopupWindow mPopupWindow;
    /**
     * 车厢
     */
    private WheelView mViewCarNum;
    /**
     * 排
     */
    private WheelView mViewSeatNum;
    /**
     * 座
     */
    private WheelView mViewSeatCode;
    /**
     * 坐席类型
     */
    private WheelView mViewGrade;

    /**
     * The wheel index from getCurrentItem is used directly as an index into these lists, so each
     * list is rebuilt right before its wheel adapter is created.
     */
    private List<String> gradeList = new ArrayList<>();
    private List<String> carNumList = new ArrayList<>();
    private List<String> seatNumList = new ArrayList<>();
    private List<String> seatCodeList = new ArrayList<>();

    private int trainType = 1;//1为高铁动车，2为普通列车

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_rider_info);
        init();
    }

    private void init() {
        String train = getIntent().getStringExtra("train");
        // The train extra is required here because startsWith is called on it directly. For
        // example, "G1234" or "D56" gives 1, and "K88" gives 2.
        if (train.startsWith("G") || train.startsWith("D")) {
            trainType = 1;
        } else {
            trainType = 2;
        }

        scheduleType = getIntent().getIntExtra("scheduleType", 1);//1为乘车人，其他为接人
        if (scheduleType == 1) {
            mTvTitle.setText("编辑乘车人信息");
        } else {
            mTvTitle.setText("编辑接人信息");
            llHide.setVisibility(View.GONE);
        }

        scheduleId = getIntent().getStringExtra("scheduleId");
        name = getIntent().getStringExtra("rider");
        grade = getIntent().getStringExtra("seatGrade");
        seatNum = getIntent().getStringExtra("seatNumber");//车厢、排、坐

        etName.setText(name);
        // Placeholder prompts appear only for rider entries. verifySave compares against these
        // exact strings, so the texts must stay identical in both places.
        if (TextUtils.isEmpty(grade) && scheduleType == 1) {
            tvSeatGrade.setText("请选择座位类型");
        } else {
            tvSeatGrade.setText(grade);
        }
        if (TextUtils.isEmpty(seatNum) && scheduleType == 1) {
            tvSeatNum.setText("请选择座位号");
        } else {
            tvSeatNum.setText(seatNum);
        }
    }

    /**
     * ButterKnife routes these four clicks here. Save reaches the server only after verifySave
     * returns true.
     */
    @OnClick({R.id.iv_back, R.id.tv_seat_grade, R.id.tv_seat_num, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_seat_grade:
                showSeatGradePopupWindow();
                break;
            case R.id.tv_seat_num:
                showSeatNumPopupWindow();
                break;
            case R.id.btn_save:
                if (verifySave()) {
                    saveInfo();
                }
                break;
        }
    }

    private boolean verifySave() {
        // Copies the current on-screen values into the fields that saveInfo sends.
        name = etName.getText().toString();
        grade = tvSeatGrade.getText().toString();
        seatNum = tvSeatNum.getText().toString();

        if (scheduleType == 1) {
            // Rejects only when all three are unset. Otherwise an unpicked placeholder becomes "",
            // so a name with no seat chosen sends grade "" and seatNum "".
            if (TextUtils.isEmpty(name) && grade.equals("请选择座位类型") && seatNum.equals("请选择座位号")) {
                ToastUtil.showShort(mContext, "无信息可保存");
                return false;
            } else {
                if (grade.equals("请选择座位类型")) {
                    grade = "";
                }
                if (seatNum.equals("请选择座位号")) {
                    seatNum = "";
                }
            }

        } else {
            // For a pick-up entry only the name is checked. Grade and seat are sent as they are
            // displayed.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showShort(mContext, "无信息可保存");
                return false;
            }
        }

        return true;
    }

    private void saveInfo() {
        showKProgress();
        // Three nulls sit between scheduleId and the edited values. The argument order after them
        // is seatNum, name, grade.
        RestfulService.getCommonServiceAPI().UpdateScheduleV2(
                scheduleId, null, null, null, seatNum, name, grade).enqueue(new Callback<Base>() {
            @Override
            public void onResponse(Call<Base> call, Response<Base> response) {
                // The progress indicator is hidden first in both callbacks, so it never stays up
                // after a reply or a failure.
                hidKprogress();
                Base result = response.body();
                // Retrofit gives a null body for an unsuccessful HTTP response, so that case is
                // reported as a network error.
                if (result == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // State "1" means success and closes the screen. Any other state shows the
                // server's msg and keeps the screen open for another try.
                if (result.state.equals("1")) {
                    ToastUtil.showShort(mContext, "保存成功");
                    finish();
                } else {
                    ToastUtil.showShort(mContext, result.msg);
                }
            }

            @Override
            public void onFailure(Call<Base> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * 座位类型选择器
     */
    private void showSeatGradePopupWindow() {
        // A new popup and wheel are built on every opening, so the previous selection is not kept
        // between openings.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.seat_grade_popup_layout, null);
        mPopupWindow = new PopupWindow(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setContentView(contentView);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvFix = contentView.findViewById(R.id.tv_fix);
        mViewGrade = contentView.findViewById(R.id.id_grade);
        setGradeData();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        tvFix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // gradeList was rebuilt by setGradeData when this popup opened, so the wheel index
                // lines up with the list shown.
                String seatGrade = gradeList.get(mViewGrade.getCurrentItem());
                tvSeatGrade.setText(seatGrade);
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setAnimationStyle(R.style.contextMenuAnim);
        View rootview = LayoutInflater.from(mContext).inflate(R.layout.activity_modify_rider_info, null);
        mPopupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    private void setGradeData() {
        initGradeDatas();
        // The adapter gets an array copied by toArray, so later edits to gradeList do not reach
        // the wheel until this runs again.
        mViewGrade.setViewAdapter(new ArrayWheelAdapter<>(mContext, gradeList.toArray(new String[0])));
        mViewGrade.setVisibleItems(7);
    }

    protected void initGradeDatas() {
        gradeList.clear();
        // Both variants hold six classes and end with the no-seat option.
        if (trainType == 1) {
            gradeList.add("动卧");
            gradeList.add("商务座");
            gradeList.add("特等座");
            gradeList.add("一等座");
            gradeList.add("二等座");
            gradeList.add("无座");
        } else {
            gradeList.add("硬座");
            gradeList.add("软座");
            gradeList.add("硬卧");
            gradeList.add("软卧");
            gradeList.add("高级软卧");
            gradeList.add("无座");
        }
    }

    /**
     * 座位号选择器
     */
    private void showSeatNumPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.seatpopuplayout, null);
        mPopupWindow = new PopupWindow(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setContentView(contentView);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvFix = contentView.findViewById(R.id.tv_fix);
        mViewCarNum = contentView.findViewById(R.id.id_province);
        mViewSeatNum = contentView.findViewById(R.id.id_city);
        mViewSeatCode = contentView.findViewById(R.id.id_district);
        setSeatData();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        tvFix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parts are joined by single spaces. For example, a trainType 1 pick gives "3车厢
                // 12排 A座", and a trainType 2 pick gives "5车厢 40" with no letter.
                String seatNum = carNumList.get(mViewCarNum.getCurrentItem()) + " " +
                        seatNumList.get(mViewSeatNum.getCurrentItem());
                if (trainType == 1) {
                    seatNum += " " + seatCodeList.get(mViewSeatCode.getCurrentItem());
                }
                tvSeatNum.setText(seatNum);
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setAnimationStyle(R.style.contextMenuAnim);
        View rootview = LayoutInflater.from(mContext).inflate(R.layout.activity_modify_rider_info, null);
        mPopupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    private void setSeatData() {
        initSeatDatas();
        mViewCarNum.setViewAdapter(new ArrayWheelAdapter<>(mContext, carNumList.toArray(new String[0])));
        mViewCarNum.setVisibleItems(7);
        mViewSeatNum.setViewAdapter(new ArrayWheelAdapter<>(mContext, seatNumList.toArray(new String[0])));
        mViewSeatCode.setViewAdapter(new ArrayWheelAdapter<>(mContext, seatCodeList.toArray(new String[0])));
        // For trainType 2 the seat-code wheel still gets an adapter over an empty list, but it is
        // hidden and the confirm listener never reads it.
        if (trainType == 2) {
            mViewSeatCode.setVisibility(View.GONE);
        }

    }

    protected void initSeatDatas() {
        carNumList.clear();
        seatNumList.clear();
        seatCodeList.clear();
        if (trainType == 1) {
            // Loop upper bounds are exclusive, giving cars 1 to 16 and rows 1 to 20. The seat
            // letters are A, B, C, D and F, with no E.
            for (int i = 1; i < 17; i++) {
                carNumList.add(i + "车厢");
            }
            for (int i = 1; i < 21; i++) {
                seatNumList.add(i + "排");
            }
            seatCodeList.add("A座");
            seatCodeList.add("B座");
            seatCodeList.add("C座");
            seatCodeList.add("D座");
            seatCodeList.add("F座");
        } else {
            // Ordinary trains get cars 1 to 24 and seat numbers 1 to 118 as bare numbers, and
            // seatCodeList stays empty.
            for (int i = 1; i < 25; i++) {
                carNumList.add(i + "车厢");
            }
            for (int i = 1; i < 119; i++) {
                seatNumList.add(i + "");
            }
        }
    }

}
