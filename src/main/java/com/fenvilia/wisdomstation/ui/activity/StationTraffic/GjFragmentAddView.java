/*
 * Builds one row describing a single bus path from an AMap BusRouteResult, chosen by its index in
 * getPaths(). The constructor stores the route and index, then init inflates the row layout into
 * this LinearLayout and fills the title and text from that path. Only the first path shows the
 * image.
 */
package com.fenvilia.wisdomstation.ui.activity.StationTraffic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.util.AMapUtil;
import com.fenvilia.wisdomstation.util.LogUtil;

import java.util.List;

public class GjFragmentAddView extends LinearLayout {
    private View contextView;//实际显示的view
    private Context context;
    private LinearLayout gj_fragment_add_view_layout;
    private ImageView gj_fragment_add_view_img;
    private TextView gj_fragment_add_view_code;
    private TextView gj_fragment_add_view_text;
    private TextView gj_fragment_add_view_hc;
    private BusRouteResult busRouteResult;
    private int item;
    private String code;
    private String text;
    private List<BusStep> GetSteps;
    private String Price;
    private String Station;
    private String Time;

    /**
     * item must be a valid index into busRouteResult.getPaths(); any other value makes the get
     * calls in init throw IndexOutOfBoundsException.
     */
    public GjFragmentAddView(Context context, BusRouteResult busRouteResult, int item) {
        super(context);
        this.context = context;
        this.busRouteResult = busRouteResult;
        this.item = item;
        init();
    }

    public void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this view passed as root, the layout is attached here and inflate returns this
        // view, so the lookups below search this row's own children.
        contextView = inflater.inflate(R.layout.gj_fragment_add_view, this);
        gj_fragment_add_view_layout = (LinearLayout) contextView.findViewById(R.id.gj_fragment_add_view_layout);
        gj_fragment_add_view_img = (ImageView) contextView.findViewById(R.id.gj_fragment_add_view_img);
        gj_fragment_add_view_code = (TextView) contextView.findViewById(R.id.gj_fragment_add_view_code);
        gj_fragment_add_view_text = (TextView) contextView.findViewById(R.id.gj_fragment_add_view_text);
        gj_fragment_add_view_hc = (TextView) contextView.findViewById(R.id.gj_fragment_add_view_hc);

        // Only index 0 is made visible; other rows keep whatever visibility the layout gives the
        // image.
        if (item == 0) {
            gj_fragment_add_view_img.setVisibility(View.VISIBLE);
        }
        code = AMapUtil.getBusPathTitle(busRouteResult.getPaths().get(item));
        gj_fragment_add_view_code.setText(code);
        GetSteps = busRouteResult.getPaths().get(item).getSteps();
        // Shows the fare as "票价" plus the path cost, followed by a comma and the step list's
        // string form.
        gj_fragment_add_view_text.setText("票价" + busRouteResult.getPaths().get(item).getCost() + "," + GetSteps);
        int size = busRouteResult.getPaths().get(item).getSteps().size();
        // Logs only each step index from 0 to size - 1; no step content is shown.
        for (int ii = 0; ii < size; ii++) {
            LogUtil.e("getSteps()>>>", "" + ii);
        }

    }
}
