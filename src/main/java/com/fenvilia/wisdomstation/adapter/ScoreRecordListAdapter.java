/*
 * Shows MyBeanDetailActivity.Record entries as rows, each with a signed score, a name and a date.
 * getView reuses a recycled row when one is given. It keeps the row's three TextViews in a
 * ViewHolder stored as the row tag, so findViewById runs only when a row is first inflated. Count,
 * items and ids come straight from the list passed to the constructor.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.MyBeanDetailActivity;

import java.util.List;

/**
 * “我的钱包” —— 积分记录
 */

public class ScoreRecordListAdapter extends BaseAdapter {

      private Context context;

      private LayoutInflater inflater;

      /**
       * Kept by reference, not copied, so later changes to the caller's list show up in getCount
       * and getView.
       */
      private List<MyBeanDetailActivity.Record> recordList;

      public ScoreRecordListAdapter(Context context, List<MyBeanDetailActivity.Record> list) {
            this.context = context;
            this.recordList = list;
            inflater= LayoutInflater.from(context);
      }

      @Override
      public int getCount() {
            return recordList.size();
      }

      @Override
      public Object getItem(int i) {
            return recordList.get(i);
      }

      @Override
      public long getItemId(int i) {
            // The position doubles as the id, so ids shift when entries are inserted or removed.
            return i;
      }

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder;
            // Without a recycled row, a new one is inflated and its views are looked up once and
            // cached in the tag.
            if(convertView == null)
            {
                  convertView = inflater.inflate(R.layout.item_score_record, null);

                  viewHolder = new ViewHolder();

                  viewHolder.tv_item_tiedou_score = (TextView)convertView.findViewById(R.id.tv_item_tiedou_score);

                  viewHolder.tv_jilu_one_title = (TextView)convertView.findViewById(R.id.tv_jilu_one_title);

                  viewHolder.tv_jilu_one_time = (TextView)convertView.findViewById(R.id.tv_jilu_one_time);

                  convertView.setTag(viewHolder);
            } else {
                  // A recycled row already carries the ViewHolder set when it was first inflated.
                  viewHolder = (ViewHolder) convertView.getTag();
            }

            int score = recordList.get(position).score;

            // A negative int already prints its minus sign, so only zero and positive scores get
            // "+": 5 shows "+5", 0 shows "+0" and -3 shows "-3".
            if (score < 0) {

                  viewHolder.tv_item_tiedou_score.setText(""+score);

            } else {
                  viewHolder.tv_item_tiedou_score.setText("+"+score);

            }

            viewHolder.tv_jilu_one_title.setText(recordList.get(position).name);

            viewHolder.tv_jilu_one_time.setText(recordList.get(position).date);

            return convertView;

      }

      /**
       * Cache of one row's TextViews, stored as that row's tag.
       */
      private static class ViewHolder {

            TextView tv_item_tiedou_score;

            TextView tv_jilu_one_title;

            TextView tv_jilu_one_time;

      }

}
