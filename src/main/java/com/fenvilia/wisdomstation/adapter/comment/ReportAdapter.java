/*
 * Lists report reasons, each row showing the bean's title and one of two icons chosen by its
 * isSelect flag. A changed flag shows on the next redraw.
 */
package com.fenvilia.wisdomstation.adapter.comment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.comment.ReportBean;

import java.util.List;

/**
 * Report reasons, the chosen one ticked.
 */
public class ReportAdapter extends ArrayAdapter<ReportBean> {

    public ReportAdapter(Activity activity, List<ReportBean> list) {
        // Resource id 0 is passed because getView inflates its own row layout rather than using
        // the base adapter's layout.
        super(activity, 0, list);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused when one is given, and only new rows are inflated. That is why
        // both the text and the icon below must be set on every call.
        if (view == null) view = View.inflate(getContext(), R.layout.item_report, null);
        ReportBean bean = getItem(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.title);
        ((ImageView) view.findViewById(R.id.iv_seleted)).setImageResource(bean.isSelect ? R.drawable.icon_xuanzhong : R.drawable.icon_weixuan);
        return view;
    }
}
