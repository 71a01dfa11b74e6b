/*
 * Shows the user's current trips. onCreateView inflates meet_fragment, and init looks up the views
 * and at once calls http(), which requests CurrentTrip with "1" and AppData.Uid. A non-empty
 * response puts a fresh SimpleAdapter on the RecyclerView; an empty one shows the no-bind layout
 * instead. In the adapter, each row shows one trip. Tapping a row expands it, collapses the
 * previously expanded row through the adapter's shared selectedItem, and on the first expansion
 * adds a MyTripItemAddView that loads the schedule detail. A row's delete button calls
 * DeleteStation and, on success, calls the fragment's http() again, which rebuilds the list from
 * the new response.
 */
package com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.tripFragment.MyTripFragmentPkg;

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
import android.widget.HorizontalScrollView;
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

import okhttp3.Call;

public class MyTripFragment extends BaseFragment implements View.OnClickListener {
    private Context context;
    public View view;
    private RecyclerView recyclerView;
    private RelativeLayout meet_fragment_nobind_layout;
    private ImageView meet_fragment_sdtj, meet_fragment_smcp, meet_fragment_dddr;
    private LinearLayout meet_dialog_layout;
    private Button meet_popupwindow_button;
    private MeetFragmentModel model;
    /**
     * Holds this fragment, set in onCreateView, so the anonymous callback can pass the fragment to
     * the adapter, which uses it to reload after a cancel.
     */
    public MyTripFragment myTripFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root element's layout params from the XML are not
        // applied.
        View view = inflater.inflate(R.layout.meet_fragment, null);
        // Set before init() because http's callbacks and onClick use context.
        context = getActivity();
        this.view = view;
        myTripFragment = this;
        Log.e(">>>>>>>>>>>>>","MyTripFragment");
        // Must run after this.view is assigned, since init and the response callback call
        // view.findViewById.
        init();
        return view;
    }

    public void init() {
        meet_fragment_nobind_layout = (RelativeLayout) view.findViewById(R.id.meet_fragment_nobind_layout);
        meet_fragment_sdtj = (ImageView) view.findViewById(R.id.meet_fragment_sdtj);
        meet_fragment_smcp = (ImageView) view.findViewById(R.id.meet_fragment_smcp);
        meet_fragment_dddr = (ImageView) view.findViewById(R.id.meet_fragment_dddr);
        meet_dialog_layout = (LinearLayout) view.findViewById(R.id.meet_dialog_layout);
        meet_popupwindow_button = (Button) view.findViewById(R.id.meet_popupwindow_button);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        meet_fragment_sdtj.setOnClickListener(this);
        meet_fragment_smcp.setOnClickListener(this);
        meet_fragment_dddr.setOnClickListener(this);
        meet_dialog_layout.setOnClickListener(this);
        meet_popupwindow_button.setOnClickListener(this);
        // Every onCreateView issues a new request; until it returns, neither the list nor the
        // no-bind layout has been switched.
        http();
    }

    /**
     * Also called by SimpleAdapter after a successful cancel, so it has to cope with being re-run
     * on a fragment that already shows a list.
     */
    public void http() {
        AppApi.getInstance().CurrentTrip("1", AppData.Uid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("MyTrip乘车行程Exception e>>>>>>>", "" + e);
                // On failure, the list and the no-bind layout keep whatever visibility they had.
                Toast.makeText(context, "获取行程失败，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                // recyclerView is resolved in init() from the view kept in onCreateView. The else
                // branch below resolves it too, so it is never null when used.
                if (recyclerView == null) {
                    recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                }

                LogUtil.e("MyTrip乘车行程response", ">>>>>" + response);
                // The model is replaced on every response; the old adapter keeps its own reference
                // until it is replaced below.
                model = new Gson().fromJson(response, MeetFragmentModel.class);
                if (model.data.size() > 0) {
                    // A new layout manager and a new adapter are set on each non-empty response,
                    // so selectedItem starts again at UNSELECTED and any expanded row is lost on
                    // refresh.
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerView.setAdapter(new SimpleAdapter(recyclerView,model,context,myTripFragment));
                    recyclerView.setVisibility(View.VISIBLE);
                    meet_fragment_nobind_layout.setVisibility(View.GONE);
                } else {
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                        recyclerView.setVisibility(View.GONE);
                    }
                    meet_fragment_nobind_layout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // meet_dialog_layout is registered but has no case here; its listener makes it clickable,
        // so taps on it go no further and change nothing. Only meet_popupwindow_button hides it
        // again.
        switch (v.getId()) {
            case R.id.meet_fragment_sdtj:
                context.startActivity(new Intent(context, AddTripActivity2.class));
                break;
            case R.id.meet_fragment_smcp:
                context.startActivity(new Intent(context,RectCameraActivity.class));
                break;
            case R.id.meet_fragment_dddr:
                meet_dialog_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.meet_popupwindow_button:
                meet_dialog_layout.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Static, so it holds the RecyclerView, context and fragment explicitly. The RecyclerView is
     * needed to look up the holder of another row by adapter position.
     */
    private static class SimpleAdapter extends RecyclerView.Adapter<SimpleAdapter.ViewHolder> {
        /**
         * Value of selectedItem when no row is expanded.
         */
        private static final int UNSELECTED = -1;
        private RecyclerView recyclerView;
        private MeetFragmentModel model;
        private Context context;
        private MyTripFragment myTripFragment;
        /**
         * Created by the delete click handler just before http runs; both http callbacks
         * dereference it to hide the loading view.
         */
        private LoadingProgress loadingProgress;
        /**
         * Adapter position of the one expanded row. Every ViewHolder reads and writes it, which
         * keeps at most one row expanded.
         */
        private int selectedItem = UNSELECTED;

        public SimpleAdapter(RecyclerView recyclerView,MeetFragmentModel model,Context context,MyTripFragment myTripFragment) {
           this.recyclerView = recyclerView;
           this.model = model;
           this.context = context;
           this.myTripFragment = myTripFragment;
        }

        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item, parent, false);
            return new ViewHolder(itemView,context,model,myTripFragment);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            // Follows the model passed at construction. A refresh installs a new adapter instead
            // of changing this one.
            return model.data.size();
        }

        /**
         * 取消行程
         */
        public void http(String id, final MyTripFragment myTripFragment) {
            AppApi.getInstance().DeleteStation(id, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Toast.makeText(context,"取消行程失败，亲网速太慢了哦",Toast.LENGTH_SHORT).show();
                    loadingProgress.hidLoading();
                }

                @Override
                public void onResponse(String response) {
                    Log.e("response",response);
                    BigModel model = new Gson().fromJson(response,BigModel.class);
                    if (model.state.equals("1")) {
                        // The reload is asynchronous, so the loading view closes and the toast
                        // shows before the new list arrives.
                        myTripFragment.http();
                        loadingProgress.hidLoading();
                        Toast.makeText(context,model.msg,Toast.LENGTH_SHORT).show();
                    } else {
                        loadingProgress.hidLoading();
                        Toast.makeText(context,model.msg,Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        /**
         * Non-static inner class, so it can use the adapter's selectedItem, recyclerView,
         * loadingProgress and http directly.
         */
        public class ViewHolder extends RecyclerView.ViewHolder
                implements View.OnClickListener, ExpandableLayout.OnExpansionUpdateListener {
            private MeetFragmentModel model;
            private Context context;
            private MyTripFragment myTripFragment;
            /**
             * Set once the MyTripItemAddView has been added. bind() clears it and removes that
             * view, so the detail is rebuilt for the newly bound trip.
             */
            private boolean OpenDate;
            /**
             * Adapter position from the last bind; the click handlers and the delete button read
             * it at tap time.
             */
            private int position;
            /**
             * addView and recycler_item_addview are set on the first expansion after bind, and
             * bind uses them to remove the detail view again.
             */
            private MyTripItemAddView addView;
            private LinearLayout recycler_item_addview;
            private ExpandableLayout expandableLayout;
            private TextView expandButton, recycler_item_start_station, recycler_item_end_station, recycler_item_start_time, recycler_item_end_time,
                             recycler_item_start_date, recycler_item_end_date, recycler_item_code;
            private RelativeLayout recycler_item_zk;
            private HorizontalScrollView moretrip_itemview_addview_scrollview;

            public ViewHolder(View itemView,Context context,MeetFragmentModel model,MyTripFragment myTripFragment) {
                super(itemView);
                this.model = model;
                this.myTripFragment = myTripFragment;
                this.context = context;
                expandableLayout = (ExpandableLayout) itemView.findViewById(R.id.expandable_layout);
                expandableLayout.setInterpolator(new OvershootInterpolator());
                expandableLayout.setOnExpansionUpdateListener(this);
                expandButton = (TextView) itemView.findViewById(R.id.expand_button);
                expandButton.setOnClickListener(this);
                recycler_item_zk = (RelativeLayout) itemView.findViewById(R.id.recycler_item_zk);
                recycler_item_zk.setOnClickListener(this);
                expandableLayout.setOnClickListener(this);
                recycler_item_start_station = (TextView) itemView.findViewById(R.id.recycler_item_start_station);
                recycler_item_end_station = (TextView) itemView.findViewById(R.id.recycler_item_end_station);
                recycler_item_start_time = (TextView) itemView.findViewById(R.id.recycler_item_start_time);
                recycler_item_end_time = (TextView) itemView.findViewById(R.id.recycler_item_end_time);
                recycler_item_start_date = (TextView) itemView.findViewById(R.id.recycler_item_start_date);
                recycler_item_end_date = (TextView) itemView.findViewById(R.id.recycler_item_end_date);
                recycler_item_code = (TextView) itemView.findViewById(R.id.recycler_item_code);
                moretrip_itemview_addview_scrollview = (HorizontalScrollView) itemView.findViewById(R.id.moretrip_itemview_addview_scrollview);

                // The row's content layout gets the full display width in pixels; for example, a
                // 1080 px wide display gives lp.width = 1080, so it fills the screen inside the
                // horizontal scroll view.
                LinearLayout layout = (LinearLayout)itemView.findViewById(R.id.trip_itemview_addview_layout);
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                int width = wm.getDefaultDisplay().getWidth(); //屏幕宽
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layout.getLayoutParams();
                lp.width = width;
                TextView recycler_itemview_delete = (TextView) itemView.findViewById(R.id.recycler_itemview_delete);
                recycler_itemview_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         // A new LoadingProgress is made on every tap and stored on the adapter,
                         // so the callback hides the most recently shown one.
                         loadingProgress = new LoadingProgress(context);
                        loadingProgress.showLoading1(context,"取消行程中..请稍等!",false);
                        // position is read when the tap happens, so a recycled holder cancels the
                        // trip it currently shows.
                        http(model.data.get(position).scheduleId+"",myTripFragment);
                    }
                });
            }

            public void bind(int position) {
                this.position = position;

                // Reset to the collapsed, unselected state without animation
                expandButton.setSelected(false);
                recycler_item_zk.setSelected(false);
                expandableLayout.collapse(false);
                recycler_item_zk.setVisibility(View.VISIBLE);
                moretrip_itemview_addview_scrollview.setVisibility(View.VISIBLE);
                // If the expanded row is rebound, for example scrolled off and back as position 2,
                // the selection is dropped to match the collapsed reset. A later tap then won't
                // try to collapse it.
                if (position == selectedItem) {
                    selectedItem = UNSELECTED;
                }
                if (OpenDate) {
                    recycler_item_addview.removeView(addView);
                    OpenDate = false;
                }

                // Every label comes from the data entry at this position; DateUtil formats the
                // times and dates.
                recycler_item_start_station.setText(model.data.get(position).startStation);
                recycler_item_end_station.setText(model.data.get(position).endStation);
                recycler_item_start_time.setText(DateUtil.getHMTime(model.data.get(position).startTime));
                recycler_item_end_time.setText(DateUtil.getHMTime(model.data.get(position).endTime));
                recycler_item_start_date.setText(DateUtil.getMonthAndDay3(model.data.get(position).startTime));
                recycler_item_end_date.setText(DateUtil.getMonthAndDay3(model.data.get(position).endTime));
                recycler_item_code.setText(model.data.get(position).trainNo);
            }

            @Override
            public void onClick(View v) {
                // Check for an expanded view, collapse if you find one
                ViewHolder holder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(selectedItem);
                if (holder != null) {
                    holder.expandButton.setSelected(false);
                    holder.recycler_item_zk.setSelected(false);
                    // Animated collapse for the previously expanded row, unlike the unanimated
                    // collapse(false) in bind.
                    holder.expandableLayout.collapse();
                    LogUtil.e("MyTripSimpleAdapter>>>holder != null",">>>>"+selectedItem);
                    holder.recycler_item_zk.setVisibility(View.VISIBLE);
                    holder.moretrip_itemview_addview_scrollview.setVisibility(View.VISIBLE);
                }

                // Tapping the row that is already expanded: it was just collapsed above as the
                // found holder, so only the selection is cleared.
                if (position == selectedItem) {
                    selectedItem = UNSELECTED;
                    LogUtil.e("MyTripSimpleAdapter>>>position == selectedItem",">>>>");
                } else {
                    LogUtil.e("MyTripSimpleAdapter>>>else",">>>>");
                    expandButton.setSelected(true);
                    recycler_item_zk.setSelected(true);
                    // Expanding hides the summary area and the horizontal scroll view of this row;
                    // collapsing, here or in bind, shows them again.
                    expandableLayout.expand();
                    selectedItem = position;
                    recycler_item_zk.setVisibility(View.GONE);
                    moretrip_itemview_addview_scrollview.setVisibility(View.GONE);

                    // The detail view is added and requested only on the first expansion after
                    // bind(). Later expansions show it again without a new request.
                    if (!OpenDate) {
                        addView = new MyTripItemAddView(context);
                        recycler_item_addview = (LinearLayout) itemView.findViewById(R.id.recycler_item_addview);
                        recycler_item_addview.addView(addView);
                        addView.http(model.data.get(position).scheduleId+"");
                        OpenDate = true;
                    }
                }

            }

            @Override
            public void onExpansionUpdate(float expansionFraction, int state) {
                Log.d("MyTripExpandableLayout", "State: " + state);

            }
        }
    }
}
