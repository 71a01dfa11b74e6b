/*
 * Lists search results from the owning activity and turns a tapped result into part of a route.
 * init inflates the layout into this view and binds an adapter to the activity's searchList. A tap
 * numbers the item, puts a mark on the map, and then uses the activity's locationX, RouteStart and
 * RouteEnd fields to decide between two actions. It either sets the item as the route start or end
 * in the navigation popup, or jumps to the item's floor. Whichever branch runs, the tap then
 * empties and hides the activity's container for this list.
 */
package com.fenvilia.wisdomstation.ui.BrightIndoor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.util.LogUtil;

public class BrightSearchAddListView extends LinearLayout {

    private Context context;
    private BrightMapActivity brightMapActivity;
    private View contextView;
    private TextView bright_search_add_listview_result;
    private TextView bright_search_add_listview_floor;
    private TextView bright_search_add_listview_result2;
    private ListView bright_search_add_listview_result_listview;
    /**
     * The adapter holds the activity's own searchList, so a tapped position indexes straight into
     * that list.
     */
    private searchActivityAdapter adapter;
    private String msg;

    public BrightSearchAddListView(Context context, BrightMapActivity brightMapActivity) {
        super(context);

        this.context = context;
        this.brightMapActivity = brightMapActivity;
        init();
    }

    public void init()
    {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated layout inside this LinearLayout; the
        // returned view is this view.
        contextView =inflater.inflate(R.layout.bright_search_add_listview, this);
        bright_search_add_listview_result=(TextView)contextView.findViewById(R.id.bright_search_add_listview_result);
        bright_search_add_listview_floor=(TextView)contextView.findViewById(R.id.bright_search_add_listview_floor);
        bright_search_add_listview_result2=(TextView)contextView.findViewById(R.id.bright_search_add_listview_result2);
        bright_search_add_listview_result_listview=(ListView)contextView.findViewById(R.id.bright_search_add_listview_result_listview);
        adapter = new searchActivityAdapter(context, brightMapActivity.searchList, brightMapActivity);
        bright_search_add_listview_result_listview.setAdapter(adapter);
        bright_search_add_listview_result_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Numbering is 1-based: tapping position 0 sets item to 1 and the mark is labelled
                // 1.
                brightMapActivity.item =(position + 1);
                brightMapActivity.SetItemMark(brightMapActivity.searchList.get(position),  position + 1);
                LogUtil.e("BrightSearchAddListView  ", "xxx:" + brightMapActivity.locationX);
                // locationX equal to 0 takes the start/end selection path. Any other value shows the
                // result on its own floor.
                if(brightMapActivity.locationX == 0)
                {
                    // If neither the start nor the end is chosen yet, the tapped result becomes
                    // the end; SetEnd is called only when the navigation popup exists.
                    if(!brightMapActivity.RouteEnd &&!brightMapActivity.RouteStart)
                    {
                        brightMapActivity.AddNavigationView(brightMapActivity.searchList.get(position));
                        brightMapActivity.ButtonTopGo();
                        if(brightMapActivity.brightNavigationPopupWindow != null)
                        {
                            brightMapActivity.brightNavigationPopupWindow.SetEnd(brightMapActivity.searchList.get(position));
                        }
                        LogUtil.e("BrightSearchAddListView  ", "弹出选择去这里Pop" + "   设置End");
                    }else{
                        // If the end is set but the start is not, the result becomes the start.
                        // When the popup is null, this branch does nothing beyond the mark.
                        if(!brightMapActivity.RouteStart)
                        {
                            if(brightMapActivity.RouteEnd)
                            {
                                if(brightMapActivity.brightNavigationPopupWindow != null)
                                {
                                    brightMapActivity.AddNavigationView(brightMapActivity.searchList.get(position));
                                    brightMapActivity.ButtonTopGo();
                                    brightMapActivity.brightNavigationPopupWindow.SetStart(brightMapActivity.searchList.get(position));
                                    LogUtil.e("BrightSearchAddListView  ", "弹出选择去这里Pop   设置Start");
                                }
                            }
                        }else{
                            // If the start is set but the end is not, the result becomes the end.
                            // The popup is used without a check, so it must exist whenever
                            // RouteStart is true. If both flags are true, no branch matches and
                            // only the mark changes.
                            if (!brightMapActivity.RouteEnd)
                            {
                                if (brightMapActivity.RouteStart)
                                {
                                    brightMapActivity.AddNavigationView(brightMapActivity.searchList.get(position));
                                    brightMapActivity.ButtonTopGo();
                                    brightMapActivity.brightNavigationPopupWindow.SetEnd(brightMapActivity.searchList.get(position));
                                }
                            }
                        }
                    }
                }else{
                    // Here the top button is updated before the navigation view, and GoFloor
                    // switches the map to the result's floor number for that POI.
                    brightMapActivity.ButtonTopGo();
                    brightMapActivity.AddNavigationView(brightMapActivity.searchList.get(position));

                    brightMapActivity.GoFloor(brightMapActivity.searchList.get(position).getFloorNumber(), brightMapActivity.searchList.get(position));
                    LogUtil.e("BrightSearchAddListView  ", "xxx != 0" + "  弹出下方导航" + brightMapActivity.locationX);
                }
                // Runs after every branch, so any tap closes the result list.
                brightMapActivity.brightSearchAddListView_layout.removeAllViews();
                brightMapActivity.brightSearchAddListView_layout.setVisibility(GONE);

            }
        });
    }
}
