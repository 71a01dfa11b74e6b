/*
 * Backs a station picker list whose first two rows are grids and whose later rows are single
 * stations grouped by pinyin initial. The constructor inserts two placeholder entries at the front
 * of the station list it is given. It also records the row where each new initial begins, so
 * getLetterPosition can jump to that row. getView builds row 0 from the located stations and row 1
 * from the hot stations, each as a grid, and renders rows from 2 on as name rows with a letter
 * header. Taps in either form reach the single OnCityClickListener set through
 * setOnCityClickListener.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tendcloud.dot.DotOnItemClickListener;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.NewStation;
import com.fenvilia.wisdomstation.util.PinyinUtils;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

import java.util.HashMap;
import java.util.List;

public class NewStationListAdapter extends BaseAdapter {

    /**
     * Three layouts: the located-stations grid (0), the hot-stations grid (1) and a station row
     * (2), matching what getItemViewType returns.
     */
    private static final int VIEW_TYPE_COUNT = 3;

    private Context mContext;
    private LayoutInflater inflater;
    private List<NewStation> mStations;

    private OnCityClickListener onCityClickListener;
    private List<NewStation> mHotStations;// 热门站点

    private List<NewStation> mCityStations;// 定位站点

    private HashMap<String, Integer> letterIndexes;// 存放存在的汉语拼音首字母和与之对应的列表位置

    public NewStationListAdapter(Context context, List<NewStation> list, List<NewStation> hotStations, List<NewStation> locStation) {
        this.mContext = context;
        this.mStations = list;
        this.mHotStations = hotStations;
        this.mCityStations = locStation;
        this.inflater = LayoutInflater.from(context);

        // The caller's own list gains two empty NewStation entries at indexes 0 and 1, so station
        // data starts at index 2 and every position used here counts those two rows; passing the
        // same list to a second adapter adds two more.
        list.add(0, new NewStation());
        list.add(1, new NewStation());
        int size = list.size();

        letterIndexes = new HashMap<>();
        // A run of stations sharing an initial is recorded at its first row; e.g. if rows 5 and 6
        // give "B" and row 7 gives "C", "C" maps to 7 and "B" to 5 when row 4 differs. If an
        // initial reappears after another one, put keeps the later row.
        for (int i = 2; i < size; i++) {
            String currentLetter = PinyinUtils.getFirstLetter2(list.get(i).getStationEn());
            // 上一个汉语拼音首字母
            String previousLetter = PinyinUtils.getFirstLetter2(list.get(i - 1).getStationEn());


            if (!TextUtils.equals(currentLetter, previousLetter)) {
                letterIndexes.put(currentLetter, i);
            }
        }
    }

    /**
     * Returns the list row where the given initial starts, or -1 when no recorded row has it, so
     * callers must check before scrolling.
     */
    public int getLetterPosition(String letter) {
        Integer position = letterIndexes.get(letter);
        return position == null ? -1 : position;
    }

    @Override
    public int getCount() {
        return mStations == null ? 0 : mStations.size();
    }

    @Override
    public NewStation getItem(int position) {
        return mStations == null ? null : mStations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 are their own types; every later position shares type 2 so station
        // rows can be recycled among themselves.
        if (position >= 2) {
            return 2;
        }
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        CityViewHolder holder = null;
        switch (getItemViewType(position)) {
            case 0:
            case 1:
                // Grid rows ignore convertView and are inflated, with a new grid adapter, on every
                // call.
                convertView = inflater.inflate(R.layout.view_grid_station, parent, false);
                TextView title = (TextView) convertView.findViewById(R.id.tv_hot_title);
                title.setText(position == 0 ? "定位站点" : "热门站点");
                WrapHeightGridView mGridView = (WrapHeightGridView) convertView.findViewById(R.id.gridview_hot_city);
                // Row 0 lists the located stations and row 1 the hot stations, matching the title
                // set just above.
                final NewHotStationGridAdapter stationGridAdapter = new NewHotStationGridAdapter(mContext, position == 0 ? mCityStations : mHotStations);
                mGridView.setAdapter(stationGridAdapter);
                mGridView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (onCityClickListener != null) {
                            // This position is the tapped index inside the grid, not the outer
                            // list position.
                            onCityClickListener.onCityClick(stationGridAdapter.getItem(position));
                        }
                    }
                }));
                break;
            case 2:
                // ListView hands back only a view of the same type, so a recycled view here always
                // carries a CityViewHolder tag.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_list_station, parent, false);
                    holder = new CityViewHolder();
                    holder.title = (TextView) convertView.findViewById(R.id.tv_title);
                    holder.letter = (TextView) convertView.findViewById(R.id.tv_item_city_listview_letter);
                    holder.name = (TextView) convertView.findViewById(R.id.tv_item_city_listview_name);
                    convertView.setTag(holder);
                } else {
                    holder = (CityViewHolder) convertView.getTag();
                }

                // The section title appears only above the first station row, at position 2.
                if (position == 2) {
                    holder.title.setVisibility(View.VISIBLE);
                } else {
                    holder.title.setVisibility(View.GONE);
                }

                String name = mStations.get(position).getName();
                holder.name.setText(name);

                // 当前汉语拼音首字母
                String currentLetter = PinyinUtils.getFirstLetter2(mStations.get(position).getStationEn());
                // 上一个汉语拼音首字母，如果不存在为空
                String previousLetter = position >= 1 ? PinyinUtils.getFirstLetter2(mStations.get(position - 1).getStationEn()) : "";
                // A letter header shows when this row's initial differs from the row above; at
                // position 2 the row above is the placeholder at index 1. Because rows are
                // recycled, both branches must set visibility.
                if (!TextUtils.equals(currentLetter, previousLetter)) {
                    holder.letter.setVisibility(View.VISIBLE);
                    holder.letter.setText(currentLetter);
                } else {
                    holder.letter.setVisibility(View.GONE);
                }
                // A new listener is attached on each bind so it captures this call's position; if
                // no OnCityClickListener is set when tapped, nothing happens.
                holder.name.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onCityClickListener != null) {
                            onCityClickListener.onCityClick(mStations.get(position));
                        }
                    }
                }));
                break;
        }
        return convertView;
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public static class CityViewHolder {
        TextView letter;
        TextView name;
        TextView title;
    }

    public interface OnCityClickListener {
        void onCityClick(NewStation city);
    }

}
