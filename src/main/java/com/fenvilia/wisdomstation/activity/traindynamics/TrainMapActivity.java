/*
 * Shows the car list for one train type and opens seat diagrams. onCreate reads the trainType and
 * title extras, shows a progress indicator and requests the floor plan. A reply with code 0 fills
 * mList, attaches a SeatAdapter backed by that list and sizes the list view to its rows; any other
 * code, or a network failure, shows a toast and closes the screen. Tapping a row maps its
 * trainType and trainBox to a drawable and passes it to LongImageActivity, and the power-outlet
 * button does the same with its own image.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.TrainFloorPlan;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class TrainMapActivity extends BaseActivity {
    int _talking_data_codeless_plugin_modified;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_seat)
    ListView lvSeat;
    /**
     * Backing list of the adapter. It is filled by the success path of the request and read by
     * position on item clicks.
     */
    private ArrayList<TrainFloorPlan.DataBean> mList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_map);
        // Binding must come before the listener setup below, because lvSeat is null until then.
        ButterKnife.bind(this);
        lvSeat.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(onItemClickListener));
        // The indicator is hidden again in both callback paths of queryTrainFloorPlans.
        showKProgress();
        // trainType goes straight into the request, while title only labels the page.
        String train = getIntent().getStringExtra("trainType");
        tvTitle.setText(getIntent().getStringExtra("title"));
        queryTrainFloorPlans(train);
    }

    private void queryTrainFloorPlans(String trainType) {
        // The call is asynchronous; the list stays empty until the callback either fills it or
        // finishes the activity.
        RestfulService.getTrainLinkServiceAPI().queryTrainFloorPlans(trainType).enqueue(new Callback<TrainFloorPlan>() {
            @Override
            public void onResponseOK(Call<TrainFloorPlan> call, Response<TrainFloorPlan> response) {
                hidKprogress();
                TrainFloorPlan body = response.body();
                // Code 0 is the only success value here; any other code shows the server's msg and
                // closes the screen.
                if (body.code==0){
                    // onCreate is the only caller of this method, so the list is filled once per
                    // screen.
                    mList.addAll(body.data);
                    // The height fix must follow setAdapter, because it measures rows through
                    // getAdapter.
                    lvSeat.setAdapter(new SeatAdapter());
                    setListViewHeightBasedOnChildren();
                }else {
                    ToastUtil.showShort(mContext, body.msg);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<TrainFloorPlan> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
                finish();
            }
        });
    }

    /**
     * Handles the back arrow and the power-outlet button; any other id falls through without
     * effect.
     */
    @OnClick({R.id.iv_back, R.id.tv_chazuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_chazuo:
                String chazuo = "座位电源示意图";
                // bgType 1 marks this outlet diagram, while the car diagrams below pass 0, so
                // LongImageActivity gets the two kinds told apart by that extra.
                goOtherPage(chazuo,R.drawable.chazuo_bg,1);
                break;
        }
    }
    /**
     * position indexes mList directly, because the adapter wraps that same list.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            showLongImage(mList.get(position));
        }
    };

    /**
     * trainType picks the car-to-image table. A type other than the three literals, or a trainBox
     * missing from the chosen table, opens nothing.
     */
    private void showLongImage(TrainFloorPlan.DataBean dataBean) {
        switch (dataBean.trainType) {
            case "重联16":
                jumpMultiColumn16(dataBean.trainBox);
                break;
            case "单列16":
                jumpSingleColumn16(dataBean.trainBox);
                break;
            case "单列8":
                jumpSingleColumn8(dataBean.trainBox);
                break;
        }
    }

    /**
     * Passes the title, drawable id and type as the intent extras title, imageId and bgType.
     */
    private void goOtherPage(String title, int bg, int type){
        Intent intent = new Intent(mContext, LongImageActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("imageId",bg);
        intent.putExtra("bgType",type);
        startActivity(intent);
    }

    /**
     * Cars n and n+8 share a diagram: "09车" gets g520_01 like "01车", and "13车" gets g520_05 like
     * "05车".
     */
    private void jumpMultiColumn16(String box) {
        switch (box) {
            case "01车":
            case "09车":
                goOtherPage(box,R.drawable.g520_01,0);
                break;
            case "02车":
            case "03车":
            case "06车":
            case "07车":
            case "10车":
            case "11车":
            case "14车":
            case "15车":
                goOtherPage(box,R.drawable.g520_02,0);
                break;
            case "04车":
            case "12车":
                goOtherPage(box,R.drawable.g520_03,0);
                break;
            case "05车":
            case "13车":
                goOtherPage(box,R.drawable.g520_05,0);
                break;
            case "08车":
            case "16车":
                goOtherPage(box,R.drawable.g520_08,0);
                break;
        }
    }

    /**
     * This table groups cars differently from the coupled one. The end cars 01 and 16 share
     * g521_01, 02 and 03 share g521_02, 05 and 09 each have their own image, and each other car
     * uses g521_04.
     */
    private void jumpSingleColumn16(String box) {
        switch (box) {
            case "01车":
            case "16车":
                goOtherPage(box,R.drawable.g521_01,0);
                break;
            case "02车":
            case "03车":
                goOtherPage(box,R.drawable.g521_02,0);
                break;
            case "04车":
            case "06车":
            case "07车":
            case "08车":
            case "10车":
            case "11车":
            case "12车":
            case "13车":
            case "14车":
            case "15车":
                goOtherPage(box,R.drawable.g521_04,0);
                break;
            case "05车":
                goOtherPage(box,R.drawable.g521_05,0);
                break;
            case "09车":
                goOtherPage(box,R.drawable.g521_09,0);
                break;
        }
    }

    /**
     * Uses the same g520 images and the same grouping as cars 01 to 08 of jumpMultiColumn16; for
     * example, "04车" maps to g520_03 in both.
     */
    private void jumpSingleColumn8(String box) {
        switch (box) {
            case "01车":
                goOtherPage(box,R.drawable.g520_01,0);
                break;
            case "02车":
            case "03车":
             case "06车":
            case "07车":
                goOtherPage(box,R.drawable.g520_02,0);
                break;
            case "04车":
                goOtherPage(box,R.drawable.g520_03,0);
                break;
            case "05车":
                goOtherPage(box,R.drawable.g520_05,0);
                break;
            case "08车":
                goOtherPage(box,R.drawable.g520_08,0);
                break;
        }
    }

    // 按所有子项的测量高度之和设置列表高度
    private void setListViewHeightBasedOnChildren() {
        // getAdapter must return the adapter set just before, so this runs only after setAdapter.
        ListAdapter listAdapter = lvSeat.getAdapter();
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Passing null as convertView makes the adapter inflate a new row each time, and
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
            View listItem = listAdapter.getView(i, null, lvSeat);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = lvSeat.getLayoutParams();
        // Dividers sit between rows, hence count minus one; for example, three rows of 120 px with
        // 2 px dividers give 360 + 4 = 364.
        params.height = totalHeight
                + (lvSeat.getDividerHeight() * (listAdapter.getCount() - 1));
        lvSeat.setLayoutParams(params);
    }

    /**
     * Resource id 0 is passed because getView is overridden and inflates its own layouts; the
     * adapter works over mList itself.
     */
    class SeatAdapter extends ArrayAdapter<TrainFloorPlan.DataBean> {
        public SeatAdapter() {
            super(TrainMapActivity.this.mContext, 0, mList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored, so every call inflates a fresh row.
            TrainFloorPlan.DataBean dataBean = getItem(position);
            View view;
            // Splits on a single space. One part selects the one-line row; otherwise the two-line
            // row shows parts 0 and 1, so for "A B C" the third part is not shown.
            String[] typeName = dataBean.trainBoxName.split(" ");
            if (typeName.length==1){
                view = View.inflate(mContext, R.layout.item_seat1, null);
                ViewHolder1 holder1 = new ViewHolder1(view);
                holder1.tvNum.setText(dataBean.trainBox);
                holder1.tvPerson.setText(dataBean.member);
                // The meal icon is shown when the full trainBoxName contains 餐, whichever row
                // layout is chosen.
                holder1.ivEat.setVisibility(dataBean.trainBoxName.contains("餐") ? View.VISIBLE : View.GONE);
                holder1.tvLevel.setText(dataBean.trainBoxName);
            }else {
                view = View.inflate(mContext, R.layout.item_seat2, null);
                ViewHolder2 holder2 = new ViewHolder2(view);
                holder2.tvNum.setText(dataBean.trainBox);
                holder2.tvPerson.setText(dataBean.member);
                holder2.ivEat.setVisibility(dataBean.trainBoxName.contains("餐") ? View.VISIBLE : View.GONE);
                holder2.tvLevel1.setText(typeName[0]);
                holder2.tvLevel2.setText(typeName[1]);
            }
            return view;
        }

        /**
         * A holder is created for each inflated row and not stored as a view tag.
         */
        class ViewHolder1 {
            @BindView(R.id.rl_root)
            RelativeLayout rlRoot;
            @BindView(R.id.tv_num)
            TextView tvNum;
            @BindView(R.id.iv_eat)
            ImageView ivEat;
            @BindView(R.id.tv_person)
            TextView tvPerson;
            @BindView(R.id.tv_level)
            TextView tvLevel;

            /**
             * ButterKnife.bind locates the matching _ViewBinding class for this holder and fills
             * its fields from view.
             */
            ViewHolder1(View view) {
                ButterKnife.bind(this, view);
            }
        }

        class ViewHolder2 {
            @BindView(R.id.rl_root)
            RelativeLayout rlRoot;
            @BindView(R.id.tv_num)
            TextView tvNum;
            @BindView(R.id.iv_eat)
            ImageView ivEat;
            @BindView(R.id.tv_person)
            TextView tvPerson;
            @BindView(R.id.tv_level1)
            TextView tvLevel1;
            @BindView(R.id.tv_level2)
            TextView tvLevel2;

            ViewHolder2(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
