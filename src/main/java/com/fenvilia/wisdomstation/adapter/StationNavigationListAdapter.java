/*
 * Lists cities by name, passes taps to a listener, and finds where an initial letter first appears
 * so an index bar can jump there. That first match marks the start of a letter section only when
 * the list is sorted by pinyin.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvilia.wisdomstation.bean.City;

import java.util.List;

public class StationNavigationListAdapter extends ArrayAdapter<City> {
    /**
     * Null until setOnCityClickListener is called, and taps are ignored until then. It is
     * protected so subclasses can fire it too.
     */
    protected OnCityClickListener onCityClickListener;

    public StationNavigationListAdapter(Context context, List<City> list) {
        super(context, android.R.layout.simple_list_item_1, list);
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        onCityClickListener = listener;
    }

    /** Position of the first city whose pinyin starts with the letter, -1 when none does. */
    public int getLetterPosition(String letter) {
        // Scans every item in order and upper-cases both sides, so letter "b" matches a city whose
        // pinyin is "beijing".
        for (int i = 0; i < getCount(); i++) {
            City city = getItem(i);
            // Prefers the full pinyin and falls back to the short py form. A null city, or one
            // with neither form, is skipped.
            String py = city == null ? null : (city.getPinyin() != null ? city.getPinyin() : city.getPy());
            if (py != null && py.toUpperCase().startsWith(letter.toUpperCase())) return i;
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        final City city = getItem(position);
        view.setText(city.getName());
        // A new listener is created on each bind and captures this row's city, so a recycled row
        // never reports the city it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCityClickListener != null) onCityClickListener.onCityClick(city);
            }
        });
        return view;
    }

    public interface OnCityClickListener {
        void onCityClick(City city);

        void onLocateClick();
    }
}
