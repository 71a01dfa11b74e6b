/*
 * Shows the details of one train that the launching screen passes in through its Intent. onCreate
 * reads a serialized train-information bean under "data" and a title string, and keeps the bean's
 * seat list. init then copies the bean's text fields into the bound views and hands the seat list
 * to a grid adapter. The back icon closes the screen.
 */
package com.fenvilia.wisdomstation.activity.travel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.TrainDetailsAdapter;
import com.fenvilia.wisdomstation.bean.TravelDetailBean;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

import java.util.List;

public class TrainDetailsMsgActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_jianxiu)
    TextView tvJianxiu;
    @BindView(R.id.tv_fuwu)
    TextView tvFuwu;
    @BindView(R.id.tv_lieche_type)
    TextView tvLiecheType;
    @BindView(R.id.iv_lieche_type)
    ImageView ivLiecheType;
    @BindView(R.id.gv)
    WrapHeightGridView gv;
    @BindView(R.id.tv_high_speed)
    TextView tvHighSpeed;
    @BindView(R.id.tv_max_speed)
    TextView tvMaxSpeed;
    @BindView(R.id.tv_lieche_tips1)
    TextView tvLiecheTips1;
    @BindView(R.id.tv_lieche_tips2)
    TextView tvLiecheTips2;
    @BindView(R.id.tv_lieche_tips3)
    TextView tvLiecheTips3;


    private List<TravelDetailBean.DataBean.TrainInformationDTOBean.SitDTOListBean> list;
    private Intent intent;
    com.fenvilia.wisdomstation.bean.TravelDetailBean.DataBean.TrainInformationDTOBean data;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traindetails_msg);
        ButterKnife.bind(this);
        intent = getIntent();
        // The caller must put a TrainInformationDTOBean under "data", because the lines below
        // dereference it with no null check.
        data = (TravelDetailBean.DataBean.TrainInformationDTOBean) intent.getSerializableExtra("data");
        title = intent.getStringExtra("title");
        // The seat list is taken from the bean once here and reused by init for the grid adapter.
        list = data.sitDTOList;
        // init runs only after ButterKnife.bind and after data, title and list are assigned, since
        // it reads all of them.
        init();
    }

    private void init() {
        tvTitle.setText(title);

        tvJianxiu.setText(data.maintain);
        tvFuwu.setText(data.service);

        tvLiecheType.setText(data.trainTypeCode);

        // The speeds are joined to a "km/h" suffix by string concatenation, so a maxRunSpeed of
        // 350 shows as "350km/h", and a null field would show as "nullkm/h".
        tvHighSpeed.setText(data.maxRunSpeed+"km/h");
        tvMaxSpeed.setText(data.designSpeed+"km/h");
        tvLiecheTips1.setText(data.trainCompositionDetail);
        tvLiecheTips2.setText(data.trainProducer);
        tvLiecheTips3.setText(data.productionTime);
        // The adapter receives the same list reference taken from data.sitDTOList in onCreate.
        TrainDetailsAdapter adapter=new TrainDetailsAdapter(mContext,list);
        gv.setAdapter(adapter);

    }

    /**
     * Only the back icon is bound here, so the switch has a single case that finishes the
     * activity.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
