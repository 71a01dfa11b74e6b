/*
 * Pairs each text in the list with a fixed label chosen by `type`. Type 1 uses the check-in labels
 * and type 2 the facility labels, matched by row position.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;

import java.util.List;

/**
 * Hotel check-in notes (type 1) or facilities (type 2): a fixed label per row beside its text.
 */
public class HotelListReadServiceAdapter extends ArrayAdapter<String> {
    /**
     * Row 0 holds the labels for type 1 and row 1 those for type 2; within a row, label i goes
     * with list item i.
     */
    private static final String[][] TITLES = {{"入住时间", "支付方式", "宠物", "儿童政策"}, {"交通设施", "网络设施", "娱乐设施", "商务设施"}};
    private final int type;

    public HotelListReadServiceAdapter(Context context, List<String> list, int type) {
        super(context, 0, list);
        this.type = type;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) view = View.inflate(getContext(), R.layout.item_hotel_read_service, null);
        // `type` must be 1 or 2, because it is shifted to a zero-based index and any other value
        // throws `ArrayIndexOutOfBoundsException`.
        String[] titles = TITLES[type - 1];
        ((TextView) view.findViewById(R.id.tv_name)).setText(position < titles.length ? titles[position] : "");
        ((TextView) view.findViewById(R.id.tv_text)).setText(getItem(position));
        return view;
    }
}
