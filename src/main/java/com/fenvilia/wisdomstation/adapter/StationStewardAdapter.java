/*
 * Lists facility types by their type name, in a platform single-line row.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import com.fenvilia.wisdomstation.model.FacilitiesModel;
import java.util.List;

public class StationStewardAdapter extends ArrayAdapter<FacilitiesModel.Datalist> {
    public StationStewardAdapter(Context context, List<FacilitiesModel.Datalist> list) {
        // With simple_list_item_1 the row is just a TextView, so getView casts it directly.
        super(context, android.R.layout.simple_list_item_1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class binds toString and recycles the row, and facTypeName overwrites the text.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).facTypeName);
        return view;
    }
}
