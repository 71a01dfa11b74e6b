/*
 * Adds a header row at position 0 in front of the city list from `StationNavigationListAdapter`.
 * The header shows the located city, or asks the user to locate, and every later position maps to
 * the parent's item one place earlier.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvilia.wisdomstation.bean.City;

import java.util.List;

/** The city list, led by a row that shows the located city (state 888) or asks to locate (666). */
public class CityListAdapter extends StationNavigationListAdapter {
    /**
     * This is non-null only after a located state of 888, and it decides both the header text and
     * what a tap on the header does.
     */
    private String locateCity;

    public CityListAdapter(Context context, List<City> list) {
        super(context, list);
    }

    /**
     * A state of 888 stores the city, and any other state clears it, so the header goes back to
     * "定位".
     */
    public void updateLocateState(int state, String city) {
        locateCity = state == 888 ? city : null;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The extra count is the header row.
        return super.getCount() + 1;
    }

    @Override
    public City getItem(int position) {
        // Positions shift by one for the header; for example, position 3 returns the parent's item
        // 2, and position 0 returns null.
        return position == 0 ? null : super.getItem(position - 1);
    }

    /**
     * Returns an adapter position, header included, for the first city whose pinyin (or `getPy`
     * when pinyin is null) starts with the letter, ignoring case; it returns -1 if no city
     * matches.
     */
    @Override
    public int getLetterPosition(String letter) {
        for (int i = 1; i < getCount(); i++) {
            City city = getItem(i);
            String py = city.getPinyin() != null ? city.getPinyin() : city.getPy();
            if (py != null && py.toUpperCase().startsWith(letter.toUpperCase())) return i;
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Passes null instead of `convertView`, so the parent always builds a fresh row and never
        // receives a recycled header `TextView`.
        if (position > 0) return super.getView(position, null, parent);
        TextView view = (TextView) View.inflate(getContext(), android.R.layout.simple_list_item_1, null);
        view.setText(locateCity == null ? "定位" : locateCity);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when no listener is set; otherwise a tap asks to locate, or picks
                // the located city wrapped in a new City.
                if (onCityClickListener == null) return;
                if (locateCity == null) onCityClickListener.onLocateClick();
                else onCityClickListener.onCityClick(new City(locateCity));
            }
        });
        return view;
    }
}
