package com.fenvilia.wisdomstation.activity.buyTicket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.SchoolProvince;
import com.fenvilia.wisdomstation.util.AppUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * School province picker: lists the provinces of assets/schoolProvince.json. Tapping one finishes
 * with that SchoolProvince as the "SchoolProvinceBean" extra together with RESULT_OK.
 */
public class ChoiceSchoolProvinceActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<SchoolProvince> provinces = AppUtil.getSchoolProvince(mContext);
        List<String> names = new ArrayList<>();
        for (SchoolProvince province : provinces) {
            names.add(province.name);
        }
        showChoices(this, "选择学校省份", names, provinces, "SchoolProvinceBean");
    }

    /**
     * Shows the picker screen with its title and the names as a list. A tap on a name finishes with
     * the bean at the same place as the given extra, together with RESULT_OK; back finishes with
     * no result. ChoiceSchoolActivity shows its schools through it too.
     */
    static void showChoices(final BaseActivity activity, String title, List<String> names,
                            final List<? extends Serializable> beans, final String extra) {
        activity.setContentView(R.layout.activity_choice_school);
        ((TextView) activity.findViewById(R.id.tv_title)).setText(title);
        activity.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        ListView lvChoice = (ListView) activity.findViewById(R.id.lv_choice);
        lvChoice.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        lvChoice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra(extra, beans.get(position));
                activity.setResult(RESULT_OK, intent);
                activity.finish();
            }
        });
    }
}
