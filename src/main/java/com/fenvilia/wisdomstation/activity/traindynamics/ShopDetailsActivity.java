/*
 * Shows a station shop's detail page: after reading the shop and station ids from the launching
 * intent, it fires four parallel requests (shop info, first comments, products, station map URL)
 * and fills the page as each reply arrives. Every request goes through one ResponseD callback
 * whose actionId picks the branch that parses that reply. The shop data and map URL stored by
 * those branches are later read by the navigation and dial clicks, which do nothing until those
 * values have arrived. A scroll listener and the tab clicks share the heights of the stacked
 * sections, used as scroll offsets that decide which tab is highlighted and when the pinned tab
 * bar replaces the header.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.BeaconMapActivity;
import com.fenvilia.wisdomstation.activity.usercenter.LoginActivity;
import com.fenvilia.wisdomstation.adapter.BusniessCommentAdapter;
import com.fenvilia.wisdomstation.bean.ShopCommentBean;
import com.fenvilia.wisdomstation.bean.ShopHomePageBean;
import com.fenvilia.wisdomstation.bean.ShopProductBean;
import com.fenvilia.wisdomstation.bean.StationCurrencyBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.ObservableScrollView;

import java.math.BigDecimal;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 商家详情
 */
public class ShopDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_merchant)
    TextView tvMerchant;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    /**
     * Pinned copy of the tab bar, shown by the scroll listener only once the header has scrolled
     * out of view.
     */
    @BindView(R.id.ll_tab_top)
    LinearLayout llTabTop;
    /**
     * Scroll container whose callback drives the tab highlighting in initListeners and which the
     * tab clicks scroll programmatically.
     */
    @BindView(R.id.csv)
    ObservableScrollView csv;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_average)
    TextView tvShopAverage;
    @BindView(R.id.tv_shop_fraction)
    TextView tvShopFraction;
    @BindView(R.id.iv_star_1)
    ImageView ivStar1;
    @BindView(R.id.iv_star_2)
    ImageView ivStar2;
    @BindView(R.id.iv_star_3)
    ImageView ivStar3;
    @BindView(R.id.iv_star_4)
    ImageView ivStar4;
    @BindView(R.id.iv_star_5)
    ImageView ivStar5;
    @BindView(R.id.tv_shop_work_type)
    TextView tvShopWorkType;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tv_shop_tips)
    TextView tvShopTips;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    /**
     * Header section; its height is the first scroll offset. llTop, ll1, llBusiness and
     * llBaitianComment are stacked in this order, and the running sums of their heights mark where
     * each section begins.
     */
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_business_hours)
    TextView tvBusinessHours;
    @BindView(R.id.tv_business_tips)
    TextView tvBusinessTips;
    @BindView(R.id.tv_business_tel)
    TextView tvBusinessTel;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.tv_comment_more)
    TextView tvCommentMore;
    @BindView(R.id.lv_comment)
    ListViewForScrollView lvComment;
    @BindView(R.id.rl_go_to_comment)
    RelativeLayout rlGoToComment;
    @BindView(R.id.ll_business_more)
    LinearLayout llBusinessMore;
    @BindView(R.id.tv_top_product)
    TextView tvTopProduct;
    @BindView(R.id.tv_top_merchant)
    TextView tvTopMerchant;
    @BindView(R.id.tv_top_comment)
    TextView tvTopComment;
    @BindView(R.id.ll_baitian_comment)
    LinearLayout llBaitianComment;
    @BindView(R.id.tv_no_comment)
    TextView tvNoComment;
    /**
     * Taken from the launching intent and defaults to 0 when the extra is absent; sent with the
     * shop, comment and product requests and passed on to the review, photo and comment screens.
     */
    private int shopId;
    private int stationId;
    /**
     * Set only by the station map reply; stays null until then, which keeps the navigation click a
     * no-op.
     */
    private String mapUrl;
    /**
     * Shop info kept from the home page reply so the navigation and dial clicks can read poiId and
     * telephone; null until that reply succeeds.
     */
    private ShopHomePageBean.DataBean data;
    /**
     * Refreshed on every onResume, so coming back from the login screen updates it before the next
     * comment tap.
     */
    private boolean isLogin;
    private int userId;

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the login state here rather than in onCreate so it stays current each time the
        // page becomes visible again.
        com.fenvilia.wisdomstation.util.Log.e(TAG, "onResume()");
        //读取登录状态
        isLogin = (boolean) SPUtils.get(mContext, "isUCLogin", false);
        com.fenvilia.wisdomstation.util.Log.e(TAG, "isLogin: " + isLogin);
        if (isLogin) {
            // userId is read only while logged in; the comment click uses it only in its isLogin
            // branch.
            userId = (int) SPUtils.get(mContext, "userId", 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        ButterKnife.bind(this);
        //初始化标题栏
        tvTitle.setText("店铺详情");
        // The local Intent is named shopId and hides the field, so the field must be written
        // through this.shopId.
        Intent shopId = getIntent();
        this.shopId = shopId.getIntExtra("shopId", 0);
        stationId = shopId.getIntExtra("stationId", 0);
        //初始化监听
        initListeners();
        getHttp();
    }

    /**
     * 请求网络
     */
    private void getHttp() {
        //店铺首页
        Call<ShopHomePageBean> call1 = RestfulService.getCXGServiceAPI().getShopHomePage(shopId);
        // Each call is handed to BaseActivity through addCall before it is queued.
        addCall(call1);
        // The four calls run at once and may finish in any order; each ResponseD is given the
        // actionId (0 to 3) that selects its branch in onResponseOK.
        call1.enqueue(new ResponseD<ShopHomePageBean>(0));
        //店铺评论
        Call<ShopCommentBean> call2 = RestfulService.getCXGServiceAPI().getShopComment(shopId, 1, 4);
        addCall(call2);
        call2.enqueue(new ResponseD<ShopCommentBean>(1));
        //店铺商品
        Call<ShopProductBean> call3 = RestfulService.getCXGServiceAPI().getShopProduct(shopId);
        addCall(call3);
        call3.enqueue(new ResponseD<ShopProductBean>(2));
        //获取地图
        Call<StationCurrencyBean> call4 = RestfulService.getCXGServiceAPI().getStationCurrency(stationId);
        addCall(call4);
        call4.enqueue(new ResponseD<StationCurrencyBean>(3));

    }

    @OnClick({R.id.iv_back, R.id.iv_navigation, R.id.tv_product, R.id.tv_merchant, R.id.tv_comment,
            R.id.tv_comment_more, R.id.ll_tel, R.id.iv_top, R.id.rl_go_to_comment, R.id.tv_top_product,
            R.id.tv_top_merchant, R.id.tv_top_comment, R.id.tv_shop_name, R.id.tv_shop_average})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_navigation:
                //商家导航
                if (data == null || mapUrl == null) {
                    break;
                }
                BeaconMapActivity.startSearch(mContext, mapUrl + "?poiId=" + data.poiId, "商家导航");
                break;
            case R.id.rl_go_to_comment:
                // Logged-in users go to the review screen with the shop and user ids; anyone else
                // is sent to login, and onResume picks up the new state on return.
                if (isLogin) {
                    //去评论
                    Intent intent = new Intent(mContext, ShopReviewsActivity.class);
                    intent.putExtra("merchantId", shopId);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                } else {
                    //去登录
                    goOtherPage(LoginActivity.class);
                }
                break;
            case R.id.tv_product:
            case R.id.tv_top_product:
                //商品
                csv.scrollTo(0, llTop.getHeight());
                tvTopProduct.setBackgroundResource(R.drawable.shape_shop_tips_bg);
                tvTopProduct.setTextColor(Color.parseColor("#0196FF"));
                tvTopMerchant.setBackgroundResource(R.drawable.shape_shop_tips_bg_tm);
                tvTopMerchant.setTextColor(Color.parseColor("#323232"));
                tvTopComment.setBackgroundResource(R.drawable.shape_shop_tips_bg_tm);
                tvTopComment.setTextColor(Color.parseColor("#323232"));
                break;
            case R.id.tv_merchant:
            case R.id.tv_top_merchant:
                //商家
                csv.scrollTo(0, llTop.getHeight() + ll1.getHeight());
                tvTopProduct.setBackgroundResource(R.drawable.shape_shop_tips_bg_tm);
                tvTopProduct.setTextColor(Color.parseColor("#323232"));
                tvTopMerchant.setBackgroundResource(R.drawable.shape_shop_tips_bg);
                tvTopMerchant.setTextColor(Color.parseColor("#0196FF"));
                tvTopComment.setBackgroundResource(R.drawable.shape_shop_tips_bg_tm);
                tvTopComment.setTextColor(Color.parseColor("#323232"));
                break;
            case R.id.tv_comment:
            case R.id.tv_top_comment:
                //评论
                csv.scrollTo(0, llTop.getHeight() + ll1.getHeight() + llBusiness.getHeight());
                tvTopProduct.setBackgroundResource(R.drawable.shape_shop_tips_bg_tm);
                tvTopProduct.setTextColor(Color.parseColor("#323232"));
                tvTopMerchant.setBackgroundResource(R.drawable.shape_shop_tips_bg_tm);
                tvTopMerchant.setTextColor(Color.parseColor("#323232"));
                tvTopComment.setBackgroundResource(R.drawable.shape_shop_tips_bg);
                tvTopComment.setTextColor(Color.parseColor("#0196FF"));
                //自动滑到底部
                csv.post(new Runnable() {
                    @Override
                    public void run() {
                        csv.fullScroll(View.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.iv_top:
                Intent intent = new Intent(mContext, ShopPhotoListActivity.class);
                // isPull is 2 for the header image; the product strip sends 1 to the same photo
                // screen.
                intent.putExtra("isPull", 2);
                intent.putExtra("merchantId", shopId);
                startActivity(intent);
                break;
            case R.id.tv_comment_more:
                //更多评论
                startActivity(new Intent(mContext, AllCommentActivity.class).putExtra("shopId", shopId));
                break;
            case R.id.ll_tel:
                //拨打电话
                if (data == null) {
                    break;
                }
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.telephone));
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialIntent);
                break;
        }
    }

    /**
     * Registers the scroll callback that keeps the pinned tab bar and tab colours in step with the
     * scroll position.
     */
    private void initListeners() {
        //初始化监听事件
        //观察ScrollView滑动情况
        csv.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int y) {
                // Once the scroll offset passes the header height, the pinned tab bar appears and
                // the header is made INVISIBLE rather than GONE, so it keeps its space and its
                // height stays valid for these offset comparisons.
                if (y >= llTop.getHeight()) {
                    llTabTop.setVisibility(View.VISIBLE);
                    llTop.setVisibility(View.INVISIBLE);
                    //改变标签颜色

                    if ((y >= llTop.getHeight()) && (y < (llTop.getHeight() + ll1.getHeight()))) {
                        //商品
                        tvTopProduct.setBackgroundResource(R.drawable.shape_shop_tips_bg);
                        tvTopProduct.setTextColor(Color.parseColor("#0196FF"));
                        tvTopMerchant.setBackgroundResource(R.drawable.shape_shop_tips_bg_tm);
                        tvTopMerchant.setTextColor(Color.parseColor("#323232"));
                        tvTopComment.setBackgroundResource(R.drawable.shape_shop_tips_bg_tm);
                        tvTopComment.setTextColor(Color.parseColor("#323232"));
                    } else if ((y >= (llTop.getHeight() + ll1.getHeight())) && (y < (llTop.getHeight() + ll1.getHeight() + llBusiness.getHeight()))) {
                        //商家
                        tvTopProduct.setBackgroundResource(R.drawable.shape_shop_tips_bg_tm);
                        tvTopProduct.setTextColor(Color.parseColor("#323232"));
                        tvTopMerchant.setBackgroundResource(R.drawable.shape_shop_tips_bg);
                        tvTopMerchant.setTextColor(Color.parseColor("#0196FF"));
                        tvTopComment.setBackgroundResource(R.drawable.shape_shop_tips_bg_tm);
                        tvTopComment.setTextColor(Color.parseColor("#323232"));
                    } else if ((y >= (llTop.getHeight() + ll1.getHeight() + llBusiness.getHeight())) && (y < (llTop.getHeight() + ll1.getHeight() + llBusiness.getHeight() + llBaitianComment.getHeight()))) {
                        //评论
                        tvTopProduct.setBackgroundResource(R.drawable.shape_shop_tips_bg_tm);
                        tvTopProduct.setTextColor(Color.parseColor("#323232"));
                        tvTopMerchant.setBackgroundResource(R.drawable.shape_shop_tips_bg_tm);
                        tvTopMerchant.setTextColor(Color.parseColor("#323232"));
                        tvTopComment.setBackgroundResource(R.drawable.shape_shop_tips_bg);
                        tvTopComment.setTextColor(Color.parseColor("#0196FF"));
                    }
                } else {
                    //初始状态
                    llTabTop.setVisibility(View.GONE);
                    llTop.setVisibility(View.VISIBLE);
                    tvTopProduct.setBackgroundResource(R.drawable.shape_shop_tips_bg);
                    tvTopProduct.setTextColor(Color.parseColor("#0196FF"));
                    tvTopMerchant.setBackgroundResource(R.drawable.shape_shop_tips_bg_tm);
                    tvTopMerchant.setTextColor(Color.parseColor("#323232"));
                    tvTopComment.setBackgroundResource(R.drawable.shape_shop_tips_bg_tm);
                    tvTopComment.setTextColor(Color.parseColor("#323232"));
                }
            }
        });
    }

    /**
     * Opens the given activity with no extras; used here for the login screen.
     */
    private void goOtherPage(Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        startActivity(intent);
    }

    /**
     * One callback class for all four requests; actionId decides how the generic body is cast and
     * which part of the page it fills.
     */
    private class ResponseD<T> extends Callback<T> {
        private int actionId;

        /**
         * actionId must match the branch for the request's body type: 0 home page, 1 comments, 2
         * products, 3 station map.
         */
        public ResponseD(int actionId) {
            this.actionId = actionId;
        }

        @Override
        public void onResponseOK(Call<T> call, Response<T> response) {
            T body = response.body();
            switch (actionId) {
                case 0:
                    //店铺首页
                    ShopHomePageBean shopDetailBean = (ShopHomePageBean) body;
                    // A code of 0 means success in every branch; any other code shows the server's
                    // msg as a toast and leaves the page unchanged.
                    if (shopDetailBean.code == 0) {
                        data = shopDetailBean.data;
                        Glide.with(mContext).load(data.img).into(ivTop);
                        tvShopName.setText(data.name);
                        // Appending "" turns the average price into the text that setText
                        // receives.
                        tvShopAverage.setText(data.averagePrice + "");
                        double score = data.score;
                        BigDecimal b = new BigDecimal(score);
                        // Rounds to one decimal, with halves rounded up: a score of 4.25 becomes
                        // 4.3 and is shown as "4.3分".
                        double roundedScore = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                        tvShopFraction.setText(roundedScore + "分");
                        // Compares the raw score, not roundedScore, so 4.66 shows "4.7分" with
                        // the fifth star unlit.
                        if (score >= 4.7) {
                            // Only the fifth star is switched here; ivStar1 to ivStar4 are not
                            // changed by this code.
                            Glide.with(mContext).load(R.drawable.ic_start_shop_list).into(ivStar5);
                        } else {
                            Glide.with(mContext).load(R.drawable.ic_start_shop_list_nor).into(ivStar5);
                        }
                        // Only the value 1 means open; every other value shows the closing text.
                        if (1 == data.isBusiness) {
                            tvShopWorkType.setText("正在营业");
                        } else {
                            tvShopWorkType.setText("打烊时间");
                        }
                        tvShopType.setText(data.categoryName);
                        // Floor label is prefixed with "F", e.g. label 2 and address "A区" give "2F
                        // A区".
                        tvShopAddress.setText(data.addressLabelThree + "F " + data.address);
                        int addressLabelOne = data.addressLabelOne;
                        int addressLabelTwo = data.addressLabelTwo;
                        String levelText;
                        // Both labels are tested only for 1; any other value, 0 included, falls
                        // into the else branch.
                        if (addressLabelOne == 1) {
                            levelText = "出发层";
                        } else {
                            levelText = "到达站";
                        }
                        String gateText;
                        if (addressLabelTwo == 1) {
                            //进站前
                            gateText = "进站前";
                        } else {
                            //进站后
                            gateText = "进站后";
                        }
                        tvShopTips.setText(levelText + " " + gateText);
                        // Combines hours, intro and phone text from the same reply; the phone text
                        // shown here is the same value the dial click later uses.
                        tvBusinessHours.setText("营业时间：" + data.startTime + "-" + data.endTime);
                        tvBusinessTips.setText("简介：" + data.intro);
                        tvBusinessTel.setText("联系电话：" + data.telephone);
                    } else {
                        ToastUtil.showShort(mContext, shopDetailBean.msg);
                    }
                    break;
                case 1:
                    //店铺评论
                    ShopCommentBean shopCommentBean = (ShopCommentBean) body;
                    if (shopCommentBean.code == 0) {
                        // This local list hides the data field, so the stored shop info is not
                        // touched by the comment reply.
                        List<ShopCommentBean.DataBean> data = shopCommentBean.data;
                        //不为空也不为无数据
                        if (data != null && !data.isEmpty()) {
                            tvNoComment.setVisibility(View.GONE);
                            lvComment.setVisibility(View.VISIBLE);
                            // A full page of four means at least one more comment exists: the
                            // fourth is dropped so three are listed, and the "more" link is shown.
                            // With three or fewer, this code does not change the link's
                            // visibility.
                            if (data.size() == 4) {
                                data.remove(3);
                                tvCommentMore.setVisibility(View.VISIBLE);
                            }
                            BusniessCommentAdapter busniessCommentAdapter = new BusniessCommentAdapter(mContext, data);
                            lvComment.setAdapter(busniessCommentAdapter);
                        } else {
                            tvNoComment.setVisibility(View.VISIBLE);
                            lvComment.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtil.showShort(mContext, shopCommentBean.msg);
                    }
                    break;
                case 2:
                    //店铺商品
                    ShopProductBean shopProductBean = (ShopProductBean) body;
                    if (shopProductBean.code == 0) {
                        List<ShopProductBean.DataBean> data = shopProductBean.data;
                        for (int i = 0; i < data.size(); i++) {
                            // Inflates against llProduct without attaching so the item gets that
                            // parent's layout params, then adds it itself; each item shows one
                            // product's image and name.
                            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_product_text, llProduct, false);
                            ImageView ivImg = inflate.findViewById(R.id.iv_img);
                            TextView tvProductName = inflate.findViewById(R.id.tv_product_name);
                            Glide.with(mContext).load(data.get(i).img).into(ivImg);
                            tvProductName.setText(data.get(i).name);
                            llProduct.addView(inflate);
                        }
                        // One click listener covers the whole product strip rather than each item,
                        // and opens the photo list with isPull 1.
                        llProduct.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, ShopPhotoListActivity.class);
                                intent.putExtra("isPull", 1);
                                intent.putExtra("merchantId", shopId);
                                startActivity(intent);
                            }
                        }));
                    } else {
                        ToastUtil.showShort(mContext, shopProductBean.msg);
                    }
                    break;
                case 3:
                    //获取地图
                    StationCurrencyBean stationCurrencyBean = (StationCurrencyBean) body;
                    if (stationCurrencyBean.code == 0) {
                        // Stored for the navigation click, which appends the shop's poiId to this
                        // URL as a query parameter.
                        mapUrl = stationCurrencyBean.data.newMiniMapUrl;
                    } else {
                        ToastUtil.showShort(mContext, stationCurrencyBean.msg);
                    }
                    break;
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Calls that were canceled also land here; only failures of calls that were not
            // canceled show the network error toast.
            if (!call.isCanceled()) {
                ToastUtil.showNetError(mContext);
            }
        }
    }

}
