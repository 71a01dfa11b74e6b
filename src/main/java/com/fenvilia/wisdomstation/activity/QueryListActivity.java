/*
 * Lists the stops of a train produced by the on-time query. onCreate records itself in a static
 * field, then reads the stop model and three strings from the launching intent. When the model is
 * present, it is handed to ObsoleteQueryAdapter for the list view. The back arrow finishes the
 * activity.
 */
package com.fenvilia.wisdomstation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.ObsoleteQueryAdapter;
import com.fenvilia.wisdomstation.bean.Station_CCModel;

public class QueryListActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.lv_query)
    ListView mLvQuery;
    @BindView(R.id.tv_right)
    TextView mTvRight;


    private ObsoleteQueryAdapter adapter;
    /**
     * getData replaces this with the intent extra, so it becomes null when the extra is missing.
     * init then leaves the list without an adapter.
     */
    private Station_CCModel model = new Station_CCModel();
    public String getDateTime, mCode, mDate;
    /**
     * Overwritten in every onCreate, so it points at the most recent instance. This class never
     * clears it.
     */
    public static QueryListActivity queryListActivity;//每新建一个实例就赋值



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_list);
        ButterKnife.bind(this);
        queryListActivity = this;
        mTvTitle.setText("查询列表");
        getData();
        init();
    }


    private void getData() {
        // The keys match those set in ObsoleteQueryActivity.GoModel.
        model = (Station_CCModel) getIntent().getSerializableExtra("station_model");
        getDateTime = getIntent().getStringExtra("getDateTime");
        mCode = getIntent().getStringExtra("code");
        mDate = getIntent().getStringExtra("date");
    }

    //界面数据初始化
    private void init() {
        if (model != null) {
            adapter = new ObsoleteQueryAdapter(this, model);
            mLvQuery.setAdapter(adapter);
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
