/*
 * Shows the detail page for one hotel. The hotel record comes from the launching Intent, and the
 * room list is then fetched from the server. onCreate binds the views, reads the record, then runs
 * initView, setHotelData and getHttp in that order, since all three read the bound views or the
 * hotel field. The scroll listener fades in the title bar and keeps the three section tabs in step
 * with the scroll position. A tab click scrolls to its section and sets isClick, so the scroll
 * callback that follows does not re-pick the tab. The inline tab row and the pinned top row are
 * kept identical through showTpye.
 */
package com.fenvilia.wisdomstation.activity.station;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.HotelListReadServiceAdapter;
import com.fenvilia.wisdomstation.adapter.HotelListRoomAdapter;
import com.fenvilia.wisdomstation.bean.HotelRoomBean;
import com.fenvilia.wisdomstation.bean.SearchAllBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.AutoScrollViewPager;
import com.fenvilia.wisdomstation.view.BaseViewPagerAdapter;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HotelDetailSearchActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_hotel_index)
    TextView tvHotelIndex;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_hotel_address)
    TextView tvHotelAddress;
    @BindView(R.id.tv_hotel_address_tips)
    TextView tvHotelAddressTips;
    @BindView(R.id.tv_hotel_phone_num)
    TextView tvHotelPhoneNum;
    @BindView(R.id.sv)
    ObservableScrollView sv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.v)
    View v;
    @BindView(R.id.lv_room)
    ListViewForScrollView lvRoom;
    @BindView(R.id.lv_read)
    ListViewForScrollView lvRead;
    @BindView(R.id.lv_service)
    ListViewForScrollView lvService;
    @BindView(R.id.tv_hotel_build)
    TextView tvHotelBuild;
    @BindView(R.id.vp_auto)
    AutoScrollViewPager vpAuto;
    @BindView(R.id.tv_top1)
    TextView tvTop1;
    @BindView(R.id.iv_top1)
    ImageView ivTop1;
    @BindView(R.id.rl_top1)
    RelativeLayout rlTop1;
    @BindView(R.id.tv_top2)
    TextView tvTop2;
    @BindView(R.id.iv_top2)
    ImageView ivTop2;
    @BindView(R.id.rl_top2)
    RelativeLayout rlTop2;
    @BindView(R.id.tv_top3)
    TextView tvTop3;
    @BindView(R.id.iv_top3)
    ImageView ivTop3;
    @BindView(R.id.rl_top3)
    RelativeLayout rlTop3;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.ll_top_type_select)
    LinearLayout llTopTypeSelect;

    /**
     * Shared by the scroll listener and the click handler, and passed to showTpye whenever it
     * changes.
     */
    private int type = 1;//当前选中的标签：1、2、3
    /**
     * Set by a tab click just before scrollTo, so the next scroll callback leaves the tapped tab
     * selected instead of recomputing it from the position.
     */
    private boolean isClick;//点击标识
    /**
     * Scroll distance in pixels over which the title bar goes from transparent to opaque; for
     * example y = 150 gives alpha 150 / 300 * 255 = 127.
     */
    private int height = 300;//界面滑动渐变最大值
    private List<HotelRoomBean.DataBean> listRoom = new ArrayList<>();
    private List<String> listRead = new ArrayList<>();
    private List<String> listService = new ArrayList<>();
    private String hotelId;
    private String[] split;
    private List<String> bannerList = new ArrayList<>();

    private SearchAllBean.DataBeanX.DataBean hotel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_detail);
        ButterKnife.bind(this);
        // The Intent must carry the hotel under the "hotelInfo" key, because hotelId and every
        // later step read from this object.
        hotel = (SearchAllBean.DataBeanX.DataBean) getIntent().getSerializableExtra("hotelInfo");
        hotelId = hotel.hotelInfo.hotelId;
        //初始化基础控件
        initView();
        //设置酒店信息
        setHotelData();
        //获取房间列表
        getHttp();
    }

    private void setHotelData() {
        //图片列表
        String hotelMainPicture = hotel.hotelInfo.picUrl;

        // A non-empty picUrl swaps the single placeholder image for the auto-scrolling banner;
        // otherwise the plain image stays visible.
        if(!TextUtils.isEmpty(hotelMainPicture)){
            vpAuto.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);
            // picUrl holds several addresses joined by "|", which is escaped because split takes a
            // regex; "a|b|c" yields three banner pages.
            split = hotelMainPicture.split("\\|");
            for (int i = 0; i < split.length; i++) {
                bannerList.add(split[i]);
            }
            BaseViewPagerAdapter pagerAdapter = new BaseViewPagerAdapter<String>(mContext, bannerList) {
                @Override
                public void loadImage(ImageView imageView, String imagePath) {
                    Glide.with(HotelDetailSearchActivity.this.mContext).load(imagePath).placeholder(R.drawable.image_default).into(imageView);
                }
                @Override
                public void setSubTitle(TextView textView, String imagePath) {
                    textView.setVisibility(View.GONE);
                }
                @Override
                public void onPageSelected(int position) {
                    // The modulo maps any page position back into the picture count; position 4
                    // with 3 pictures shows "2/3".
                    tvHotelIndex.setText(position %split.length +1+"/"+ split.length);
                }
            };
            vpAuto.setAdapter(pagerAdapter);
            // With one picture the pager stops its timed sliding.
            if(bannerList.size() == 1){
                //只有1张图片不轮播
                vpAuto.setTimingSlip(false);
            }

        }else{
            vpAuto.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
        }

        // When both years are present the text reads openTime + "年开业 " + fixTime + "年装修"; when
        // neither is present the label is hidden.
        String build = "";
        if (!TextUtils.isEmpty(hotel.hotelInfo.openTime)) {
            build = hotel.hotelInfo.openTime + "年开业 ";
        }
        if (!TextUtils.isEmpty(hotel.hotelInfo.fixTime)) {
            build = build + hotel.hotelInfo.fixTime + "年装修";
        }
        if (TextUtils.isEmpty(build)) {
            tvHotelBuild.setVisibility(View.GONE);
        } else {
            tvHotelBuild.setVisibility(View.VISIBLE);
        }
        tvHotelBuild.setText(build);
        tvHotelName.setText(hotel.hotelInfo.hotelName);
        tvHotelAddress.setText(hotel.hotelInfo.hotelAddress);
        // Only the first nearby place is used for the distance line, and its distance is printed
        // in meters.
        if (hotel.hotelPlaceInfo != null && !hotel.hotelPlaceInfo.isEmpty()) {
            tvHotelAddressTips.setVisibility(View.VISIBLE);
            tvHotelAddressTips.setText("距离" + hotel.hotelPlaceInfo.get(0).placeName
                    + hotel.hotelPlaceInfo.get(0).distance + "米");
        } else {
            tvHotelAddressTips.setVisibility(View.GONE);
        }
        tvHotelPhoneNum.setText(hotel.hotelInfo.hotelTel);

        // Builds the four notice rows: check-in/out times, payment, pets and children. The adapter
        // receives 1 here and 2 for the service list below.
        listRead.add(hotel.hotelInfo.checkInTime+"以后入住 "+hotel.hotelInfo.checkOutTime+"以前退房");
        listRead.add(hotel.hotelInfo.payInfo);
        listRead.add(hotel.hotelInfo.petInfo);
        listRead.add(hotel.hotelInfo.childPolicy);
        HotelListReadServiceAdapter listReadADapter = new HotelListReadServiceAdapter(mContext,listRead,1);
        lvRead.setAdapter(listReadADapter);

        // Builds four facility rows from the hotel record, shown in lvService.
        listService.add(hotel.hotelInfo.trafficFac);
        listService.add(hotel.hotelInfo.netFac);
        listService.add(hotel.hotelInfo.playFac);
        listService.add(hotel.hotelInfo.businessFac);
        HotelListReadServiceAdapter listServiceAdapter = new HotelListReadServiceAdapter(mContext,listService,2);
        lvService.setAdapter(listServiceAdapter);
    }

    @Override
    protected void initImmersionBar() {
        //状态栏深色字体
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Selects the default tab, then registers the scroll listener that drives the title bar fade,
     * the pinned tab row and the automatic tab switching.
     */
    private void initView() {
        //设置默认选中的标签
        showTpye(type);

        //设置滑动监察
        sv.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int y) {
                Log.e("move", y + "");
                // Negative offsets are clamped to 0 so the alpha never goes negative.
                if (y <= 0) y = 0;
                float move = ((float) y / height * 255);

                // Capped because y can exceed height; y = 600 gives 510, which is clamped to 255,
                // fully opaque.
                if (move >= 255) move = 255;
                rlTitle.setBackgroundColor(Color.argb((int) move, 255, 255,255));
                v.setBackgroundColor(Color.argb((int) move, 240, 240, 240));
                // The icon and title colors flip only at y exactly 0: white over the top of the
                // page, dark as soon as any scroll happens.
                Glide.with(mContext).load(y==0?R.drawable.back_white:R.drawable.back_black).into(ivBack);
                tvTipTitle.setTextColor(y==0?Color.parseColor("#ffffff"):Color.parseColor("#333333"));
                // The pinned tab row appears once y reaches llTop's height minus the title bar's
                // height.
                llTopTypeSelect.setVisibility( y>=llTop.getHeight()-rlTitle.getHeight() ? View.VISIBLE : View.GONE);
                // A click-driven scroll consumes the flag here and skips the position-based tab
                // choice once.
                if (isClick) {
                    isClick = false;
                    return;
                }
                // Section bounds are cumulative heights minus the title bar. For example, with
                // llTop 800, ll1 500 and rlTitle 100, any y up to 1200 selects tab 1. A y past the
                // end of ll3's range leaves the current tab unchanged.
                if(y<=llTop.getHeight()+ll1.getHeight()-rlTitle.getHeight()){
                    type = 1;
                    showTpye(type);
                }else if(llTop.getHeight()+ll1.getHeight()-rlTitle.getHeight()<y && y<=llTop.getHeight()+ll1.getHeight()+ll2.getHeight()-rlTitle.getHeight()){
                    type = 2;
                    showTpye(type);
                }else if(llTop.getHeight()+ll1.getHeight()+ll2.getHeight()-rlTitle.getHeight()<y && y<=llTop.getHeight()+ll1.getHeight()+ll2.getHeight()+ll3.getHeight()-rlTitle.getHeight()){
                    type = 3;
                    showTpye(type);
                }
            }
        });

    }

    /**
     * Updates both tab rows together so the inline and pinned copies always show the same
     * selection: the selected text plus a visible indicator image.
     */
    private void showTpye(int type) {
        tv1.setSelected(type == 1);
        tv2.setSelected(type == 2);
        tv3.setSelected(type == 3);
        tvTop1.setSelected(type == 1);
        tvTop2.setSelected(type == 2);
        tvTop3.setSelected(type == 3);
        iv1.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        iv2.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        iv3.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        ivTop1.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        ivTop2.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        ivTop3.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Each tab in either row scrolls to the start of its section, which is the sum of the heights
     * above it minus the title bar. isClick is set before scrollTo so the listener does not
     * override the chosen tab.
     */
    @OnClick({R.id.iv_back, R.id.rl1, R.id.rl2, R.id.rl3 ,R.id.rl_top1, R.id.rl_top2, R.id.rl_top3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_top1:
            case R.id.rl1:
                isClick = true;
                type = 1;
                showTpye(type);
                sv.scrollTo(0, llTop.getHeight() - rlTitle.getHeight());
                break;
            case R.id.rl_top2:
            case R.id.rl2:
                isClick = true;
                type = 2;
                showTpye(type);
                sv.scrollTo(0, llTop.getHeight() + ll1.getHeight() - rlTitle.getHeight());
                break;
            case R.id.rl_top3:
            case R.id.rl3:
                isClick = true;
                type = 3;
                showTpye(type);
                sv.scrollTo(0, llTop.getHeight() + ll1.getHeight() + ll2.getHeight() - rlTitle.getHeight());
                break;
        }
    }

    /**
     * Shows the progress indicator and requests rooms for this hotel with the arguments 1 and 3.
     * On success it replaces listRoom and binds a new adapter.
     */
    private void getHttp() {
        showKProgress();
        Call<HotelRoomBean> call = RestfulService.getCommonServiceAPI()
                .getHotelRoom(hotel.hotelInfo.hotelId, 1, 3);
        addCall(call).enqueue(new Callback<HotelRoomBean>() {
            @Override
            public void onResponseOK(Call<HotelRoomBean> call, Response<HotelRoomBean> response) {
                hidKprogress();
                HotelRoomBean bean = response.body();
                // Code 0 is treated as success; any other code shows the server's msg as a toast.
                if (bean.code == 0) {
                    listRoom = bean.data;
                    HotelListRoomAdapter roomAdapter = new HotelListRoomAdapter(mContext, listRoom);
                    lvRoom.setAdapter(roomAdapter);
                } else {
                    ToastUtil.showShort(mContext, bean.msg);
                }
            }

            @Override
            public void onFailure(Call<HotelRoomBean> call, Throwable t) {
                hidKprogress();
                // A cancelled call gets no network-error toast; only other failures report one.
                if (!call.isCanceled()) {
                    hidKprogress();
                    ToastUtil.showNetError(mContext);
                }
            }

        });

    }

}
