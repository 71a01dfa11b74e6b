/*
 * Builds a tappable row for one contact from a shared list, showing the full name and its first
 * character as a badge. The constructor stores the activity, list and index and then calls init.
 * init reads model.get(ListItem), so the index must be valid and the name non-empty, or the get or
 * the charAt(0) call throws. Tapping the row passes that list entry back to the activity's
 * AddPersonButton with true.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;

import java.util.ArrayList;
import java.util.List;

public class TogetherPersonAddView extends LinearLayout {


    private View contextView;

    private LinearLayout together_person_add_view_layout;
    private TextView together_person_add_view_text;
    private TextView together_person_add_view_name;

    private Context context;
    private int item;
    private List<TogetherPersonModel> model = new ArrayList<>();
    private TogetherPersonActivity activity;

    private int ListItem;

    private String name;

    public TogetherPersonAddView(Context context,TogetherPersonActivity activity,List<TogetherPersonModel> model,int ListItem, int item) {
        super(context);
        this.context = context;
        this.model = model;
        this.item = item;
        this.activity = activity;
        this.ListItem = ListItem;
        init();
    }

    public void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated layout as a child of this LinearLayout,
        // so the findViewById calls below search inside it.
        contextView = inflater.inflate(R.layout.together_person_add_view, this);

        together_person_add_view_layout = (LinearLayout)contextView.findViewById(R.id.together_person_add_view_layout);
        together_person_add_view_text = (TextView)contextView.findViewById(R.id.together_person_add_view_text);
        together_person_add_view_name = (TextView)contextView.findViewById(R.id.together_person_add_view_name);

        together_person_add_view_name.setText(model.get(ListItem).name);

        // Only the first char is taken, so a name whose first code point is a surrogate pair shows
        // half of it. An empty name throws here.
        char fir = model.get(ListItem).name.charAt(0);
        together_person_add_view_text.setText(""+fir);

        together_person_add_view_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is indexed when the tap happens, not when the view was built. If the
                // list changed in between, whatever entry then sits at ListItem is passed.
                activity.AddPersonButton(model.get(ListItem),true);
            }
        });
    }

}
