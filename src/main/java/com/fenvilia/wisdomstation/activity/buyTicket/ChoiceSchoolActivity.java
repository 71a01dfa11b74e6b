package com.fenvilia.wisdomstation.activity.buyTicket;

import android.os.Bundle;

import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.SchoolNames;
import com.fenvilia.wisdomstation.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * School picker: lists the schools of assets/schoolName.json; the caller passes no province, so
 * all of them. Tapping one finishes with that SchoolNames as the "SchoolBean" extra together with
 * RESULT_OK.
 */
public class ChoiceSchoolActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<SchoolNames> schools = AppUtil.getSchoolNames(mContext);
        List<String> names = new ArrayList<>();
        for (SchoolNames school : schools) {
            names.add(school.chineseName);
        }
        ChoiceSchoolProvinceActivity.showChoices(this, "选择学校", names, schools, "SchoolBean");
    }
}
