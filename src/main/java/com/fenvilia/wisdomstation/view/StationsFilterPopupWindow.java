/*
 * Shows a full-screen popup where the user picks start or end stations from a list, then hands the
 * choice to one of two listener types fixed by the constructor used. resetStatus must run first to
 * supply the two SelectStation lists. The popup keeps those same lists, toggles each item's select
 * flag in place and points the inner adapter at the list of the active tab. Tapping an item turns
 * the shared "all" flag off, while choosing "all", switching tabs or confirming clears the flags
 * of the tab involved. On confirm the listener gets the tab type, the "all" flag and new lists of
 * the selected stations of each side.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.buyTicket.StartToEndSearchActivity;
import com.fenvilia.wisdomstation.activity.newtrip.StationsAddTripActivity;
import com.fenvilia.wisdomstation.bean.SelectStation;

import java.util.ArrayList;
import java.util.List;

public class StationsFilterPopupWindow extends PopupWindow {

    @BindView(R.id.ll_start_station)
    LinearLayout llStartStation;
    @BindView(R.id.ll_end_station)
    LinearLayout llEndStation;
    @BindView(R.id.iv_station_all)
    ImageView ivStationAll;
    @BindView(R.id.lv_stations)
    ListView lvStations;

    /**
     * Activity used to inflate the layout, build adapters and read colour resources.
     */
    private Activity context;
    private StationsAddTripActivity.StationFilterLisener stationFilterLisener;
    private StartToEndSearchActivity.StationFilterLisener stationFilterLisener2;
    /**
     * True while the "all" option is chosen; one flag serves both tabs and is set back to true on
     * every tab switch, clear or confirm.
     */
    private boolean isStationAllSelect = true;
    private int stationFilterType = 1;            // 1 出发站点 2 终点站点
    private int lisenerType = 1;                  //监听类型  1 StationsAddTripActivity    2 StartToEndSearchActivity
    /**
     * Rebuilt on each tab switch and in resetStatus; item clicks only refresh it, so it must exist
     * before the list is tapped.
     */
    private StationsListAdapter stationsListAdapter;
    /**
     * Both lists belong to the caller and are changed in place; they stay null until resetStatus
     * runs, so clear, confirm and tab taps need it called first.
     */
    private List<SelectStation> startStations;
    private List<SelectStation> endStations;


    /**
     * Sets listener type 2, so confirm reports only to stationFilterLisener2.
     */
    public StationsFilterPopupWindow(Activity context, StartToEndSearchActivity.StationFilterLisener stationFilterLisener) {
        super(context);
        this.context = context;
        this.stationFilterLisener2 = stationFilterLisener;
        lisenerType = 2;
        initPopupWindow();
    }

    /**
     * Sets listener type 1, so confirm reports only to stationFilterLisener.
     */
    public StationsFilterPopupWindow(Activity context, StationsAddTripActivity.StationFilterLisener stationFilterLisener) {
        super(context);
        this.context = context;
        this.stationFilterLisener = stationFilterLisener;
        lisenerType = 1;
        initPopupWindow();
    }

    public void initPopupWindow() {
        View contextView = View.inflate(context, R.layout.popwindow_stations_filter, null);
        // The @BindView fields stay null until this fills them from the inflated view, so it must
        // come before lvStations is used below.
        ButterKnife.bind(this, contextView);
        this.setContentView(contextView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(android.R.style.Animation_Dialog);

        // A row tap toggles that station in the list of the active tab; both branches run the same
        // steps on different lists.
        lvStations.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (stationFilterType == 1) {           //出发站点
                    // The first tap after "all" drops the flag and its icon; choosing "all",
                    // switching tab or confirming clears this tab's flags, so such a tap then
                    // selects the item.
                    if (isStationAllSelect){
                        isStationAllSelect = false;
                        ivStationAll.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                    }
                    SelectStation selectStation = startStations.get(position);
                    // Deselecting is refused when isVerification finds at most one selected item,
                    // so once "all" is off one station stays picked; with two selected it sees 2
                    // and the tap goes through.
                    if (selectStation.isSelect()) {
                        if (isVerification(startStations)) {
                            return;
                        }
                        selectStation.setSelect(false);
                    }else{
                        selectStation.setSelect(true);
                    }
                    // The station was changed in place, so set stores the same instance again;
                    // updateData then redraws the rows.
                    startStations.set(position, selectStation);
                    stationsListAdapter.updateData(startStations);
                }else{                                  //终点站点
                    // Same steps as the start branch, applied to the end list.
                    if (isStationAllSelect){
                        isStationAllSelect = false;
                        ivStationAll.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                    }
                    SelectStation selectStation = endStations.get(position);
                    if (selectStation.isSelect()) {
                        if (isVerification(endStations)) {
                            return;
                        }
                        selectStation.setSelect(false);
                    }else{
                        selectStation.setSelect(true);
                    }
                    endStations.set(position, selectStation);
                    stationsListAdapter.updateData(endStations);
                }
            }
        });
    }

    /**
     * Returns to the start tab with "all" chosen and takes the caller's lists as data for both
     * tabs; it does not clear their flags, so stations passed in already selected show ticked.
     */
    public void resetStatus(List<SelectStation> startStations, List<SelectStation> endStations) {
        stationFilterType = 1;
        llStartStation.setBackgroundColor(context.getResources().getColor(R.color.cffffff));
        llEndStation.setBackgroundColor(context.getResources().getColor(R.color.cf0efef));
        isStationAllSelect = true;
        ivStationAll.setImageResource(R.drawable.icon_zztjxcsx_xuanzhong);
        this.startStations = startStations;
        this.endStations = endStations;
        stationsListAdapter = new StationsListAdapter(context, startStations);
        lvStations.setAdapter(stationsListAdapter);
    }

    // true when at most one station is selected, so the last selection must not be removed
    private boolean isVerification(List<SelectStation> stations) {
        // A null or empty list gives false, so a deselect is not blocked; otherwise the count
        // decides: one selected gives true and the tap returns early, two give false.
        boolean result = false;
        if (stations != null && stations.size() != 0){
            int selectedCount = 0;
            for (int i=0;i<stations.size();i++){
                if (stations.get(i).isSelect()){
                    selectedCount++;
                }
            }
            result = selectedCount > 1 ? false : true;
        }
        return result;
    }


    /**
     * ButterKnife calls this for the six listed ids; the order of cases matters because confirm
     * runs on into the start-tab case.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_clear, R.id.btn_confirm, R.id.ll_start_station, R.id.ll_end_station, R.id.rl_station_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_clear:
                // Both lists are unticked before resetStatus takes them again, so both tabs come
                // back empty and the view returns to the start tab with "all" on.
                resetStartStations();
                resetEndStations();
                resetStatus(startStations, endStations);
                break;
            case R.id.btn_confirm:
                // The popup closes, then the selected lists are built from the current flags
                // before the fall-through below clears the start flags.
                dismiss();
                if (lisenerType == 1){
                    // The lists passed are new ArrayLists holding the same SelectStation
                    // instances, so once this returns the start ones have their flag cleared by
                    // the case below, while end flags are left as they are.
                    stationFilterLisener.beginFilter(stationFilterType, isStationAllSelect, getSelectStartStations(), getSelectEndStations());
                }else{
                    stationFilterLisener2.beginFilter(stationFilterType, isStationAllSelect, getSelectStartStations(), getSelectEndStations());
                }
                // falls through: return to the start station tab
            case R.id.ll_start_station:
                // Opening this tab resets "all" and unticks every start station, so earlier picks
                // on this tab are dropped.
                stationFilterType = 1;
                isStationAllSelect = true;
                ivStationAll.setImageResource(R.drawable.icon_zztjxcsx_xuanzhong);
                resetStartStations();
                llStartStation.setBackgroundColor(context.getResources().getColor(R.color.cffffff));
                llEndStation.setBackgroundColor(context.getResources().getColor(R.color.cf0efef));
                stationsListAdapter = new StationsListAdapter(context, startStations);
                lvStations.setAdapter(stationsListAdapter);
                break;
            case R.id.ll_end_station:
                // Same as the start tab for the end list; the start list's flags are kept.
                stationFilterType = 2;
                isStationAllSelect = true;
                ivStationAll.setImageResource(R.drawable.icon_zztjxcsx_xuanzhong);
                resetEndStations();
                llEndStation.setBackgroundColor(context.getResources().getColor(R.color.cffffff));
                llStartStation.setBackgroundColor(context.getResources().getColor(R.color.cf0efef));
                stationsListAdapter = new StationsListAdapter(context, endStations);
                lvStations.setAdapter(stationsListAdapter);
                break;
            case R.id.rl_station_all:
                isStationAllSelect = true;
                ivStationAll.setImageResource(R.drawable.icon_zztjxcsx_xuanzhong);
                // Only the active tab's flags are cleared; the adapter already shows that list, so
                // updateData just redraws it.
                if (stationFilterType == 1){
                    resetStartStations();
                    stationsListAdapter.updateData(startStations);
                }else{
                    resetEndStations();
                    stationsListAdapter.updateData(endStations);
                }

                break;
        }
    }

    /**
     * Needs startStations from resetStatus; each station is unticked in place and set stores the
     * same object back.
     */
    private void resetStartStations(){
        for (int i = 0; i < startStations.size(); i++) {
            SelectStation selectStation = startStations.get(i);
            selectStation.setSelect(false);
            startStations.set(i, selectStation);
        }
    }

    /**
     * Same as resetStartStations for the end list.
     */
    private void resetEndStations(){
        for (int i = 0; i < endStations.size(); i++) {
            SelectStation selectStation = endStations.get(i);
            selectStation.setSelect(false);
            endStations.set(i, selectStation);
        }
    }

    /**
     * Collects the start stations whose isSelect field is set, in list order; gives an empty list
     * when none are.
     */
    private List<SelectStation> getSelectStartStations() {
        List<SelectStation> selectStartStations = new ArrayList<>();
        for (int i = 0; i < startStations.size(); i++) {
            SelectStation selectStation = startStations.get(i);
            if (selectStation.isSelect) {
                selectStartStations.add(selectStation);
            }
        }

        return selectStartStations;
    }
    /**
     * Same as getSelectStartStations for the end list.
     */
    private List<SelectStation> getSelectEndStations() {
        List<SelectStation> selectEndStations = new ArrayList<>();
        for (int i = 0; i < endStations.size(); i++) {
            SelectStation selectStation = endStations.get(i);
            if (selectStation.isSelect) {
                selectEndStations.add(selectStation);
            }
        }

        return selectEndStations;
    }

    /**
     * Draws each SelectStation as a row with its name, a tick icon chosen by the select flag and a
     * divider; it keeps a reference to the list it gets rather than a copy.
     */
    private class StationsListAdapter extends BaseAdapter {

        private Context mContext;
        private LayoutInflater inflater;
        private List<SelectStation> stations;

        public StationsListAdapter(Context mContext, List<SelectStation> stations) {
            this.mContext = mContext;
            this.stations = stations;
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return stations.size();
        }

        @Override
        public Object getItem(int position) {
            return stations.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as its id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is always replaced by a fresh inflation, so every row is built anew;
            // with a null parent the row root's layout params are not resolved against the
            // ListView.
            convertView = inflater.inflate(R.layout.item_filter_stations, null);

            TextView tvStation = (TextView) convertView.findViewById(R.id.tv_station);
            ImageView ivStation = (ImageView) convertView.findViewById(R.id.iv_station);
            View vLine = convertView.findViewById(R.id.v_line);

            SelectStation selectStation = stations.get(position);
            tvStation.setText(selectStation.getStation());
            // The xuanzhong icon marks a selected station, weixuan an unselected one.
            if (selectStation.isSelect){
                ivStation.setImageResource(R.drawable.icon_zztjxcsx_xuanzhong);
            }else{
                ivStation.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
            }

            // Only the last row hides its divider; since rows are always freshly inflated, the
            // others keep the layout's visibility.
            if (position == stations.size() - 1) {
                vLine.setVisibility(View.GONE);
            }
            return convertView;
        }

        /**
         * Swaps in the given list reference and asks the ListView to redraw.
         */
        private void updateData(List<SelectStation> stations) {
            this.stations = stations;
            notifyDataSetChanged();
        }

        private class ViewHolder {
            TextView tvStation;
            ImageView ivStation;
            View vLine;
        }
    }
}
