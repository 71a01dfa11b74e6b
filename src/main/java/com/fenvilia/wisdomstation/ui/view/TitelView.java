/*
 * A title bar that inflates one layout and then wires one of three set-ups, chosen in init from
 * which arguments are set: title with back and action icons, title with back icon, or title only.
 * back and button are drawable resource ids, and 0 means absent. Tapping the back icon finishes
 * the host screen, preferring the given EmergencyServicesActivity and otherwise the context when
 * it is an Activity. Tapping the action icon only shows a toast.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.activity.EmergencyServicesActivity;

public class TitelView extends RelativeLayout implements View.OnClickListener {
    private Context context;

    /**
     * Null when built with the four-argument constructor, so finishHost falls back to the context.
     */
    private EmergencyServicesActivity ea;

    private ImageView titel_view_back;

    private ImageView titel_view_button_img;

    private TextView titel_view_button;

    private TextView titel_view_titel;

    private String titel;

    /**
     * Drawable id for the back icon; 0 when the constructor did not take one.
     */
    private int back;

    private int button;

    public TitelView(Context context, EmergencyServicesActivity ea, String titel, int back) {
        super(context);
        this.context = context;
        this.ea = ea;
        this.titel = titel;
        this.back = back;
        init();
    }

    /**
     * back and button stay 0 here, so init always takes the title-only path.
     */
    public TitelView(Context context, EmergencyServicesActivity ea, String titel) {
        super(context);
        this.context = context;
        this.ea = ea;
        this.titel = titel;
        init();
    }

    public TitelView(Context context, String titel, int back, int button) {
        super(context);
        this.titel = titel;
        this.context = context;
        this.back = back;
        this.button = button;
        init();
    }

    public void init() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.titelview, this);
        // getContext returns the context given to super, so this is normally the same object.
        context = getContext();
        // The non-short-circuit & evaluates every operand, but none has side effects, so the
        // result equals &&. Example: titel "A", back a drawable id, button 0 gives the back-only
        // set-up. A null titel always falls to Onlytitel_init, which then sets null text.
        if (titel != null & back != 0 & button != 0) {
            titel_init();
        } else if (titel != null & back != 0) {
            titel_view_back_init();
        } else {
            Onlytitel_init();
        }
    }

    public void titel_init() {
        titel_view_back = (ImageView) findViewById(R.id.titel_view_back);
        titel_view_titel = (TextView) findViewById(R.id.titel_view_titel);
        titel_view_button_img = (ImageView) findViewById(R.id.titel_view_button_img);
        titel_view_back.setImageResource(back);
        titel_view_titel.setText(titel);
        titel_view_button_img.setImageResource(button);
        titel_view_back.setOnClickListener(this);
        titel_view_button_img.setOnClickListener(this);
    }

    public void titel_view_back_init() {
        titel_view_back = (ImageView) findViewById(R.id.titel_view_back);
        titel_view_titel = (TextView) findViewById(R.id.titel_view_titel);
        titel_view_back.setImageResource(back);
        titel_view_titel.setText(titel);
        titel_view_back.setOnClickListener(this);
    }

    /**
     * The back and action views keep their layout defaults and get no listener.
     */
    public void Onlytitel_init() {
        titel_view_titel = (TextView) findViewById(R.id.titel_view_titel);
        titel_view_titel.setText(titel);
    }

    /**
     * Does nothing when ea is null and the context is not an Activity.
     */
    private void finishHost() {
        if (ea != null) {
            ea.finish();
        } else if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Mirrors init's choice from back and button, ignoring titel. With a null titel no
        // listener was set, so this is never reached.
        if (back != 0 & button != 0) {
            switch (v.getId()) {
                case R.id.titel_view_back:
                    finishHost();
                    break;
                case R.id.titel_view_button_img:
                    // Shows a fixed toast text and performs no other action.
                    Toast.makeText(context, "相应操作", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        } else if (back != 0) {
            switch (v.getId()) {
                case R.id.titel_view_back:
                    finishHost();
                    break;
                default:
                    break;
            }
        }
    }

}
