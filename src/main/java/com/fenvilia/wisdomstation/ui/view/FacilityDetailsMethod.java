/*
 * Displays a title and an explanatory text taken in the constructor. Each one is written to its
 * view only when StringUtil.isEmpty reports it non-empty. Otherwise that view keeps the layout's
 * own text.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.util.StringUtil;

public class FacilityDetailsMethod extends LinearLayout {

    private Context context;
    private View contextView;

    private String title;
    private String text;


    /**
     * 显示一条标题和说明文字
     *
     * @param context
     */
    public FacilityDetailsMethod(Context context,String title,String text) {
        super(context);
        this.context = context;
        this.title = title;
        this.text = text;
        init();
    }

    public void init() {
        contextView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.facility_details_method, FacilityDetailsMethod.this);

        TextView facility_details_method_title = (TextView) contextView.findViewById(R.id.facility_details_method_title);
        TextView facility_details_method_text = (TextView) contextView.findViewById(R.id.facility_details_method_text);
        //判断title、text是否为有内容
        if (!StringUtil.isEmpty(this.title)){
        facility_details_method_title.setText(title);
        }
        // The text is checked separately from the title, so either one can be shown without the
        // other.
        if (!StringUtil.isEmpty(this.text)){
            facility_details_method_text.setText(text);
        }
    }

}
