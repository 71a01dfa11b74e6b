/*
 * Collects the details of a new frequent passenger and submits them to the 12306 service.
 * Single-column pickers fill the ID type, sex, traveler type, schooling length and start year
 * labels. Chooser activities return the school province, school and discount stations through
 * onActivityResult, which also keeps their codes in fields. On save, addPassenger reads the labels
 * back, maps them to service codes and validates them; a student needs a full set of school
 * fields. It then sends the request through the cookie-bearing service and, on success, returns
 * RESULT_OK to the caller and closes.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.PassengerAdd12306;
import com.fenvilia.wisdomstation.bean.SchoolCitys;
import com.fenvilia.wisdomstation.bean.SchoolNames;
import com.fenvilia.wisdomstation.bean.SchoolProvince;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 添加常用乘车人
 */
public class AddPassenger12306Activity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.tv_id_type)
    TextView tvIdType;
    @BindView(R.id.ll_id_type)
    LinearLayout llIdType;
    @BindView(R.id.et_id_num)
    EditText etIdNum;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_sex_type)
    TextView tvSexType;
    @BindView(R.id.ll_sex_type)
    LinearLayout llSexType;
    @BindView(R.id.tv_travelers_type)
    TextView tvTravelersType;
    @BindView(R.id.ll_travelers_type)
    LinearLayout llTravelersType;
    @BindView(R.id.iv_instructions)
    ImageView ivInstructions;
    @BindView(R.id.tv_school_province)
    TextView tvSchoolProvince;
    @BindView(R.id.ll_school_province)
    LinearLayout llSchoolProvince;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.et_stu_id)
    EditText etStuId;
    @BindView(R.id.tv_school_system)
    TextView tvSchoolSystem;
    @BindView(R.id.ll_school_system)
    LinearLayout llSchoolSystem;
    @BindView(R.id.tv_school_start_year)
    TextView tvSchoolStartYear;
    @BindView(R.id.ll_school_start_year)
    LinearLayout llSchoolStartYear;
    @BindView(R.id.et_discount_num)
    EditText etDiscountNum;
    @BindView(R.id.tv_discount_start)
    TextView tvDiscountStart;
    @BindView(R.id.ll_discount_start)
    LinearLayout llDiscountStart;
    @BindView(R.id.tv_discount_end)
    TextView tvDiscountEnd;
    @BindView(R.id.ll_discount_end)
    LinearLayout llDiscountEnd;
    @BindView(R.id.ll_student)
    LinearLayout llStudent;

    /**
     * Station codes written by onActivityResult for request codes 3 and 4; addPassenger copies
     * them into fromStationCode and toStationCode only after the matching label has left its 请选择
     * state.
     */
    private String preference_from_station_code, preference_to_station_code;
    /**
     * travelersType holds the picked display text, travelersType2 the code sent to the service,
     * and stuId the trimmed student number read at save time.
     */
    private String travelersType, travelersType2, stuId;
    /**
     * idTpye and sexType hold the picked display text; sexType2 holds the M or F code that
     * addPassenger derives from the label.
     */
    private String idTpye, sexType, sexType2;
    private List<String> optionsIDItems;
    private List<String> optionsSexItems;
    private List<String> optionsTravelersItems;
    /**
     * The ID-type code actually sent; addPassenger sets it from the label text and leaves it
     * unchanged when the text matches none of the four entries.
     */
    private String idType;
    private String schoolProvince, school;
    /**
     * Codes returned by the province and school choosers for request codes 1 and 2; addPassenger
     * copies them into schoolProvinceCode and schoolCode at save time.
     */
    private String province_code, school_code;
    private String schoolProvinceCode, schoolCode;
    private String schoolStartYear, schoolStartYearType;
    private String schoolSystem, schoolSystemType;
    private String discountNum, discountStart, discountEnd;
    private String fromStationCode, toStationCode;
    private List<String> optionsSchoolSystemItems;
    private List<String> optionsSchoolStartYearItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_passenger_12306);
        ButterKnife.bind(this);
        tvTitle.setText("添加常用乘车人");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        tvRight.setTextColor(getResources().getColor(R.color.c0196ff));
        // Puts the save icon on the left side of the right-hand title text, which acts as the save
        // button.
        tvRight.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.baocun_add),
                null, null, null);
        // 证件类型
        optionsIDItems = new ArrayList<>();
        optionsIDItems.add("身份证");
        optionsIDItems.add("港澳通行证");
        optionsIDItems.add("台湾通行证");
        optionsIDItems.add("护照");
        // 性别类型
        optionsSexItems = new ArrayList<>();
        optionsSexItems.add("男");
        optionsSexItems.add("女");
        // 旅客类型
        optionsTravelersItems = new ArrayList<>();
        optionsTravelersItems.add("成人");
        optionsTravelersItems.add("儿童");
        optionsTravelersItems.add("学生");
        optionsTravelersItems.add("残军");
        // 学制
        optionsSchoolSystemItems = new ArrayList<>();
        optionsSchoolSystemItems.add("1");
        optionsSchoolSystemItems.add("2");
        optionsSchoolSystemItems.add("3");
        optionsSchoolSystemItems.add("4");
        optionsSchoolSystemItems.add("5");
        optionsSchoolSystemItems.add("6");
        optionsSchoolSystemItems.add("7");
        optionsSchoolSystemItems.add("8");
        optionsSchoolSystemItems.add("9");
        // 入学年份
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        optionsSchoolStartYearItems = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            optionsSchoolStartYearItems.add(year - i + "");
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.ll_id_type, R.id.ll_sex_type, R.id.ll_travelers_type,
            R.id.ll_school_province, R.id.ll_school, R.id.ll_school_system, R.id.ll_school_start_year,
            R.id.ll_discount_start, R.id.ll_discount_end})
    public void onViewClicked(View view) {
        Intent intent;
        // Request codes 1 to 4 identify which chooser is returning, and onActivityResult
        // dispatches on the same numbers.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                addPassenger();
                break;
            case R.id.ll_id_type:  // 证件类型
                selectIDType();
                break;
            case R.id.ll_sex_type:    // 性别类型
                selectSexType();
                break;
            case R.id.ll_travelers_type:// 旅客类型
                selectTravelersType();
                break;
            case R.id.ll_school_province:   // 学校省份
                intent = new Intent(mContext, ChoiceSchoolProvinceActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_school:  // 学校
                intent = new Intent(mContext, ChoiceSchoolActivity.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.ll_school_system: // 学制
                selectSchoolSystemType();
                break;
            case R.id.ll_school_start_year: // 入学年份
                selectSchoolStartYearType();
                break;
            case R.id.ll_discount_start: // 优惠发站
                intent = new Intent(mContext, ChoiceSchoolCityActivity.class);
                // The discountType extra tells the shared city chooser whether it is picking the
                // start or the end station; the request codes 3 and 4 also keep the two results
                // apart.
                intent.putExtra("discountType", "start");
                startActivityForResult(intent, 3);
                break;
            case R.id.ll_discount_end:    // 优惠终点
                intent = new Intent(mContext, ChoiceSchoolCityActivity.class);
                intent.putExtra("discountType", "end");
                startActivityForResult(intent, 4);
                break;
        }
    }

    /**
     * Validates the form in screen order; every failed check shows a toast and returns before any
     * request is made. The validated values are kept in instance fields that the request then
     * reads.
     */
    private void addPassenger() {
        String name = edName.getText().toString().trim();           // 姓名
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort(mContext, "请输入乘车人名字");
            return;
        }
        String idType1 = tvIdType.getText().toString().trim();   // 证件类型
        // Maps the shown label to the service code: 身份证 gives 1, 港澳通行证 gives C, 台湾通行证 gives G and
        // 护照 gives B.
        if (idType1.equals("身份证")) {
            idType = "1";
        } else if (idType1.equals("港澳通行证")) {
            idType = "C";
        } else if (idType1.equals("台湾通行证")) {
            idType = "G";
        } else if (idType1.equals("护照")) {
            idType = "B";
        }
        String idNum = etIdNum.getText().toString().trim();             // 证件号码
        if (TextUtils.isEmpty(idNum)) {
            ToastUtil.showShort(mContext, "请输入证件号码");
            return;
        }
        String tel = etTel.getText().toString().trim();                 // 手机号码
        // The emptiness check runs before the format check so that a blank field gets its own
        // prompt.
        if (TextUtils.isEmpty(tel)) {
            ToastUtil.showShort(mContext, "请输入11位手机号码");
            return;
        }
        if (!AppUtil.isPhone(tel)) {
            ToastUtil.showShort(mContext, "手机号码格式不正确，请检查");
            return;
        }
        String sexType1 = tvSexType.getText().toString().trim();   // 性别类型
        // Only the exact text 男 yields M; any other label text yields F.
        if (sexType1.equals("男")) {
            sexType2 = "M";
        } else {
            sexType2 = "F";
        }
        String travelersType1 = tvTravelersType.getText().toString().trim(); // 旅客类型
        // Maps 成人, 儿童, 学生 and 残军 to the codes 1, 2, 3 and 4 that the service expects.
        if (travelersType1.equals("成人")) {
            travelersType2 = "1";
        } else if (travelersType1.equals("儿童")) {
            travelersType2 = "2";
        } else if (travelersType1.equals("学生")) {
            travelersType2 = "3";
        } else if (travelersType1.equals("残军")) {
            travelersType2 = "4";
        }
        // Student branch: a label still reading 请选择 means its picker or chooser was never
        // completed. Each selected label is paired with the code that onActivityResult stored for
        // it.
        if (travelersType2 == "3") {
            schoolProvince = tvSchoolProvince.getText().toString().trim();   // 学校省份
            if (schoolProvince.equals("请选择")) {
                ToastUtil.showShort(mContext, "请选择学校省份");
                return;
            } else {
                schoolProvinceCode = province_code;
            }
            school = tvSchool.getText().toString().trim();     // 学校
            if (school.equals("请选择")) {
                ToastUtil.showShort(mContext, "请选择学校");
                return;
            } else {
                schoolCode = school_code;
            }
            // 学号
            stuId = etStuId.getText().toString().trim();
            if (TextUtils.isEmpty(stuId)) {
                ToastUtil.showShort(mContext, "请输入与学生证一致的学号");
                return;
            }
            schoolSystem = tvSchoolSystem.getText().toString().trim();         // 学制
            if (schoolSystem.equals("请选择")) {
                ToastUtil.showShort(mContext, "请选择学制");
                return;
            }
            schoolStartYear = tvSchoolStartYear.getText().toString().trim();    // 入学年份
            if (schoolStartYear.equals("请选择")) {
                ToastUtil.showShort(mContext, "请选择入学年份");
                return;
            }
            // The discount card number is optional, and an empty entry is kept as an empty string.
            discountNum = etDiscountNum.getText().toString().trim();     // 优惠卡号
            if (TextUtils.isEmpty(discountNum)) {
                discountNum = "";
            }
            discountStart = tvDiscountStart.getText().toString().trim();        // 优惠城市始发站
            if (discountStart.equals("请选择")) {
                ToastUtil.showShort(mContext, "请选择优惠城市始发站");
                return;
            } else {
                fromStationCode = preference_from_station_code;
            }
            discountEnd = tvDiscountEnd.getText().toString().trim();           // 优惠城市终点站
            if (discountEnd.equals("请选择")) {
                ToastUtil.showShort(mContext, "请选择优惠城市终点站");
                return;
            } else {
                toStationCode = preference_to_station_code;
            }
        } else {
            // The student fields are instance state that survives across save attempts. Resetting
            // them here means a traveler who switched away from 学生 after an earlier attempt sends
            // empty school values instead of stale ones.
            schoolProvinceCode = "";
            schoolCode = "";
            school = "";
            stuId = "";
            schoolSystem = "";
            schoolStartYear = "";
            fromStationCode = "";
            toStationCode = "";
        }
        // The progress indicator is hidden again in both onResponseOK and onFailure.
        showKProgress();
        Log.e("add参数:", name + "--" + sexType1 + "--" + idType1 + "--" + idNum + "--" + tel + "--" + travelersType2);
        // The arguments are positional: the literal "" values and "CN" fill service parameters
        // this form does not collect. school is passed both after schoolCode and as its own value,
        // and both station codes come from the student branch or are "".
        RestfulService.getCookie12306ServiceAPI(mContext).passengersAdd(name, sexType2, "", "CN",
                idType, idNum, "", tel, "", "", "", travelersType2, schoolProvinceCode,
                schoolCode, school, "", "", stuId, schoolSystem, schoolStartYear, "", "",
                fromStationCode, "", toStationCode)
                .enqueue(new Callback<PassengerAdd12306>() {
                    @Override
                    public void onResponseOK(Call<PassengerAdd12306> call, Response<PassengerAdd12306> response) {
                        hidKprogress();
                        PassengerAdd12306 body = response.body();
                        // When status is false nothing is shown and the form stays open. When flag
                        // is false the server's message is toasted and the user can correct the
                        // form and save again.
                        if (body.status) {
                            if (body.data.flag) {
                                // AddSuccess records the result for the caller before the screen
                                // closes.
                                AddSuccess();
                                ToastUtil.showShort(mContext, "成功添加常用乘车人");
                                finish();
                            } else {
                                ToastUtil.showShort(mContext, body.data.message);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PassengerAdd12306> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    /**
     * Result contract for the launching screen: RESULT_OK with the extra addPassenger set to "1",
     * which tells it that a passenger was added.
     */
    private void AddSuccess() {
        Intent intent = new Intent();
        intent.putExtra("addPassenger", "1");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                SchoolProvince provinceBean = (SchoolProvince) data.getSerializableExtra("SchoolProvinceBean");
                tvSchoolProvince.setText(provinceBean.name);
                tvSchoolProvince.setTextColor(Color.parseColor("#333333"));
                province_code = provinceBean.id;
            } else if (requestCode == 2) {
                SchoolNames schoolBean = (SchoolNames) data.getSerializableExtra("SchoolBean");
                tvSchool.setText(schoolBean.chineseName);
                tvSchool.setTextColor(Color.parseColor("#333333"));
                school_code = schoolBean.stationTelecode;
            } else if (requestCode == 3) {
                SchoolCitys cityBean = (SchoolCitys) data.getSerializableExtra("SchoolCitysBean");
                tvDiscountStart.setText(cityBean.chineseName);
                tvDiscountStart.setTextColor(Color.parseColor("#333333"));
                preference_from_station_code = cityBean.stationTelecode;
            } else if (requestCode == 4) {
                SchoolCitys cityBean = (SchoolCitys) data.getSerializableExtra("SchoolCitysBean");
                tvDiscountEnd.setText(cityBean.chineseName);
                tvDiscountEnd.setTextColor(Color.parseColor("#333333"));
                preference_to_station_code = cityBean.stationTelecode;
            }
        }
    }

    private void selectIDType() {
        // Single-column picker: options1 is the index of the chosen entry in optionsIDItems, and
        // the other two indexes are unused. The label text it sets is what addPassenger maps to a
        // code.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        idTpye = optionsIDItems.get(options1);
                        tvIdType.setText(idTpye);
                    }
                }).setSubCalSize(18).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK)
                .setContentTextSize(18).setTextColorCenter(Color.BLACK).build();
        pvOptions.setPicker(optionsIDItems);
        pvOptions.show();
    }

    private void selectSexType() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The label drives the M or F code in addPassenger, and sexType only keeps
                        // the picked text.
                        sexType = optionsSexItems.get(options1);
                        tvSexType.setText(sexType);
                    }
                }).setSubCalSize(18).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK)
                .setContentTextSize(18).setTextColorCenter(Color.BLACK).build();
        pvOptions.setPicker(optionsSexItems);
        pvOptions.show();
    }

    /**
     * Besides setting the label, this picker shows the student section only for 学生 and hides it
     * for every other traveler type. This matches the student branch that addPassenger validates.
     */
    private void selectTravelersType() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        travelersType = optionsTravelersItems.get(options1);
                        tvTravelersType.setText(travelersType);
                        if (travelersType.equals("学生")) {
                            llStudent.setVisibility(View.VISIBLE);
                        } else {
                            llStudent.setVisibility(View.GONE);
                        }
                    }
                }).setSubCalSize(18).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK)
                .setContentTextSize(18).setTextColorCenter(Color.BLACK).build();
        pvOptions.setPicker(optionsTravelersItems);
        pvOptions.show();
    }

    private void selectSchoolSystemType() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The picked length is sent as text; addPassenger rejects the save while
                        // this label still reads 请选择.
                        schoolSystemType = optionsSchoolSystemItems.get(options1);
                        tvSchoolSystem.setText(schoolSystemType);
                    }
                }).setSubCalSize(18).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK)
                .setContentTextSize(18).setTextColorCenter(Color.BLACK).build();
        pvOptions.setPicker(optionsSchoolSystemItems);
        pvOptions.show();
    }

    private void selectSchoolStartYearType() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The picked year string, from the list built in onCreate, becomes the
                        // label text that addPassenger reads and sends.
                        schoolStartYearType = optionsSchoolStartYearItems.get(options1);
                        tvSchoolStartYear.setText(schoolStartYearType);
                    }
                }).setSubCalSize(18).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK)
                .setContentTextSize(18).setTextColorCenter(Color.BLACK).build();
        pvOptions.setPicker(optionsSchoolStartYearItems);
        pvOptions.show();
    }

}
