/*
 * Shows the user's current trips as a list of expandable cards, or a placeholder when there are
 * none. Creating the view wires the action buttons and the tip overlay, then calls http() at once;
 * its response chooses between the list and the placeholder. Each non-empty response builds a
 * fresh SimpleAdapter holding this fragment, so deleting a trip from a card can call http() again
 * and rebuild the list. Inside the adapter, selectedItem marks the single expanded card, and each
 * holder adds a RecyclerItemAddView the first time it expands after being bound.
 */
package com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.tripFragment.MeetFragmentPkg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.BigModel;
import com.fenvilia.wisdomstation.model.MeetFragmentModel;
import com.fenvilia.wisdomstation.ui.BaseFragment;
import com.fenvilia.wisdomstation.ui.Camera.RectCameraActivity;
import com.fenvilia.wisdomstation.ui.activity.Trip.AddTripActivity2;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.LoadingProgress;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.widget.ExpandableLayout.ExpandableLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MeetTripFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    private ImageView meet_fragment_sdtj, meet_fragment_smcp, meet_fragment_dddr;
    private RecyclerView recyclerView;

    private Context context;
    private LinearLayout meet_dialog_layout;
    private Button meet_popupwindow_button;
    private RelativeLayout meet_fragment_nobind_layout;

    private List<BigModel> modelList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.meet_fragment, null);
        context = getActivity();
        view = v;
        // Set before http() runs, because the response handler passes meetFragment to each new
        // adapter so that a successful deletion can trigger a reload.
        meetFragment = this;
        meet_fragment_nobind_layout = (RelativeLayout) v.findViewById(R.id.meet_fragment_nobind_layout);
        meet_fragment_sdtj = (ImageView) v.findViewById(R.id.meet_fragment_sdtj);
        meet_fragment_smcp = (ImageView) v.findViewById(R.id.meet_fragment_smcp);
        meet_fragment_dddr = (ImageView) v.findViewById(R.id.meet_fragment_dddr);
        meet_dialog_layout = (LinearLayout) v.findViewById(R.id.meet_dialog_layout);
        meet_popupwindow_button = (Button) v.findViewById(R.id.meet_popupwindow_button);
        meet_fragment_sdtj.setOnClickListener(MeetTripFragment.this);
        meet_fragment_smcp.setOnClickListener(MeetTripFragment.this);
        meet_fragment_dddr.setOnClickListener(MeetTripFragment.this);
        // The overlay gets this listener too, but onClick has no case for its id, so a tap on the
        // overlay itself does nothing; only meet_popupwindow_button hides it.
        meet_dialog_layout.setOnClickListener(MeetTripFragment.this);
        meet_popupwindow_button.setOnClickListener(MeetTripFragment.this);


        // The response handler reads view and meet_fragment_nobind_layout, so both must be
        // assigned above this call.
        http();

        return v;
    }

    private MeetFragmentModel model;

    public MeetTripFragment meetFragment;

    /**
     * Runs at view creation and again after each successful deletion. Each non-empty response
     * replaces the layout manager and adapter, so a reload starts with no card expanded.
     */
    public void http() {
        AppApi.getInstance().CurrentTrip("2", AppData.Uid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("接车行程Exception e>>>>>>>", "" + e);
                Toast.makeText(context, "获取行程失败，亲网速太慢了哦", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("接车行程response", ">>>>>" + response);
                model = new Gson().fromJson(response, MeetFragmentModel.class);
                // An empty data list chooses the placeholder branch.
                if (model.data.size() > 0) {
                    recyclerView = null;
                    // recyclerView is only looked up here, so if the first response is empty it is
                    // still null in the else branch, which is why that branch checks it.
                    recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                    recyclerView.setVisibility(View.VISIBLE);
                    meet_fragment_nobind_layout.setVisibility(View.GONE);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerView.setAdapter(new SimpleAdapter(recyclerView, model, context, meetFragment));
                } else {
                    /**行程*/

                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.GONE);
                    }
                    /**未绑定行程的界面*/
                    meet_fragment_nobind_layout.setVisibility(View.VISIBLE);
                }


            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /**手动添加按钮*/
            case R.id.meet_fragment_sdtj:
                context.startActivity(new Intent(context, AddTripActivity2.class));
                break;
            /**扫描车票按钮*/
            case R.id.meet_fragment_smcp:
                context.startActivity(new Intent(context, RectCameraActivity.class));
                break;
            /**显示提示层*/
            case R.id.meet_fragment_dddr:
                meet_dialog_layout.setVisibility(View.VISIBLE);

                break;
            case R.id.meet_popupwindow_button:
                meet_dialog_layout.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Static, so it reaches the fragment and the RecyclerView only through the references passed
     * in. Its ViewHolder is an inner class and shares the adapter's selectedItem, loadingProgress,
     * context and http(), which lets one expanded card be tracked across all holders.
     */
    private static class SimpleAdapter extends RecyclerView.Adapter<SimpleAdapter.ViewHolder> {

        /**
         * -1 never equals a real adapter position, so position == selectedItem is false for every
         * row while nothing is expanded.
         */
        private static final int UNSELECTED = -1;
        /**
         * Created by a holder's delete click just before http(scheduleId) is called; both
         * callbacks hide it, so http must not run before it is set.
         */
        private LoadingProgress loadingProgress;

        private MeetTripFragment meetFragment;

        private MeetFragmentModel model;
        private RecyclerView recyclerView;
        private Context context;

        /**
         * Example: with card 2 open, tapping card 5 collapses card 2's holder and sets this to 5;
         * tapping card 5 again collapses it and sets this back to -1.
         */
        private int selectedItem = UNSELECTED;

        public SimpleAdapter(RecyclerView recyclerView, MeetFragmentModel model, Context context, MeetTripFragment meetFragment) {
            this.recyclerView = recyclerView;
            this.model = model;
            this.context = context;
            this.meetFragment = meetFragment;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_item, parent, false);
            return new ViewHolder(view, model);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            // The count comes straight from the model, which this adapter never changes; after a
            // deletion the fragment replaces the adapter instead of notifying this one.
            return this.model.data.size();
        }

        /**
         * Asks the server to delete the trip with this scheduleId. State "1" reloads the
         * fragment's list through meetFragment.http(), which builds a new adapter; any other state
         * leaves the list as it is. Both branches hide the loading dialog and toast the server's
         * msg.
         */
        public void http(String scheduleId) {
            AppApi.getInstance().DeleteStation(scheduleId, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Toast.makeText(context, "取消行程失败，亲网速太慢了哦", Toast.LENGTH_SHORT).show();
                    loadingProgress.hidLoading();
                }

                @Override
                public void onResponse(String response) {
                    Log.e("response", response);

                    BigModel model = new Gson().fromJson(response, BigModel.class);
                    if (model.state.equals("1")) {
                        meetFragment.http();
                        loadingProgress.hidLoading();

                        Toast.makeText(context, model.msg, Toast.LENGTH_SHORT).show();
                    } else {
                        loadingProgress.hidLoading();
                        Toast.makeText(context, model.msg, Toast.LENGTH_SHORT).show();
                    }

                }
            });

        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
                ExpandableLayout.OnExpansionUpdateListener {

            private RelativeLayout recycler_item_zk;
            private ExpandableLayout expandableLayout;

            private TextView recycler_item_start_station;
            private TextView recycler_item_end_station;
            private TextView recycler_item_start_time;
            private TextView recycler_item_end_time;
            private TextView recycler_item_start_date;
            private TextView recycler_item_end_date;
            private TextView recycler_item_code;

            private TextView expandButton;

            /**
             * Updated on each bind, so clicks and deletion act on the row this holder currently
             * shows, not the one it was created for.
             */
            private int position;
            private MeetFragmentModel model;

            public ViewHolder(View itemView, MeetFragmentModel model) {
                super(itemView);
                this.model = model;
                expandableLayout = (ExpandableLayout) itemView.findViewById(R.id.expandable_layout);
                expandableLayout.setInterpolator(new OvershootInterpolator());
                expandableLayout.setOnExpansionUpdateListener(this);
                expandButton = (TextView) itemView.findViewById(R.id.expand_button);
                expandButton.setOnClickListener(this);

                recycler_item_zk = (RelativeLayout) itemView.findViewById(R.id.recycler_item_zk);
                recycler_item_zk.setOnClickListener(this);

                // recycler_item_zk, the expand button and the expandable area all lead to the same
                // toggle in onClick.
                expandableLayout.setOnClickListener(this);
                recycler_item_start_station = (TextView) itemView.findViewById(R.id.recycler_item_start_station);
                recycler_item_end_station = (TextView) itemView.findViewById(R.id.recycler_item_end_station);
                recycler_item_start_time = (TextView) itemView.findViewById(R.id.recycler_item_start_time);
                recycler_item_end_time = (TextView) itemView.findViewById(R.id.recycler_item_end_time);
                recycler_item_start_date = (TextView) itemView.findViewById(R.id.recycler_item_start_date);
                recycler_item_end_date = (TextView) itemView.findViewById(R.id.recycler_item_end_date);
                recycler_item_code = (TextView) itemView.findViewById(R.id.recycler_item_code);

                LinearLayout trip_itemview_addview_layout = (LinearLayout) itemView.findViewById(R.id.trip_itemview_addview_layout);
                WindowManager wm = (WindowManager) context
                        .getSystemService(Context.WINDOW_SERVICE);
                // The default display's width is written into the existing layout params, so the
                // next layout pass sizes this layout to the screen width.
                int viewwidth = wm.getDefaultDisplay().getWidth();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) trip_itemview_addview_layout.getLayoutParams();
                layoutParams.width = viewwidth;
                TextView recycler_itemview_delete = (TextView) itemView.findViewById(R.id.recycler_itemview_delete);
                recycler_itemview_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each delete tap makes a new LoadingProgress and stores it on the
                        // adapter, replacing any earlier one; the delete callbacks hide whichever
                        // is stored when they run.
                        loadingProgress = new LoadingProgress(context);
                        loadingProgress.showLoading1(context, "取消行程中..请稍等!", false);
                        http("" + model.data.get(position).scheduleId);
                    }
                });

            }

            /**
             * True once this holder has added a RecyclerItemAddView; bind uses it to remove that
             * view when the holder is reused for another row.
             */
            private boolean OpenDate;
            private RecyclerItemAddView addView;
            private LinearLayout recycler_item_addview;

            /**
             * Resets the holder to the collapsed state before filling it, because a recycled
             * holder may still show another row's expansion or detail view. If the row being bound
             * was the expanded one, selectedItem is cleared to match the collapsed card.
             */
            public void bind(int position) {
                this.position = position;
                expandButton.setSelected(false);
                recycler_item_zk.setSelected(false);
                expandableLayout.collapse(false);
                recycler_item_zk.setVisibility(View.VISIBLE);
                if (position == selectedItem) {
                    selectedItem = UNSELECTED;
                }
                if (OpenDate) {
                    // Removing the old detail view and clearing OpenDate makes the next expansion
                    // create a fresh view and request this row's details.
                    recycler_item_addview.removeView(addView);
                    OpenDate = false;
                }
                recycler_item_start_station.setText(model.data.get(position).startStation);
                recycler_item_end_station.setText(model.data.get(position).endStation);
                recycler_item_start_time.setText(DateUtil.getHMTime(model.data.get(position).startTime));
                recycler_item_end_time.setText(DateUtil.getHMTime(model.data.get(position).endTime));
                recycler_item_start_date.setText(DateUtil.getMonthAndDay3(model.data.get(position).startTime));
                recycler_item_end_date.setText(DateUtil.getMonthAndDay3(model.data.get(position).endTime));
                recycler_item_code.setText(model.data.get(position).trainNo);
            }

            @Override
            public void onClick(View view) {
                // Finds the holder of the expanded card; it is null when no attached row sits at
                // that position, such as when nothing is expanded or that row has scrolled off,
                // and bind collapses such a row when it is shown again.
                SimpleAdapter.ViewHolder holder = (SimpleAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(selectedItem);
                if (holder != null) {
                    holder.expandButton.setSelected(false);
                    holder.recycler_item_zk.setSelected(false);
                    holder.expandableLayout.collapse();
                    LogUtil.e("SimpleAdapter>>>holder != null", ">>>>" + selectedItem);
                    holder.recycler_item_zk.setVisibility(View.VISIBLE);
                }

                // When this card was the expanded one, the block above has just collapsed this
                // same holder, so clearing selectedItem completes the toggle.
                if (position == selectedItem) {
                    selectedItem = UNSELECTED;
                    LogUtil.e("SimpleAdapter>>>position == selectedItem", ">>>>");
                } else {
                    LogUtil.e("SimpleAdapter>>>else", ">>>>");
                    expandButton.setSelected(true);
                    recycler_item_zk.setSelected(true);
                    expandableLayout.expand();
                    selectedItem = position;
                    recycler_item_zk.setVisibility(View.GONE);
                    // The detail view is added, and its request sent, only on the first expansion
                    // after bind(). Later expansions reuse it.
                    if (OpenDate == false) {
                        addView = new RecyclerItemAddView(context);
                        recycler_item_addview = (LinearLayout) itemView.findViewById(R.id.recycler_item_addview);
                        recycler_item_addview.addView(addView);
                        addView.http("" + model.data.get(position).scheduleId);
                        OpenDate = true;

                    }
                }
            }

            @Override
            public void onExpansionUpdate(float expansionFraction, int state) {
                Log.d("ExpandableLayout", "State: " + state);
            }
        }
    }

}
