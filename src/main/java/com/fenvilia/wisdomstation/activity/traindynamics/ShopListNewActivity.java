/*
 * Shows a station's shops in one paged list, filtered by four drop-downs (floor, status, category,
 * ranking), a keyword search box and a category icon grid. init wires the views and sets every
 * filter to an option with id "0", which means no filter. It then fetches the filter options and
 * the first page. Each filter change, search edit or grid tap clears the shop list, resets pageNo
 * to 1 and calls requestShopList; load-more only advances pageNo. currentDrop and isDropOpen
 * decide which option list the shared drop-down shows and how the tab labels are styled. Picking
 * another station resets all of this state and fetches everything again.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.ChooseStationActivity;
import com.fenvilia.wisdomstation.adapter.ShopListAdapter;
import com.fenvilia.wisdomstation.adapter.StationServiceLocalDataAdapter;
import com.fenvilia.wisdomstation.bean.DropDataRes;
import com.fenvilia.wisdomstation.bean.NewStation;
import com.fenvilia.wisdomstation.bean.ShopDropData;
import com.fenvilia.wisdomstation.bean.StationServiceLocalDataBean;
import com.fenvilia.wisdomstation.bean.StationShop;
import com.fenvilia.wisdomstation.listeners.TextWatcher;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ObservableScrollView;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 车站服务商铺列表
 */
