/*
 * Keeps up to six recent ticket searches in shared preferences as one comma-joined string, and
 * shows them in a grid. initHistory loads the saved records. addRecord puts a record at the front,
 * trims the list, saves it and redraws. Both end in show, which hides the grid and its title while
 * the list is empty. A tap passes the full record to the registered ButtonInterface.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Recent ticket searches ("name-code-name-code"), newest first, kept in SP "ticketHistory".
 * The grid and its title show only when there is a record.
 */
public class TrainTicketHistoryAdaoter extends BaseAdapter {
    private static final String KEY = "ticketHistory";
    /**
     * The cap on kept records; older ones drop off the end.
     */
    private static final int MAX = 6;
    private Context mContext;
    private GridView mGridView;
    private TextView mTitle;
    private List<String> mList = new ArrayList<>();
    /**
     * Null until buttonSetOnclick is called, and taps do nothing before then.
     */
    private ButtonInterface buttonInterface;

    public interface ButtonInterface {
        void onclick(String view);
    }

    public TrainTicketHistoryAdaoter(Context context, GridView gridView, TextView title) {
        mContext = context;
        mGridView = gridView;
        mTitle = title;
    }

    public void buttonSetOnclick(ButtonInterface buttonInterface) {
        this.buttonInterface = buttonInterface;
    }

    public void initHistory() {
        // Cleared first, so calling initHistory again does not duplicate the records.
        mList.clear();
        String saved = (String) SPUtils.get(mContext, KEY, "");
        // The empty check matters because splitting an empty string gives one empty record rather
        // than none.
        if (!TextUtils.isEmpty(saved))
            mList.addAll(Arrays.asList(saved.split(",")));
        show();
    }

    public void addRecord(String record) {
        // Removing the record first moves a repeated search to the front instead of listing it
        // twice, so [B, A] plus A becomes [A, B].
        mList.remove(record);
        mList.add(0, record);
        // Index MAX is the seventh entry. Removing it until six remain drops the oldest record.
        while (mList.size() > MAX)
            mList.remove(MAX);
        // Saved as comma-joined text, so a record containing a comma would split into pieces on
        // the next load.
        SPUtils.put(mContext, KEY, TextUtils.join(",", mList));
        show();
    }

    private void show() {
        // The grid and the title change visibility together, so an empty history leaves no bare
        // heading.
        int visibility = mList.isEmpty() ? View.GONE : View.VISIBLE;
        mGridView.setVisibility(visibility);
        mTitle.setVisibility(visibility);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are plain TextViews built in code, and a recycled view is cast back to one.
        TextView tv = convertView == null ? new TextView(mContext) : (TextView) convertView;
        final String record = mList.get(position);
        String[] split = record.split("-");
        // Shows the first and third dash-separated parts, so "X-1-Y-2" shows "X-Y". A record with
        // fewer than three parts throws here.
        tv.setText(split[0] + "-" + split[2]);
        // These padding values are pixels, not dp.
        tv.setPadding(8, 8, 8, 8);
        // The listener captures this position's record, so a reused row reports the record it now
        // shows.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonInterface != null)
                    buttonInterface.onclick(record);
            }
        });
        return tv;
    }
}
