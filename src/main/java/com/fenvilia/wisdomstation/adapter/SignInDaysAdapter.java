/*
 * Fills the sign-in grid. Each cell shows a check mark once its day is signed, or the points on
 * offer if not, plus the date.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.SignInDaysBean;

import java.util.List;

/**
 * One cell per day of the sign-in grid: the points that day gives, the date, and whether it is signed.
 */
public class SignInDaysAdapter extends ArrayAdapter<SignInDaysBean> {

    public SignInDaysAdapter(Context context, List<SignInDaysBean> list) {
        super(context, 0, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_signin_days, null);
        }
        SignInDaysBean bean = getItem(position);
        TextView tvScore = convertView.findViewById(R.id.tv_score_day);
        // A signed day shows the mark instead of points, and an unsigned day with score 5 reads
        // "+5". The selected state lets the layout style signed cells differently. It is set on
        // every bind, so recycled cells do not keep it.
        tvScore.setText(bean.getSign() ? "✓" : "+" + bean.getScore());
        tvScore.setSelected(bean.getSign());
        ((TextView) convertView.findViewById(R.id.tv_date_day)).setText(bean.getDate());
        return convertView;
    }
}
