/*
 * Lists caution entries, one line each, in the built-in single-line layout, showing each entry's
 * `cautionName`.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import com.fenvilia.wisdomstation.bean.FacilitiesInfoBean;
import java.util.List;

public class FacCautionsAdapter extends ArrayAdapter<FacilitiesInfoBean.FacCautionsListBean> {
    public FacCautionsAdapter(Context context, List<FacilitiesInfoBean.FacCautionsListBean> list) {
        super(context, android.R.layout.simple_list_item_1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent creates or recycles the `TextView` and fills it with the item's `toString()`,
        // which the next line replaces.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).cautionName);
        return view;
    }
}
