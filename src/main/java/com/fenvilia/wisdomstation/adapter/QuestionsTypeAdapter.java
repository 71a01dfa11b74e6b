/*
 * Lists question-type entries, each row showing the entry's question text in a platform one-line
 * row.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import com.fenvilia.wisdomstation.bean.SelectQuestionsBean;
import java.util.List;

public class QuestionsTypeAdapter extends ArrayAdapter<SelectQuestionsBean.ListBean> {
    public QuestionsTypeAdapter(Context context, List<SelectQuestionsBean.ListBean> list) {
        // The platform row is a single TextView, which lets getView cast the row directly.
        super(context, android.R.layout.simple_list_item_1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class binds toString first. The question field replaces it on every bind,
        // recycled rows included.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).question);
        return view;
    }
}
