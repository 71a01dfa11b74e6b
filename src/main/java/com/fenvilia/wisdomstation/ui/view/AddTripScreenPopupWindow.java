/*
 * Shows a full-screen popup of train-type filters for an AddTripList_CZ screen. Each of the four
 * option rows maps to one letter, "G", "T", "Z" or "K". A click shows the host's progress
 * indicator, asks the host to filter its list by that letter through ScreenStationType, and then
 * closes the popup. The close icon only dismisses. Hiding the progress indicator once filtering
 * ends is left to the host.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.StationModel;
import com.fenvilia.wisdomstation.ui.activity.AddTripList_CZ;

import java.text.ParseException;

public class AddTripScreenPopupWindow extends PopupWindow implements View.OnClickListener {
    private Activity context;
    private View contextView;
    private LinearLayout  addtripscreenpopwindow_t, addtripscreenpopwindow_z, addtripscreenpopwindow_g,
            addtripscreenpopwindow_k;
    private StationModel model;
    private ImageView addtripscreenpopwindow_pp_dismiss_button;
    /**
     * Host screen that owns the list and the progress indicator; each filter click calls back into
     * it.
     */
    private AddTripList_CZ addTripList_cz;

    public AddTripScreenPopupWindow(Activity context, AddTripList_CZ addTripList_cz) {
        super(context);
        this.context = context;
        this.addTripList_cz = addTripList_cz;
        init();
    }

    public void init()
    {
        contextView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(
                R.layout.addtripscreenpopwindow, null);
        addtripscreenpopwindow_k = (LinearLayout) contextView.findViewById(R.id.addtripscreenpopwindow_k);
        addtripscreenpopwindow_g = (LinearLayout) contextView.findViewById(R.id.addtripscreenpopwindow_g);
        addtripscreenpopwindow_t = (LinearLayout) contextView.findViewById(R.id.addtripscreenpopwindow_t);
        addtripscreenpopwindow_z = (LinearLayout) contextView.findViewById(R.id.addtripscreenpopwindow_z);
        /**
         * 隐藏按钮
         */
        addtripscreenpopwindow_pp_dismiss_button = (ImageView) contextView
                .findViewById(R.id.addtripscreenpopwindow_pp_dismiss_button);

        addtripscreenpopwindow_k.setOnClickListener(this);
        addtripscreenpopwindow_g.setOnClickListener(this);
        addtripscreenpopwindow_t.setOnClickListener(this);
        addtripscreenpopwindow_z.setOnClickListener(this);

        // The close icon shares this listener and is told apart by its view id in onClick.
        addtripscreenpopwindow_pp_dismiss_button.setOnClickListener(this);

        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(-1, -1);
        sp_params.height = h / 3;

        setContentView(contextView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // A non-null background lets the popup react to outside touches and the back key on older
        // platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(android.R.style.Animation_Dialog);

    }

    @Override
    public void onClick(View view) {
        // Each filter case runs the same order: progress first so it covers the filtering work,
        // then the filter call, then dismiss.
        switch (view.getId()) {
            case R.id.addtripscreenpopwindow_g:
                addTripList_cz.showKProgress();
                try {
                    addTripList_cz.ScreenStationType("G");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                dismiss();
                break;
            case R.id.addtripscreenpopwindow_t:
                addTripList_cz.showKProgress();
                try {
                    addTripList_cz.ScreenStationType("T");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                dismiss();
                break;
            case R.id.addtripscreenpopwindow_z:
                addTripList_cz.showKProgress();
                try {
                    addTripList_cz.ScreenStationType("Z");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                dismiss();
                break;
            case R.id.addtripscreenpopwindow_k:
                addTripList_cz.showKProgress();
                try {
                    addTripList_cz.ScreenStationType("K");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                dismiss();
                break;
            // Closes without filtering or showing progress.
            case R.id.addtripscreenpopwindow_pp_dismiss_button:
                dismiss();
                break;
        }
    }
}
