/*
 * Lets the user enter a train number on a custom train-number keyboard, pick a date, and open
 * TrainNumSearchActivity with both. Each accepted query is added to a horizontal history list.
 * Tapping a history item copies its train number back into the input, and the clean label empties
 * the list. The date lives in mDate, which setTimeText sets at start (to today) and again when
 * DataSelectActivity returns under request code 3; a search reads it when it launches.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.search.TrainNumSearchActivity;
import com.fenvilia.wisdomstation.adapter.PunctualRecordAdapter;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.TrainNumKeyboard;

import java.util.Date;

/**
 * Describe: 正晚点查询
 */

public class PunctualQueryActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.activity_punctual_tv1)
    TextView tv1;
    @BindView(R.id.activity_punctual_tv2)
    TextView tv2;
    @BindView(R.id.activity_punctual_time)
    TextView timeTv;
    @BindView(R.id.activity_punctual_trip_code)
    EditText tripCodeEt;
    @BindView(R.id.activity_punctual_clean)
    TextView tvClean;
    @BindView(R.id.activity_punctual_record)
    RecyclerView recordRv;
    @BindView(R.id.tn_key)
    TrainNumKeyboard tnKey;

    private PunctualRecordAdapter                        mPunctualRecordAdapter;
    //日期选择
    private String                                       mDate;
    private String                                       todayDate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punctual_query);
        AppUtil.addActivity(this);
        init();
    }

    private void init() {
        mTvTitle.setText("正晚点查询");
        tnKey.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recordRv.setLayoutManager(linearLayoutManager);
        mPunctualRecordAdapter = new PunctualRecordAdapter(mContext,tvClean);
        recordRv.setAdapter(mPunctualRecordAdapter);
        // Puts 35 px on the left, right and bottom of every history item; see
        // SpacesItemDecoration.
        SpacesItemDecoration decoration=new SpacesItemDecoration(35);
        recordRv.addItemDecoration(decoration);
        mPunctualRecordAdapter.buttonSetOnclick(mButtonInterface);
        tnKey.setEditText(tripCodeEt);
        tripCodeEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {//发送、完成或回车键触发查询
                    punctualSearch();
                }
                // Returning false leaves the editor's default handling of the action in place
                // after the search starts.
                return false;
            }
        });
        //初始化setTime
        todayDate = DateUtil.getYearMonthDay(new Date());
        // todayDate is assigned first because setTimeText calls todayDate.equals and would throw
        // on null; this call also seeds mDate with today.
        setTimeText(todayDate);
    }

    private PunctualRecordAdapter.ButtonInterface mButtonInterface = new PunctualRecordAdapter.ButtonInterface() {
        @Override
        public void onclick(View view, int position, String trainCode) {

            // The cursor is placed at the end so further typing appends to the copied number.
            tripCodeEt.setText(trainCode);
            tripCodeEt.setSelection(trainCode.length());

        }
    };

    @OnClick({
            R.id.iv_back,
            R.id.activity_punctual_search,
            R.id.activity_punctual_time,
            R.id.activity_punctual_clean
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.activity_punctual_search:
                punctualSearch();
                break;
            case R.id.activity_punctual_time://选择时间
                Intent intent = new Intent(mContext, DataSelectActivity.class);
                // Request code 3 is the code onActivityResult matches to read the picked date.
                startActivityForResult(intent, 3);
                break;
            case R.id.activity_punctual_clean://清除历史
                mPunctualRecordAdapter.clean();
                // The label is hidden because the list it clears is now empty.
                tvClean.setVisibility(View.GONE);
                break;
        }
    }

    //查询
    private void punctualSearch() {

        String trainCode = tripCodeEt.getText().toString().trim();
        // The input is trimmed first, so whitespace alone counts as empty. A single character such
        // as "G" is rejected by the length check.
        if(TextUtils.isEmpty(trainCode)){
            ToastUtil.showShort(mContext,"请输入车次号");
        }else if(trainCode.length() < 2){
            ToastUtil.showShort(mContext,"车次长度至少为两位");
        }else{
            // Only numbers that pass both checks reach the history list.
            mPunctualRecordAdapter.addRecord(trainCode);
            Intent mIntent = new Intent(mContext,TrainNumSearchActivity.class);
            mIntent.putExtra("trainNo",trainCode);
            // mDate holds whatever setTimeText stored last: today, or the date returned by
            // DataSelectActivity.
            mIntent.putExtra("date",mDate);
            mIntent.putExtra("isShowAdd",false);
            startActivity(mIntent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK, so a cancelled pick leaves the current date unchanged.
        if (resultCode != -1) {
            return;
        }
        switch (requestCode) {
            case 3:
                String mText = intent.getStringExtra("date");
                setTimeText(mText);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the raw date string in mDate and shows it as month-day plus weekday. When the string
     * equals todayDate, a today marker is appended after two spaces.
     */
    private void setTimeText(String mText) {
        mDate = mText;
        Date mData = DateUtil.stringToDate(mText);
        String week = DateUtil.getWeekOfDate(mData);//星期几
        String date = DateUtil.getMonthAndDay(mData);//12-21

        String dateTime = date + " ";
        dateTime += week;//12-21 星期一
        if(todayDate.equals(mText)){
            dateTime += "  今天";
        }
        timeTv.setText(dateTime);
    }

    /**
     * Item spacing in raw pixels. No top offset is set, so items get space only on the left, right
     * and below. Adjacent items therefore sit 70 px apart, because one item's right offset and the
     * next item's left offset both apply.
     */
    private class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;

        }
    }
}
