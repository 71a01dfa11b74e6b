/*
 * Fetches a station's live list for a big screen and shows it in a ListView, four rows per page.
 * Two self-rescheduling Runnables drive it through main-thread Handlers. Every 30 minutes
 * ModelHandler calls http again, and every 2 seconds pageHandler calls SetScreen once more than
 * four rows are loaded. model keeps the full list, ItemModel holds the rows on screen, and item is
 * the paging cursor. Attaching to a window restarts both timers and detaching cancels them.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.BigScreenAdapter;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.BigScreenModel;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class Station_Big_Screen extends LinearLayout {

    private Context context;
    private ListView station_big_screen_listview;
    private View contextView;
    private BigScreenAdapter adapter;
    private BigScreenModel model;
    /**
     * Paging cursor into model.list; SetScreen advances it before each read, and http resets it to
     * 0 for each new list.
     */
    int item = 0;
    private int size;
    private boolean open;
    private Handler mHandler;
    private BigScreenModel twoScreenModel;

    public Station_Big_Screen(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void init() {
        contextView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.station_big_screen, this);
        station_big_screen_listview= (ListView) contextView.findViewById(R.id.station_big_screen_listview);
        // Both timers start here, so polling runs from construction; field initializers run before
        // the constructor body, so the Handlers and Runnables already exist.
        ModelHandler.postDelayed(mAction,30 * 60 * 1000);
        pageHandler.postDelayed(mAction2,2*1000);
        http(AppData.CityStationNow);
    }

    private Handler ModelHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            http(AppData.CityStationNow);
        }
    };

    private Handler pageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(model != null && model.list.size() > 4){
                SetScreen();
            }
        }
    };

    BigScreenModel ItemModel = new BigScreenModel();

    public void http(String station) {
        AppApi.getInstance().SY_CZDP(station,
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("车站大屏response>>>", "onError");
                    }

                    @Override
                    public void onResponse(String response) {
                        // Parsed twice so model and ItemModel hold separate lists: clearing and
                        // refilling ItemModel.list for a page leaves the full list in model
                        // intact.
                        model = new Gson().fromJson(response,
                                BigScreenModel.class);
                        ItemModel = new Gson().fromJson(response,
                                BigScreenModel.class);
                        if (model.state.equals("1") && model.list.size() > 0) {
                            // More than four rows are paged; four or fewer, or a failed state or
                            // empty list, show ItemModel whole through a new adapter.
                            if (model.list.size() > 4) {
                                twoScreenModel = model;
                                item = 0;
                                ItemModel.list.clear();
                                SetScreen();
                            } else {
                                adapter = new BigScreenAdapter(ItemModel);
                                station_big_screen_listview.setAdapter(adapter);
                            }
                        }else {
                            adapter = new BigScreenAdapter(ItemModel);
                            station_big_screen_listview.setAdapter(adapter);
                        }
                    }
                });


    }

    /**
     * Refills ItemModel.list with the next four rows and hands it to the adapter, creating the
     * adapter on first use. With six rows and item at 0, the first page reads indexes 1 to 4 and
     * the second reads 5, 0, 1, 2; item is then reset to 0, so 1 to 4 repeats.
     */
    public void SetScreen(){
        if (ItemModel != null && ItemModel.list.size() > 0) {
            ItemModel.list.clear();
        }
        if (model != null && model.list.size() > 0){
            for ( int a=0; a<4; a++){
                item++;
                if (item < model.list.size()){
                    ItemModel.list.add(model.list.get(item));
                }else {
                    // Past the end the index wraps by subtracting the list length, e.g. item 7
                    // with six rows reads index 1.
                    int b = item - model.list.size();
                    ItemModel.list.add(model.list.get(b));
                    // Resets only on the fourth row and only when item is past the length: with
                    // eight rows a page ends at item 8 without a reset, and the next page reads
                    // indexes 1 to 4 before resetting.
                    if (item > model.list.size()) {
                        if (a == 3){
                            item = 0;
                        }
                    }
                }
            }

            if (adapter == null){
                adapter = new BigScreenAdapter(ItemModel);
                station_big_screen_listview.setAdapter(adapter);
            }else {
                adapter.SetModel(ItemModel);
                adapter.notifyDataSetChanged();
            }
        }

    }

    private Runnable mAction = new Runnable() {
        @Override
        public void run() {
            ModelHandler.sendEmptyMessage(0);
            ModelHandler.postDelayed(mAction, 30 * 60 * 1000);
        }
    };

    private Runnable mAction2 = new Runnable() {
        @Override
        public void run() {
            pageHandler.sendEmptyMessage(0);
            pageHandler.postDelayed(mAction2, 2 * 1000);
        }
    };

    /**
     * Removing before posting leaves one pending run of each timer, including the ones init
     * already posted.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ModelHandler.removeCallbacks(mAction);
        ModelHandler.postDelayed(mAction, 30 * 60 * 1000);
        pageHandler.removeCallbacks(mAction2);
        pageHandler.postDelayed(mAction2, 2 * 1000);
    }

    /**
     * Passing null clears queued Runnables and messages alike, so no request or page change runs
     * after detaching.
     */
    @Override
    protected void onDetachedFromWindow() {
        ModelHandler.removeCallbacksAndMessages(null);
        pageHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

}
