/*
 * Shows a full-screen search window over the map, with a query box, a results list and fixed
 * category buttons. Each non-empty change to the query clears the list and asks
 * brightMapActivity.SearchPoi_AddMark to search with mode 1. AddView appends one result row per
 * call and CleanView empties the list, so rows from earlier queries never mix with new ones.
 * Submitting opens the activity's search-list popup. Each category button searches a fixed keyword
 * with mode 2, and every button closes this window.
 */
package com.fenvilia.wisdomstation.ui.BrightIndoor;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SearchView;

import com.ty.mapsdk.PoiEntity;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.util.LogUtil;

public class BrightSearchView extends PopupWindow implements View.OnClickListener{

    private View contextView;
    private Activity context;
    private BrightMapActivity brightMapActivity;
    private SearchView searchView;
    private LinearLayout listview_addview,
                        activity_search_button_qpj,
                        activity_search_button_xjs,
                        activity_search_button_tpc,
                        activity_search_button_dtz,
                        activity_search_button_spc,
                        activity_search_button_tcc,
                        activity_search_button_ysj,
                        activity_search_button_more;

    private ImageView activity_search_title_layout_back;
    private double locationX;

    public BrightSearchView(Activity context,BrightMapActivity brightMapActivity,double locationX){
        this.context = context;
        this.brightMapActivity = brightMapActivity;
        this.locationX = locationX;
        init();
    }

    /*
    初始化()
     */
    public void init(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = inflater.inflate(R.layout.bright_search_view,null);

        searchView = (SearchView) contextView.findViewById(R.id.searchView);
        listview_addview = (LinearLayout) contextView.findViewById(R.id.listview_addview);

        activity_search_title_layout_back = (ImageView) contextView.findViewById(R.id.activity_search_title_layout_back);
        activity_search_title_layout_back.setOnClickListener(this);
        activity_search_button_qpj = (LinearLayout) contextView.findViewById(R.id.activity_search_button_qpj);
        activity_search_button_xjs = (LinearLayout) contextView.findViewById(R.id.activity_search_button_xjs);
        activity_search_button_tpc = (LinearLayout) contextView.findViewById(R.id.activity_search_button_tpc);
        activity_search_button_dtz = (LinearLayout) contextView.findViewById(R.id.activity_search_button_dtz);
        activity_search_button_spc = (LinearLayout) contextView.findViewById(R.id.activity_search_button_spc);
        activity_search_button_tcc = (LinearLayout) contextView.findViewById(R.id.activity_search_button_tcc);
        activity_search_button_ysj = (LinearLayout) contextView.findViewById(R.id.activity_search_button_ysj);
        activity_search_button_more = (LinearLayout) contextView.findViewById(R.id.activity_search_button_more);
        activity_search_button_qpj.setOnClickListener(this);
        activity_search_button_xjs.setOnClickListener(this);
        activity_search_button_tpc.setOnClickListener(this);
        activity_search_button_dtz.setOnClickListener(this);
        activity_search_button_spc.setOnClickListener(this);
        activity_search_button_tcc.setOnClickListener(this);
        activity_search_button_ysj.setOnClickListener(this);
        activity_search_button_more.setOnClickListener(this);

        searchView=(SearchView)contextView.findViewById(R.id.searchView);
        // The hint text comes from shared app configuration, not from the layout.
        searchView.setQueryHint(AppData.MapSearchText);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // On submit, results move to the activity's list popup, so this window closes.
                // Returning false lets SearchView carry out its default submit handling.
                brightMapActivity.AddSearchListViewPop();
                dismiss();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query, such as after the user clears the box, leaves the old result
                // rows in place and starts no search.
                if(newText.length()>0){
                    Log.e("onQueryTextChange>>>",""+newText);
                    // Old rows are removed before the search, because results for the new text are
                    // expected to arrive through AddView.
                    CleanView();
                    brightMapActivity.SearchPoi_AddMark(newText,1);
                }
                return false;
            }
        });

        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams sp_params =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
        sp_params.height = h/3;

        this.setContentView(contextView);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Focusable so the SearchView can receive keyboard input inside the popup.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.popwindow_anim_style);
    }

    /**
     * Each row wraps one entity and its item index. Rows appear in the order of the calls, until
     * CleanView runs.
     */
    public void AddView(PoiEntity entity,int item){
        searchActivityAddView ad = new searchActivityAddView(context,brightMapActivity,entity,item);
        listview_addview.addView(ad);
    }

    public void CleanView(){
        // Guards against a call before init has found the list container.
        if(listview_addview!= null){
            listview_addview.removeAllViews();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_search_button_qpj:
                // Category buttons use mode 2, unlike typed queries, which use mode 1. The Chinese
                // keyword names the category; here it is ticket machines.
                brightMapActivity.SearchPoi_AddMark("取票机", 2);
                LogUtil.e("SearchPoi_AddMark", "取票机");
                dismiss();
                break;
            case R.id.activity_search_button_xjs:
                // Each case below passes a different fixed keyword: restrooms, refund office,
                // metro, ticket office, ticket gate and drinking water.
                brightMapActivity.SearchPoi_AddMark("洗手间", 2);
                dismiss();
                break;
            case R.id.activity_search_button_tpc:
                brightMapActivity.SearchPoi_AddMark("退票处", 2);
                dismiss();
                break;
            case R.id.activity_search_button_dtz:
                brightMapActivity.SearchPoi_AddMark("地铁", 2);
                dismiss();
                break;
            case R.id.activity_search_button_spc:
                brightMapActivity.SearchPoi_AddMark("售票处", 2);
                dismiss();
                break;
            case R.id.activity_search_button_tcc:
                brightMapActivity.SearchPoi_AddMark("检票口", 2);
                dismiss();
                break;
            case R.id.activity_search_button_ysj:
                brightMapActivity.SearchPoi_AddMark("饮水处", 2);
                dismiss();
                break;

            // Back makes the activity's map_activity_search view visible again before the window
            // closes.
            case R.id.activity_search_title_layout_back:
                brightMapActivity.map_activity_search.setVisibility(View.VISIBLE);
                dismiss();
                break;
        }
    }
}
