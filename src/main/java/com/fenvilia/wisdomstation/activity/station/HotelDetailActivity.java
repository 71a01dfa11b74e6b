/*
 * Shows a hotel's detail screen from a hotel object passed in the launching intent. The screen has
 * a photo banner, the name, address and phone, lists of check-in notes and facilities, and a room
 * list fetched from the server. onCreate binds views and reads the hotel, then initView wires
 * scroll handling, setHotelData fills the local content and getHttp loads rooms asynchronously.
 * The three section tabs exist twice, once inside the page and once in a pinned bar shown after
 * the header scrolls away, and showTpye keeps both sets in step. Scroll position drives the title
 * bar's opacity and the active tab, while a tab click scrolls to its section and sets isClick so
 * the resulting scroll callback leaves the chosen tab alone.
 */
package com.fenvilia.wisdomstation.activity.station;

import android.content.Context;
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
import com.fenvilia.wisdomstation.bean.HotelBean;
import com.fenvilia.wisdomstation.bean.HotelRoomBean;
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

public class HotelDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.vp_auto)
    AutoScrollViewPager vpAuto;
    @BindView(R.id.tv_hotel_index)
    TextView tvHotelIndex;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_hotel_build)
    TextView tvHotelBuild;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_hotel_address)
    TextView tvHotelAddress;
    @BindView(R.id.tv_hotel_address_tips)
    TextView tvHotelAddressTips;
    @BindView(R.id.tv_hotel_phone_num)
    TextView tvHotelPhoneNum;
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
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.lv_room)
    ListViewForScrollView lvRoom;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.lv_read)
    ListViewForScrollView lvRead;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.lv_service)
    ListViewForScrollView lvService;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.sv)
    ObservableScrollView sv;
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;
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
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.ll_top_type_select)
    LinearLayout llTopTypeSelect;
    @BindView(R.id.v)
    View v;
    /**
     * Hotel received from the intent; every static field on the screen is read from its hotelInfo
     * and hotelPlaceInfo.
     */
    private HotelBean.DataBean hotel;
    private String hotelId;
    private int type = 1;//1房间，2入住须知，3服务设施
    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque white.
     */
    private int height = 300;
    /**
     * Set by a tab click and cleared by the next scroll callback, so the scroll that the click
     * causes does not re-pick the tab.
     */
    private boolean isClick;
    private List<HotelRoomBean.DataBean> listRoom = new ArrayList<>();
    private List<String> listRead = new ArrayList<>();
    private List<String> listService = new ArrayList<>();
    private List<String> bannerList = new ArrayList<>();
    /**
     * Pieces of picUrl, kept as a field because the banner's page indicator reads its length on
     * every page change.
     */
    private String[] split;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_detail);
        ButterKnife.bind(this);
        // The caller must supply this extra, because the next line dereferences it with no null
        // check.
        hotel = (HotelBean.DataBean) getIntent().getSerializableExtra("hotelInfo");
        hotelId = hotel.hotelInfo.hotelId;
        // initView runs first so the first tab is highlighted and the scroll listener is attached
        // before content fills the layout; the room request goes out last.
        initView();
        setHotelData();
        getHttp();
    }
    //设置酒店数据
    private void setHotelData() {
        String picUrl = hotel.hotelInfo.picUrl;
        if(!TextUtils.isEmpty(picUrl)){
            vpAuto.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);
            // The URL field holds several image URLs joined by a literal pipe, so "a.jpg|b.jpg"
            // yields two banner pages.
            split = picUrl.split("\\|");
            for (int i = 0; i < split.length; i++) {
                bannerList.add(split[i]);
            }
            BaseViewPagerAdapter bannerAdapter = new BaseViewPagerAdapter<String>(mContext,bannerList) {
                @Override
                public void loadImage(ImageView imageView, String imageBean) {
                    Glide.with(mContext).load(imageBean).placeholder(R.drawable.image_default).into(imageView);
                }

                @Override
                public void setSubTitle(TextView tvSubTitle, String imageBean) {
                    tvSubTitle.setVisibility(View.GONE);
                }

                @Override
                public void onPageSelected(int position) {
                    // The modulo wraps positions past the image count, so with 3 images position 4
                    // shows 4%3+1 = "2/3". The arithmetic runs before the string concatenation.
                    tvHotelIndex.setText(position%split.length+1+"/"+split.length);
                }
            };
            vpAuto.setAdapter(bannerAdapter);
            // A single image would otherwise keep auto-sliding onto itself, so timed sliding is
            // switched off.
            if(bannerList.size()==1){
                vpAuto.setTimingSlip(false);
            }
        }else{
            vpAuto.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
        }

        // With openTime "2010" and fixTime "2018" this builds "2010年开业 2018年装修". If both are empty
        // the string stays empty and the view is hidden.
        String build = "";
        if(!TextUtils.isEmpty(hotel.hotelInfo.openTime)){
            build +=hotel.hotelInfo.openTime+"年开业 ";
        }

        if(!TextUtils.isEmpty(hotel.hotelInfo.fixTime)){
            build+=hotel.hotelInfo.fixTime+"年装修";
        }

        if(TextUtils.isEmpty(build)){
            tvHotelBuild.setVisibility(View.GONE);
        }else{
            tvHotelBuild.setVisibility(View.VISIBLE);
        }

        tvHotelBuild.setText(build);
        tvHotelName.setText(hotel.hotelInfo.hotelName);
        tvHotelAddress.setText(hotel.hotelInfo.hotelAddress);
        if(hotel.hotelPlaceInfo!=null&&!hotel.hotelPlaceInfo.isEmpty()){
            tvHotelAddressTips.setVisibility(View.VISIBLE);
            // Only the first nearby place is shown, with its distance appended in metres.
            tvHotelAddressTips.setText("距离"+hotel.hotelPlaceInfo.get(0).placeName+hotel.hotelPlaceInfo.get(0).distance+"米");
        }else{
            tvHotelAddressTips.setVisibility(View.GONE);
        }
        tvHotelPhoneNum.setText(hotel.hotelInfo.hotelTel);
        // The notes list always has four rows in this fixed order, even when a field is empty. The
        // check-in and check-out times share the first row.
        listRead.add(hotel.hotelInfo.checkInTime+"以后入住 "+hotel.hotelInfo.checkOutTime+"以前退房");
        listRead.add(hotel.hotelInfo.payInfo);
        listRead.add(hotel.hotelInfo.petInfo);
        listRead.add(hotel.hotelInfo.childPolicy);
        // The read list passes 1 and the service list passes 2 to the same adapter class.
        HotelListReadServiceAdapter readServiceAdapter = new HotelListReadServiceAdapter(mContext,listRead,1);
        lvRead.setAdapter(readServiceAdapter);
        listService.add(hotel.hotelInfo.trafficFac);
        listService.add(hotel.hotelInfo.netFac);
        listService.add(hotel.hotelInfo.playFac);
        listService.add(hotel.hotelInfo.businessFac);
        HotelListReadServiceAdapter serviceAdapter = new HotelListReadServiceAdapter(mContext,listService,2);
        lvService.setAdapter(serviceAdapter);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    private void initView() {
        showTpye(type);
        sv.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int scrollY) {
                Log.e("move",scrollY+"");
                // Overscroll can report negative values, and clamping to 0 keeps the alpha from
                // going negative.
                if(scrollY<=0){
                    scrollY=0;
                }
                // The cast to float avoids integer division. For example, scrollY 150 gives
                // 150/300*255 = 127.5, which becomes alpha 127, and anything from 300 up is capped
                // at 255.
                float alpha = (float) scrollY / height*255;
                if(alpha>=255){alpha=255;}
                rlTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                v.setBackgroundColor(Color.argb((int) alpha, 240, 240, 240));
                // At the very top the white back icon and white title sit over the banner, and any
                // scroll switches both to dark. The icon is reloaded through Glide on every scroll
                // event.
                Glide.with(mContext).load(scrollY==0?R.drawable.ic_back:R.drawable.back_black).into(ivBack);
                tvTipTitle.setTextColor(scrollY==0? Color.parseColor("#ffffff"):Color.parseColor("#333333"));
                // The pinned tab bar appears once the header has scrolled up behind the title bar,
                // at scrollY ≥ llTop height minus rlTitle height.
                llTopTypeSelect.setVisibility(scrollY>=(llTop.getHeight()-rlTitle.getHeight())?View.VISIBLE:View.GONE);
                //点击标签引起的滚动不更新标签
                if(isClick){
                    // The flag is consumed by exactly one callback, so later user scrolling
                    // updates tabs normally again.
                    isClick=false;
                    return;
                }
                // Each section boundary is the sum of the heights above it minus the title bar
                // height. With llTop 600, rlTitle 100 and ll1 800, scrollY up to 1300 selects
                // rooms, up to 1300 plus ll2's height selects notes, and so on. Beyond the end of
                // ll3 no branch matches and the tab stays unchanged.
                if(scrollY<=llTop.getHeight()+ll1.getHeight()-rlTitle.getHeight()){
                    type =1;
                    showTpye(1);
                }else if(llTop.getHeight()+ll1.getHeight()-rlTitle.getHeight()<scrollY
                        &&scrollY <=llTop.getHeight()+ll1.getHeight()+ll2.getHeight()-rlTitle.getHeight()){
                    type =2;
                    showTpye(2);
                }else if(llTop.getHeight()+ll1.getHeight()+ll2.getHeight()-rlTitle.getHeight()<scrollY
                        &&scrollY <=llTop.getHeight()+ll1.getHeight()+ll2.getHeight()+ll3.getHeight()-rlTitle.getHeight()){
                    type =3;
                    showTpye(3);
                }
            }
        });
    }
    //更改标题状态
    private void showTpye(int type) {
        // Both the in-page tabs and the pinned copies are updated together, so they always show
        // the same selection and indicator.
        tv1.setSelected(type==1);
        tv2.setSelected(type==2);
        tv3.setSelected(type==3);
        tvTop1.setSelected(type==1);
        tvTop2.setSelected(type==2);
        tvTop3.setSelected(type==3);
        iv1.setVisibility(type==1?View.VISIBLE:View.GONE);
        iv2.setVisibility(type==2?View.VISIBLE:View.GONE);
        iv3.setVisibility(type==3?View.VISIBLE:View.GONE);
        ivTop1.setVisibility(type==1?View.VISIBLE:View.GONE);
        ivTop2.setVisibility(type==2?View.VISIBLE:View.GONE);
        ivTop3.setVisibility(type==3?View.VISIBLE:View.GONE);
    }


    @OnClick({R.id.iv_back, R.id.rl1, R.id.rl2, R.id.rl3,R.id.rl_top1, R.id.rl_top2, R.id.rl_top3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl1:
            case R.id.rl_top1:
                // isClick must be set before scrollTo, because scrollTo triggers the scroll
                // listener synchronously or soon after.
                isClick =true;
                type = 1;
                showTpye(type);
                // The offset subtracts the title bar height so the section top lands just below
                // the overlaid title bar. These targets match the boundaries used in the scroll
                // listener.
                sv.scrollTo(0, llTop.getHeight() -rlTitle.getHeight());
                break;
            case R.id.rl2:
            case R.id.rl_top2:
                isClick =true;
                type = 2;
                showTpye(type);
                sv.scrollTo(0, llTop.getHeight()+ll1.getHeight()-rlTitle.getHeight());
                break;
            case R.id.rl3:
            case R.id.rl_top3:
                isClick =true;
                type = 3;
                showTpye(type);
                sv.scrollTo(0, llTop.getHeight()+ll1.getHeight()+ll2.getHeight()-rlTitle.getHeight());
                break;
        }
    }

    private void getHttp(){
        showKProgress();
        // Rooms are requested with the hotel's id and the fixed arguments 1 and 3.
        Call<HotelRoomBean> call = addCall(RestfulService.getCommonServiceAPI().getHotelRoom(hotel.hotelInfo.hotelId,1,3));
        call.enqueue(new Callback<HotelRoomBean>() {
            @Override
            public void onResponseOK(Call<HotelRoomBean> call, Response<HotelRoomBean> response) {
                hidKprogress();
                // The body is dereferenced without a null check; a code of 0 is treated as success
                // and any other code shows the server's message.
                HotelRoomBean hotelRoomBean = response.body();
                if(hotelRoomBean.code==0){
                    // The server list replaces the empty initial list, and a new adapter is built
                    // rather than refreshing an existing one.
                    listRoom = hotelRoomBean.data;
                    HotelListRoomAdapter roomAdapter = new HotelListRoomAdapter(mContext,listRoom);
                    lvRoom.setAdapter(roomAdapter);
                }else{
                    ToastUtil.showShort(mContext, hotelRoomBean.msg);
                }
            }

            @Override
            public void onFailure(Call<HotelRoomBean> call, Throwable t) {
                hidKprogress();
                // A cancelled call hides the progress indicator but shows no network-error toast.
                if (call.isCanceled()) return;
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }
}