public class ShopListNewActivity extends BaseActivity {
    @BindView(R.id.csv)
    ObservableScrollView csv;
    @BindView(R.id.rl_top)
    RelativeLayout llTop;
    @BindView(R.id.gv_station_services)
    WrapHeightGridView mStationServiceGridView;
    @BindView(R.id.ll_tab_top)
    LinearLayout llTabTop;
    @BindView(R.id.lv_shop)
    ListView lvShop;
    @BindView(R.id.tv_station_name)
    TextView tvStationName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.lv_drop_data)
    ListView lvDropData;
    @BindView(R.id.ll_drop_data)
    LinearLayout llDropData;
    @BindView(R.id.ll_display_top)
    LinearLayout rlDisplayTop;
    @BindView(R.id.llyt_search)
    LinearLayout llytSearch;
    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.tv_tab_status)
    TextView tvTabStatus;
    @BindView(R.id.tv_tab_floor)
    TextView tvTabFloor;
    @BindView(R.id.tv_tab_type)
    TextView tvTabType;
    @BindView(R.id.tv_tab_ranking)
    TextView tvTabRanking;
    private ShopListAdapter shopListAdapter;
    /**
     * Given to shopListAdapter when it is created and read by index on row clicks. Filter changes
     * clear it, responses append to it, and each change is followed by notifyDataSetChanged.
     */
    private List<StationShop.DataBean> shops = new ArrayList<>();
    /**
     * Rows the drop-down shows right now. loadDropData refills it from one of the four option
     * lists below according to currentDrop, and DropDataListAdapter reads it directly.
     */
    private List<ShopDropData> dispalyDropDatas = new ArrayList<>();
    private List<ShopDropData> floorDropDatas = new ArrayList<>();//楼层下拉列表数据
    private List<ShopDropData> statusSdropDatas = new ArrayList<>();//按标签查询下拉列表数据
    private List<ShopDropData> typeDropDatas = new ArrayList<>();//按分类查询下拉列表数据
    private List<ShopDropData> rankingDropDatas = new ArrayList<>();//智能排序下拉列表数据
    /**
     * The selected option of each filter. An id of "0" means no filter and is sent as null. The
     * drop-down marks the row whose name equals the selected one.
     */
    private ShopDropData currentChoseFloor;
    private ShopDropData currentChoseStatus;
    private ShopDropData currentChoseRanking;
    private ShopDropData currentChoseType;
    /**
     * Which filter the drop-down serves: 1 is floor, 2 is status, 3 is category and 4 is ranking.
     */
    private int currentDrop = 1;
    private int stationId;
    private String stationName;
    /**
     * True while the option overlay is shown. It is toggled by the tab clicks and set false by
     * picking an option or touching the overlay.
     */
    private boolean isDropOpen = false;
    private DropDataListAdapter dropDataListAdapter;
    /**
     * A 1-based page index. Every reset sets it back to 1, and only load-more raises it.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private String keyWord = "";
    /**
     * Incremented on every first-page request; responses from an older generation are ignored.
     */
    private int shopListGeneration = 0;
    /**
     * The category id sent with each shop request, or null for all categories. Both the category
     * drop-down and the icon grid set it.
     */
    private Integer type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list_new);
        init();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.yello)
                .init();
    }

    /**
     * stationId arrives as a string extra and is parsed, so a missing or non-numeric extra makes
     * parseInt throw. The default selections are set before the two requests at the end, because
     * requestShopList reads them at once.
     */
    private void init() {
        // 创建假数据,此处数据必须要与服务器提供的数据对应
        stationId = Integer.parseInt(getIntent().getStringExtra("stationId"));
        stationName = getIntent().getStringExtra("stationName");
        // A fixed grid of four service categories. Their titles are matched by name against the
        // category options from the server to find the id to filter by.
        final List<StationServiceLocalDataBean> stationServiceList = new ArrayList<>();
        stationServiceList.add(new StationServiceLocalDataBean(R.drawable.icon_food, "美食"));
        stationServiceList.add(new StationServiceLocalDataBean(R.drawable.icon_techan, "特产"));
        stationServiceList.add(new StationServiceLocalDataBean(R.drawable.icon_chaoshi, "百货超市"));
        stationServiceList.add(new StationServiceLocalDataBean(R.drawable.icon_book, "书店"));
        StationServiceLocalDataAdapter adapter = new StationServiceLocalDataAdapter(mContext, stationServiceList);
        mStationServiceGridView.setAdapter(adapter);
        mStationServiceGridView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 按所选服务分类刷新商铺列表
                if (position == 0 || position == 1 || position == 2 || position == 3) {
                    StationServiceLocalDataBean stationServiceLocalDataBean = stationServiceList.get(position);
                    if (typeDropDatas.size() > 0) {
                        for (ShopDropData shopDropData : typeDropDatas) {
                            if (shopDropData.getName().equals(stationServiceLocalDataBean.title)) {
                                type = Integer.parseInt(shopDropData.getId());
                            }
                        }
                    }
                }
                shops.clear();
                pageNo = 1;
                requestShopList();
            }
        }));
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only reveals the cursor. Returning false lets the EditText handle the touch as
                // usual.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etSearch.setCursorVisible(true);  // 显示光标
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(String s) {
                // Each change restarts from page 1 with the keyword upper-cased, so typing "ab"
                // sends "AB". Responses to earlier keyword requests are dropped by the generation
                // check in requestShopList.
                keyWord = s.toUpperCase();
                shops.clear();
                pageNo = 1;
                requestShopList();
            }
        });
        tvStationName.setText(AppUtil.dealStationName(stationName));
        mRefreshLayout.setEnableRefresh(false);//取消下拉刷新功能
        mRefreshLayout.setEnableHeaderTranslationContent(false);
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances the page and enqueues the request. finishLoadmore and
                // notifyDataSetChanged run right away; the new rows are appended and redrawn
                // later, in the response callback.
                pageNo++;
                requestShopList();
                mRefreshLayout.finishLoadmore();
                shopListAdapter.notifyDataSetChanged();
            }
        });
        shopListAdapter = new ShopListAdapter(mContext, shops);
        lvShop.setAdapter(shopListAdapter);
        lvShop.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 跳转到商铺详情
                Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                // position indexes shops directly, the same list shopListAdapter was built with.
                intent.putExtra("shopId", shops.get(position).getId());
                intent.putExtra("stationId", stationId);
                startActivity(intent);
            }
        }));
        csv.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int y) {
                // Hides the search bar once the header has scrolled off. Pins the tab row once the
                // header, icon grid and display block have all scrolled past. With heights 100,
                // 200 and 50, for example, the tab row appears at y >= 350.
                if (y >= llTop.getHeight()) {
                    llytSearch.setVisibility(View.GONE);
                } else {
                    llytSearch.setVisibility(View.VISIBLE);
                }
                if (y >= llTop.getHeight() + mStationServiceGridView.getHeight() + rlDisplayTop.getHeight()) {
                    llTabTop.setVisibility(View.VISIBLE);
                } else {
                    llTabTop.setVisibility(View.GONE);
                }
            }
        });
        dropDataListAdapter = new DropDataListAdapter(mContext);
        lvDropData.setAdapter(dropDataListAdapter);
        lvDropData.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking an option first closes the overlay and restyles the tabs. The matching
                // case then scrolls to the top, updates both the in-page and the pinned tab label,
                // stores the choice and restarts the list from page 1.
                ShopDropData choseItem = dispalyDropDatas.get(position);
                isDropOpen = false;
                llDropData.setVisibility(View.GONE);
                setDropTextStyle();
                switch (currentDrop) {
                    case 1:
                        Log.e(TAG, "currentChoseFloor.getName(): " + currentChoseFloor.getName());
                        Log.e(TAG, "choseItem.getName(): " + choseItem.getName());
                        csv.scrollTo(0, 0);
                        llTabTop.setVisibility(View.GONE);
                        llTop.setVisibility(View.VISIBLE);
                        tvFloor.setText(choseItem.getName());
                        tvTabFloor.setText(choseItem.getName());
                        currentChoseFloor = choseItem;
                        shops.clear();
                        pageNo = 1;
                        requestShopList();
                        break;
                    case 2:
                        csv.scrollTo(0, 0);
                        llTabTop.setVisibility(View.GONE);
                        llTop.setVisibility(View.VISIBLE);
                        tvStatus.setText(choseItem.getName());
                        tvTabStatus.setText(choseItem.getName());
                        currentChoseStatus = choseItem;
                        shops.clear();
                        pageNo = 1;
                        requestShopList();
                        break;
                    case 3:
                        csv.scrollTo(0, 0);
                        llTabTop.setVisibility(View.GONE);
                        llTop.setVisibility(View.VISIBLE);
                        tvType.setText(choseItem.getName());
                        tvTabType.setText(choseItem.getName());
                        currentChoseType = choseItem;
                        shops.clear();
                        pageNo = 1;
                        // Category also sets the shared type field. Id "0", the all-categories
                        // entry added by setDropData, becomes null and so means no category
                        // filter.
                        type = currentChoseType.getId().equals("0") ? null : Integer.parseInt(currentChoseType.getId());
                        requestShopList();
                        break;
                    case 4:
                        csv.scrollTo(0, 0);
                        llTabTop.setVisibility(View.GONE);
                        llTop.setVisibility(View.VISIBLE);
                        tvRanking.setText(choseItem.getName());
                        tvTabRanking.setText(choseItem.getName());
                        currentChoseRanking = choseItem;
                        shops.clear();
                        pageNo = 1;
                        requestShopList();
                        break;
                }
            }
        }));
        // Default selections with id "0", which requestShopList turns into null parameters. They
        // must exist before the first requestShopList call below.
        currentChoseFloor = new ShopDropData("0", "所有楼层");
        currentChoseType = new ShopDropData("0", "所有分类");
        currentChoseRanking = new ShopDropData("0", "智能排序");
        currentChoseStatus = new ShopDropData("0", "所有状态");
        // Any touch on the open overlay closes it. Returning true consumes the touch so it does
        // not reach the list behind.
        llDropData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isDropOpen = false;
                llDropData.setVisibility(View.GONE);
                setDropTextStyle();
                return true;
            }
        });
        // Both requests are enqueued together. The first page does not wait for the options, so it
        // is fetched with the defaults only.
        requestDropData();
        requestShopList();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The station picker is the only screen started for a result here (request code 0). So any
        // OK result is read as a NewStation stored under "data".
        if (resultCode == Activity.RESULT_OK) {
            NewStation newStation = (NewStation) data.getSerializableExtra("data");
            dealChangeStation(newStation);
        }
    }

    /**
     * 切换到新的车站
     */
    private void dealChangeStation(NewStation newStation) {
        cancelRequest();
        stationId = newStation.getId();
        stationName = newStation.getName();
        tvStationName.setText(AppUtil.dealStationName(stationName));
        currentChoseFloor = new ShopDropData("0", "所有楼层");
        currentChoseType = new ShopDropData("0", "所有分类");
        currentChoseRanking = new ShopDropData("0", "智能排序");
        currentChoseStatus = new ShopDropData("0", "所有状态");
        type = null;
        isDropOpen = false;
        pageNo = 1;
        currentDrop = 1;
        // Both copies of each tab label are reset: the in-page row and the pinned row.
        tvFloor.setText("所有楼层");
        tvTabFloor.setText("所有楼层");

        tvStatus.setText("所有状态");
        tvTabStatus.setText("所有状态");

        tvType.setText("所有分类");
        tvTabType.setText("所有分类");

        tvRanking.setText("智能排序");
        tvTabRanking.setText("智能排序");

        // The option lists are cleared because setDropData only appends. Without this, the new
        // station's options would be added after the old station's.
        floorDropDatas.clear();
        statusSdropDatas.clear();
        typeDropDatas.clear();
        rankingDropDatas.clear();

        requestDropData();
        shops.clear();
        requestShopList();
    }

    /**
     * Copies the chosen option list into dispalyDropDatas, which is what the drop-down adapter
     * reads. A currentDrop outside 1 to 4 leaves the list empty.
     */
    private void loadDropData() {
        dispalyDropDatas.clear();
        if (currentDrop == 1) {
            dispalyDropDatas.addAll(floorDropDatas);
        } else if (currentDrop == 2) {
            dispalyDropDatas.addAll(statusSdropDatas);
        } else if (currentDrop == 3) {
            dispalyDropDatas.addAll(typeDropDatas);
        } else if (currentDrop == 4) {
            dispalyDropDatas.addAll(rankingDropDatas);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_station_name, R.id.ll_status, R.id.ll_floor,
            R.id.ll_type, R.id.ll_ranking, R.id.ll_tab_floor,
            R.id.ll_tab_type, R.id.ll_tab_status, R.id.ll_tab_ranking})
    public void onViewClicked(View view) {
        // Tapping the tab that is already open closes it. Tapping another tab switches to it and
        // keeps the overlay open. The in-page and pinned versions of each tab share one case.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_station_name:
                Intent intent2 = new Intent(mContext, ChooseStationActivity.class);
                // Request code 0; onActivityResult does not check it and reacts only to RESULT_OK.
                startActivityForResult(intent2, 0);
                break;
            case R.id.ll_status:
            case R.id.ll_tab_status:
                if (isDropOpen && currentDrop == 2) {
                    isDropOpen = false;
                } else {
                    isDropOpen = true;
                }
                currentDrop = 2;
                setDropTextStyle();
                break;
            case R.id.ll_floor:
            case R.id.ll_tab_floor:
                if (isDropOpen && currentDrop == 1) {
                    isDropOpen = false;
                } else {
                    isDropOpen = true;
                }
                currentDrop = 1;
                setDropTextStyle();
                break;
            case R.id.ll_type:
            case R.id.ll_tab_type:
                if (isDropOpen && currentDrop == 3) {
                    isDropOpen = false;
                } else {
                    isDropOpen = true;
                }
                currentDrop = 3;
                setDropTextStyle();
                break;
            case R.id.ll_ranking:
            case R.id.ll_tab_ranking:
                if (isDropOpen && currentDrop == 4) {
                    isDropOpen = false;
                } else {
                    isDropOpen = true;
                }
                currentDrop = 4;
                setDropTextStyle();
                break;
        }
    }

    /**
     * Applies isDropOpen and currentDrop to the whole screen. When open, it reloads the option
     * rows, scrolls to the top, shows the overlay and the pinned tab row, and hides the header. It
     * then colours the active tab blue with an up arrow and the other tabs grey with a down arrow.
     * When closed, it scrolls to the header height, shows the header again, hides the overlay and
     * resets all four tabs to grey.
     */
    private void setDropTextStyle() {
        Drawable up = getResources().getDrawable(R.drawable.shangla);
        up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
        Drawable down = getResources().getDrawable(R.drawable.xiala_hui);
        down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
        int blue = Color.parseColor("#0196FF");
        int color = Color.parseColor("#323232");
        if (isDropOpen) {
            loadDropData();
            dropDataListAdapter.notifyDataSetChanged();
            csv.scrollTo(0, 0);
            llDropData.setVisibility(View.VISIBLE);
            llTabTop.setVisibility(View.VISIBLE);
            llTop.setVisibility(View.GONE);
            switch (currentDrop) {
                case 1:
                    tvTabFloor.setTextColor(blue);
                    tvTabFloor.setCompoundDrawables(null, null, up, null);
                    tvTabStatus.setTextColor(color);
                    tvTabStatus.setCompoundDrawables(null, null, down, null);
                    tvTabType.setTextColor(color);
                    tvTabType.setCompoundDrawables(null, null, down, null);
                    tvTabRanking.setTextColor(color);
                    tvTabRanking.setCompoundDrawables(null, null, down, null);
                    break;
                case 2:
                    tvTabFloor.setTextColor(color);
                    tvTabFloor.setCompoundDrawables(null, null, down, null);
                    tvTabStatus.setTextColor(blue);
                    tvTabStatus.setCompoundDrawables(null, null, up, null);
                    tvTabType.setTextColor(color);
                    tvTabType.setCompoundDrawables(null, null, down, null);
                    tvTabRanking.setTextColor(color);
                    tvTabRanking.setCompoundDrawables(null, null, down, null);
                    break;
                case 3:
                    tvTabFloor.setTextColor(color);
                    tvTabFloor.setCompoundDrawables(null, null, down, null);
                    tvTabStatus.setTextColor(color);
                    tvTabStatus.setCompoundDrawables(null, null, down, null);
                    tvTabType.setTextColor(blue);
                    tvTabType.setCompoundDrawables(null, null, up, null);
                    tvTabRanking.setTextColor(color);
                    tvTabRanking.setCompoundDrawables(null, null, down, null);
                    break;
                case 4:
                    tvTabFloor.setTextColor(color);
                    tvTabFloor.setCompoundDrawables(null, null, down, null);
                    tvTabStatus.setTextColor(color);
                    tvTabStatus.setCompoundDrawables(null, null, down, null);
                    tvTabType.setTextColor(color);
                    tvTabType.setCompoundDrawables(null, null, down, null);
                    tvTabRanking.setTextColor(blue);
                    tvTabRanking.setCompoundDrawables(null, null, up, null);
                    break;
            }
        } else {
            csv.scrollTo(0, llTop.getHeight());
            llTop.setVisibility(View.VISIBLE);
            llTabTop.setVisibility(View.GONE);
            llDropData.setVisibility(View.GONE);
            tvTabFloor.setTextColor(color);
            tvTabFloor.setCompoundDrawables(null, null, down, null);
            tvTabStatus.setTextColor(color);
            tvTabStatus.setCompoundDrawables(null, null, down, null);
            tvTabType.setTextColor(color);
            tvTabType.setCompoundDrawables(null, null, down, null);
            tvTabRanking.setTextColor(color);
            tvTabRanking.setCompoundDrawables(null, null, down, null);
        }
    }

    /**
     * Holds no data of its own. It reads the outer dispalyDropDatas, currentDrop and selections,
     * so the list must be refilled and notifyDataSetChanged called, as setDropTextStyle does.
     */
    public class DropDataListAdapter extends BaseAdapter {
        private Context mContext;

        public DropDataListAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return dispalyDropDatas.size();
        }

        @Override
        public Object getItem(int i) {
            return dispalyDropDatas.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as its id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Rows are recycled: a new row gets its holder stored in the tag, and a reused row
            // takes it back from there.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_drop_data, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            ShopDropData shopDropData = (ShopDropData) getItem(i);
            holder.tvValue.setText(shopDropData.getName());
            // The selected row is found by comparing names, not ids. With two options of the same
            // name, both would be highlighted.
            switch (currentDrop) {
                case 1:
                    if (currentChoseFloor.getName().equals(shopDropData.getName())) {
                        holder.tvValue.setTextColor(Color.parseColor("#0196FF"));
                        holder.ivSeleted.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvValue.setTextColor(Color.parseColor("#909090"));
                        holder.ivSeleted.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    if (currentChoseStatus.getName().equals(shopDropData.getName())) {
                        holder.tvValue.setTextColor(Color.parseColor("#0196FF"));
                        holder.ivSeleted.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvValue.setTextColor(Color.parseColor("#909090"));
                        holder.ivSeleted.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    if (currentChoseType.getName().equals(shopDropData.getName())) {
                        holder.tvValue.setTextColor(Color.parseColor("#0196FF"));
                        holder.ivSeleted.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvValue.setTextColor(Color.parseColor("#909090"));
                        holder.ivSeleted.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    if (currentChoseRanking.getName().equals(shopDropData.getName())) {
                        holder.tvValue.setTextColor(Color.parseColor("#0196FF"));
                        holder.ivSeleted.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvValue.setTextColor(Color.parseColor("#909090"));
                        holder.ivSeleted.setVisibility(View.GONE);
                    }
                    break;
            }
            return view;
        }

        /**
         * ButterKnife.bind fills both fields through the matching ViewHolder_ViewBinding.
         */
        class ViewHolder {
            @BindView(R.id.tv_value)
            TextView tvValue;
            @BindView(R.id.iv_seleted)
            ImageView ivSeleted;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Fetches the four option lists. On code 0, setDropData appends them; otherwise the server's
     * message is shown as a toast. A failure is silent when the call was cancelled.
     */
    private void requestDropData() {
        addCall(RestfulService.getCXGServiceAPI()
                .shopListHomepageData())
                .enqueue(new Callback<DropDataRes>() {
                    @Override
                    public void onResponseOK(Call<DropDataRes> call, Response<DropDataRes> res) {
                        DropDataRes drop = res.body();
                        if (drop.getCode() == 0) {
                            setDropData(drop);
                        } else {
                            ToastUtil.showShort(mContext, drop.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<DropDataRes> call, Throwable t) {
                        if (!call.isCanceled())
                            ToastUtil.showNetError(mContext);
                    }
                });
    }

    private void requestShopList() {
        // An id of "0" means no filter and is sent as null. Any other id must be numeric, or
        // parseInt throws.
        Integer floorId = currentChoseFloor.getId().equals("0") ? null : Integer.valueOf(Integer.parseInt(currentChoseFloor.getId()));
        Integer status = currentChoseStatus.getId().equals("0") ? null : Integer.valueOf(Integer.parseInt(currentChoseStatus.getId()));
        Integer sort = currentChoseRanking.getId().equals("0") ? null : Integer.valueOf(Integer.parseInt(currentChoseRanking.getId()));
        // Only a first-page request starts a new generation; later pages carry the current one.
        // For example, a filter change raises the generation from 2 to 3, and a page-2 response
        // from generation 2 that arrives afterwards is ignored, so its rows never mix into the new
        // list.
        if (pageNo == 1) {
            shopListGeneration++;
        }
        final int generation = shopListGeneration;
        addCall(RestfulService.getCXGServiceAPI()
                .getShopList(floorId, status, type, pageNo, pageSize, stationId, keyWord, sort))
                .enqueue(new Callback<StationShop>() {
                    @Override
                    public void onResponseOK(Call<StationShop> call, Response<StationShop> res) {
                        if (generation != shopListGeneration) {
                            return;
                        }
                        StationShop stationShop = res.body();
                        if (stationShop.getCode() == 0) {
                            List<StationShop.DataBean> list = stationShop.getData();
                            // An empty page after rows already exist means the end of the list was
                            // reached. An empty first page just leaves the list empty, with no
                            // toast.
                            if (list.size() == 0 && shops.size() > 0) {
                                ToastUtil.showShort(mContext, "没有更多数据了");
                            } else {
                                shops.addAll(list);
                                shopListAdapter.notifyDataSetChanged();
                            }
                            // Load-more is offered only while at least one shop is listed, which
                            // also disables it after an empty first page.
                            if (shops.size() > 0) {
                                mRefreshLayout.setEnableLoadmore(true);
                                mRefreshLayout.setEnableFooterTranslationContent(true);
                            } else {
                                mRefreshLayout.setEnableLoadmore(false);
                                mRefreshLayout.setEnableFooterTranslationContent(false);
                            }
                        } else {
                            ToastUtil.showShort(mContext, stationShop.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<StationShop> call, Throwable t) {
                        if (!call.isCanceled())
                            ToastUtil.showNetError(mContext);
                    }
                });
    }

    /**
     * Turns the response into ShopDropData(id, name) pairs and appends them to the four option
     * lists. Only the category list gets a leading all-categories entry with id "0"; the floor,
     * status and ranking lists are kept exactly as served.
     */
    private void setDropData(DropDataRes res) {
        List<DropDataRes.DataBean.LabelthreeBean> floorDatas = res.getData().getLabelthree();
        List<DropDataRes.DataBean.LabletowBean> statusDatas = res.getData().getLabletow();
        List<DropDataRes.DataBean.CategoryBean> typeDatas = res.getData().getCategory();
        List<DropDataRes.DataBean.LabletowBean> rankingDatas = res.getData().getSort();

        for (int i = 0; i < floorDatas.size(); i++) {
            DropDataRes.DataBean.LabelthreeBean floorData = floorDatas.get(i);
            ShopDropData shopDropData = new ShopDropData(floorData.getValue(), floorData.getLabel());
            floorDropDatas.add(shopDropData);
        }
        for (int i = 0; i < statusDatas.size(); i++) {
            DropDataRes.DataBean.LabletowBean statusData = statusDatas.get(i);
            ShopDropData shopDropData = new ShopDropData(statusData.getValue(), statusData.getLabel());
            statusSdropDatas.add(shopDropData);
        }
        ShopDropData shopDropData = new ShopDropData("0", "所有分类");
        typeDropDatas.add(shopDropData);
        for (int i = 0; i < typeDatas.size(); i++) {
            DropDataRes.DataBean.CategoryBean typeData = typeDatas.get(i);
            ShopDropData shopDropData1 = new ShopDropData(String.valueOf(typeData.getId()), typeData.getName());
            typeDropDatas.add(shopDropData1);
        }
        for (int i = 0; i < rankingDatas.size(); i++) {
            DropDataRes.DataBean.LabletowBean statusData = rankingDatas.get(i);
            ShopDropData shopDropData2 = new ShopDropData(String.valueOf(statusData.getValue()), statusData.getLabel());
            rankingDropDatas.add(shopDropData2);
        }
    }
}
