/*
 * Shows the detail of one station comment whose id arrives in the intent extra "id". The screen
 * starts with init, which fetches the detail; setData then fills the views from the returned
 * CommentInfo. The "more" button opens a popup offering delete, share and report, and delete goes
 * through a confirmation dialog before the server call. On a successful delete the activity
 * finishes with RESULT_OK. mCommentId, mDelete and mStatisfyValue are written by the load and read
 * later by the popup callbacks, so the popup only makes sense after a successful load.
 */
package com.fenvilia.wisdomstation.activity.station;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.comment.PictureAdapter;
import com.fenvilia.wisdomstation.bean.comment.CommentDetailBean;
import com.fenvilia.wisdomstation.bean.comment.CommentInfo;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.ShareUtil;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.CircularImageView;
import com.fenvilia.wisdomstation.view.CommentDetailPopup;
import com.fenvilia.wisdomstation.view.MediaclHistoryView;
import com.fenvilia.wisdomstation.view.PicturePopup;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 点评详情
 */

public class CommentDetailActivity extends BaseActivity {
    /**
     * Injected by the ButterKnife binding class from activity_comment_detail; mLlytDataNull and
     * mRlytCommentDetail are toggled when the server reports a non-zero code.
     */
    @BindView(R.id.tv_title) TextView mTitle;
    @BindView(R.id.llyt_comment_detail_data_null) LinearLayout mLlytDataNull;
    @BindView(R.id.rlyt_comment_detail) RelativeLayout mRlytCommentDetail;
    @BindView(R.id.iv_comment_detail_head) CircularImageView mHead;
    @BindView(R.id.tv_comment_detail_name) TextView tvName;
    @BindView(R.id.tv_comment_detail_statisfy) TextView tvStatisfyValue;
    @BindView(R.id.tv_comment_detail_service) TextView tvServiceValue;
    @BindView(R.id.tv_comment_detail_content) TextView tvContent;
    @BindView(R.id.tv_comment_detail_time) TextView tvTime;
    @BindView(R.id.iv_comment_detail_goods) ImageView ivGoods;

    /**
     * The five satisfaction stars only ever show full or empty, while service stars 2 to 5 can
     * also show the partial drawables chosen in setStarValue.
     */
    @BindView(R.id.iv_star_statisfy_1) ImageView ivStarStatisfy1;
    @BindView(R.id.iv_star_statisfy_2) ImageView ivStarStatisfy2;
    @BindView(R.id.iv_star_statisfy_3) ImageView ivStarStatisfy3;
    @BindView(R.id.iv_star_statisfy_4) ImageView ivStarStatisfy4;
    @BindView(R.id.iv_star_statisfy_5) ImageView ivStarStatisfy5;
    @BindView(R.id.iv_star_service_1) ImageView ivStarService1;
    @BindView(R.id.iv_star_service_2) ImageView ivStarService2;
    @BindView(R.id.iv_star_service_3) ImageView ivStarService3;
    @BindView(R.id.iv_star_service_4) ImageView ivStarService4;
    @BindView(R.id.iv_star_service_5) ImageView ivStarService5;

    /**
     * mMediaclHistoryView receives one generated TextView per comment tab; mGridViewPictures lays
     * the comment pictures out in a single row.
     */
    @BindView(R.id.mhv_comment_detail_tab) MediaclHistoryView mMediaclHistoryView;
    @BindView(R.id.gr_comment_detail_picture) WrapHeightGridView mGridViewPictures;

    /**
     * Read from the "id" extra in init and reused for the detail request, delete, share and
     * report.
     */
    private long mCommentId;

    /**
     * Built lazily in more() and set back to null on every successful detail load.
     */
    private CommentDetailPopup mCommentDetailPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_detail);
        init();
    }

    private void init(){
        mTitle.setText("点评详情");
        // Bundle.getLong returns 0 when the "id" key is absent, and 0 would then be sent as the
        // comment id.
        mCommentId = getIntent().getExtras().getLong("id");
        getCommentDetail();
    }

    /**
     * The request is asynchronous. On code 0 it stores the delete flag and fills the screen; on
     * any other code it shows the empty-state layout and the server message. On network failure it
     * only shows a toast and leaves the layout as it is.
     */
    private void getCommentDetail(){
        RestfulService.getCXGServiceAPI().getStationCommentDetail(mCommentId).enqueue(new Callback<CommentDetailBean>() {
            @Override
            public void onResponseOK(Call<CommentDetailBean> call, Response<CommentDetailBean> response) {
                CommentDetailBean commentDetailBean = response.body();
                if(commentDetailBean.code == 0){
                    CommentInfo commentInfo = commentDetailBean.data;
                    // more() reads mDelete when it builds the popup, so any popup built earlier
                    // is dropped here and rebuilt on the next open.
                    mDelete = commentInfo.showDeletedButton==1?true:false;
                    mCommentDetailPopup = null;
                    setData(commentInfo);
                }else{
                    mLlytDataNull.setVisibility(View.VISIBLE);
                    mRlytCommentDetail.setVisibility(View.GONE);
                    ToastUtil.showShort(mContext, commentDetailBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<CommentDetailBean> call, Throwable t) {
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Fills every part of the screen from one CommentInfo and stores the satisfaction score in
     * mStatisfyValue, which the share callback reads later.
     */
    private void setData(CommentInfo commentInfo){
        // When isAnonymous is 0 the fixed name and the bundled avatar are shown; any other value
        // shows nickName and loads headImg, with the bundled avatar as placeholder.
        if(commentInfo.isAnonymous == 0){
            tvName.setText("九州会员");
            Glide.with(mContext).load(R.drawable.gr_person1).into(mHead);
        }else{
            tvName.setText(commentInfo.nickName);
            Glide.with(mContext).load(commentInfo.headImg).placeholder(R.drawable.gr_person1).into(mHead);
        }

        if(TextUtils.isEmpty(commentInfo.imageUrl)){
            mGridViewPictures.setVisibility(View.GONE);
        }else{
            // imageUrl is a comma-separated list, and the column count equals the picture count so
            // all pictures sit in one row: "a.jpg,b.jpg,c.jpg" gives 3 columns.
            final String[] pictures = commentInfo.imageUrl.split(",");
            PictureAdapter mPictureAdapter = new PictureAdapter(mContext,commentInfo,pictures);
            mGridViewPictures.setNumColumns(pictures.length);
            mGridViewPictures.setAdapter(mPictureAdapter);
            // The item listener is wrapped by DotOnItemClickListener before being set. A tap opens
            // PicturePopup with every URL and the tapped position, so the popup can start at that
            // picture.
            mGridViewPictures.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    if(pictures.length>0){
                        PicturePopup mPicturePopup = new PicturePopup((CommentDetailActivity)mContext,pictures,position);
                        // A fresh inflation of the activity layout serves only as the anchor for
                        // showAtLocation; the popup is centered on screen.
                        mPicturePopup.showAtLocation(LayoutInflater.from(mContext).inflate(R.layout.activity_comment_detail, null),
                                Gravity.CENTER, 0, 0);
                    }
                }
            }));
        }

        tvContent.setText(commentInfo.showComment);
        // Only the first 11 characters of createTime, indexes 0 to 10, are shown.
        tvTime.setText(commentInfo.createTime.substring(0,11));
        // The badge is shown only when isHighQuality is exactly 1.
        if(commentInfo.isHighQuality==1){
            ivGoods.setVisibility(View.VISIBLE);
        }else{
            ivGoods.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(commentInfo.commentTabName)){
            String[] tabName = commentInfo.commentTabName.split(",");
            // One margin object of 10 pixels per side is shared by every tab and passed to
            // addView.
            ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            margin.leftMargin = 10;
            margin.topMargin = 10;
            margin.rightMargin = 10;
            margin.bottomMargin = 10;

            // Each comma-separated tab name becomes a single-line TextView tagged with its index,
            // so "A,B" yields tags 0 and 1. Padding is in pixels, while setTextSize(13) is in sp.
            for(int i=0; i<tabName.length; i++){
                TextView mTextView = new TextView(mContext);
                mTextView.setPadding(35, 18, 35, 18);
                mTextView.setText(tabName[i]);
                mTextView.setTextSize(13);
                mTextView.setTextColor(mContext.getResources().getColor(R.color.c0196ff));
                mTextView.setBackgroundResource(R.drawable.bg_comment_detail_tab);
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mTextView.setLayoutParams(mLayoutParams);
                mTextView.setSingleLine(true);
                mTextView.setTag(i);
                mMediaclHistoryView.addView(mTextView, margin);
            }
            mMediaclHistoryView.setVisibility(View.VISIBLE);
        }else{
            mMediaclHistoryView.setVisibility(View.GONE);
        }

        // Both scores arrive as strings and are parsed with Double.parseDouble; only the
        // satisfaction score is kept in a field.
        mStatisfyValue = Double.parseDouble(commentInfo.satisfactionString);
        double serviceValue = Double.parseDouble(commentInfo.serviceEvaluationString);
        // Scores fall into half-open buckets (≤1], (1,2], (2,3], (3,4], (4,5], each with its own
        // label. The double is printed before the label, so 3.5 shows "3.5 " plus the fourth label
        // and 4 shows "4.0 " plus the fourth label.
        if(mStatisfyValue<=1){
            tvStatisfyValue.setText(mStatisfyValue + " " + "不满意");
        }else if(mStatisfyValue > 1 && mStatisfyValue <= 2){
            tvStatisfyValue.setText(mStatisfyValue + " " + "基本满意");
        }else if(mStatisfyValue > 2 && mStatisfyValue <= 3){
            tvStatisfyValue.setText(mStatisfyValue + " " + "满意");
        }else if(mStatisfyValue > 3 && mStatisfyValue <= 4){
            tvStatisfyValue.setText(mStatisfyValue + " " + "很满意");
        }else if(mStatisfyValue > 4 && mStatisfyValue <= 5){
            tvStatisfyValue.setText(mStatisfyValue + " " + "非常满意");
        }
        if(serviceValue<=1){
            tvServiceValue.setText(serviceValue + " " + "不满意");
        }else if(serviceValue > 1 && serviceValue <= 2){
            tvServiceValue.setText(serviceValue + " " + "基本满意");
        }else if(serviceValue > 2 && serviceValue <= 3){
            tvServiceValue.setText(serviceValue + " " + "满意");
        }else if(serviceValue > 3 && serviceValue <= 4){
            tvServiceValue.setText(serviceValue + " " + "很满意");
        }else if(serviceValue > 4 && serviceValue <= 5){
            tvServiceValue.setText(serviceValue + " " + "非常满意");
        }

        // Star n is full when the score is at least n, but the fifth needs exactly 5. So 4.5
        // lights four stars and leaves the fifth empty.
        ivStarStatisfy1.setImageResource(mStatisfyValue >= 1? R.drawable.ic_comment_star : R.drawable.ic_comment_star_nor);
        ivStarStatisfy2.setImageResource(mStatisfyValue >= 2? R.drawable.ic_comment_star : R.drawable.ic_comment_star_nor);
        ivStarStatisfy3.setImageResource(mStatisfyValue >= 3? R.drawable.ic_comment_star : R.drawable.ic_comment_star_nor);
        ivStarStatisfy4.setImageResource(mStatisfyValue >= 4? R.drawable.ic_comment_star : R.drawable.ic_comment_star_nor);
        ivStarStatisfy5.setImageResource(mStatisfyValue == 5? R.drawable.ic_comment_star : R.drawable.ic_comment_star_nor);

        // The first service star uses the whole-star rule; stars 2 to 5 go through setStarValue
        // and can show partial states.
        ivStarService1.setImageResource(serviceValue >= 1? R.drawable.ic_comment_star : R.drawable.ic_comment_star_nor);
        setStarValue(serviceValue, 2, ivStarService2);
        setStarValue(serviceValue, 3, ivStarService3);
        setStarValue(serviceValue, 4, ivStarService4);
        setStarValue(serviceValue, 5, ivStarService5);

    }

    /**
     * mStatisfyValue is set in setData and read by onShare. mDelete is true only when
     * showDeletedButton is 1, and it is passed to the popup constructor.
     */
    private double mStatisfyValue;
    private boolean mDelete;
    /**
     * Picks one of five drawables from where value falls relative to star-1 and star. For value
     * 3.5: stars 2 and 3 are full (≥ star), star 4 gets ic_comment_star2 (exactly star-0.5), and
     * star 5 gets ic_comment_star_nor (≤ star-1). For star 4, 3.2 gives ic_comment_star1 and 3.7
     * gives ic_comment_star3.
     */
    private void setStarValue(double value, double star, ImageView iv) {
        int id = 0;
        if (value <= star - 1) {// 当分数小于个数的时候的默认图片
            id = R.drawable.ic_comment_star_nor;
        }else if (value < star - 0.5) {// 当半颗星亮的时候
            id = R.drawable.ic_comment_star1;
        } else if (value == star - 0.5) {// 当分数恰好大于之前半颗星
            id = R.drawable.ic_comment_star2;
        } else if (value > star - 0.5 && value < star) {
            id = R.drawable.ic_comment_star3;
        } else if (value >= star) {
            id = R.drawable.ic_comment_star;
        }
        iv.setImageResource(id);
    }

    /**
     * Handles both the back button and the "more" button. A click that
     * SystemUtil.isFastDoubleClick flags is dropped before the id switch.
     */
    @OnClick({R.id.iv_back, R.id.llyt_comment_detail_more})
    public void onViewClicked(View view) {
        if(SystemUtil.isFastDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.llyt_comment_detail_more:
                more();
                break;
        }
    }

    /**
     * Each call inflates a fresh copy of the layout only to anchor the popup, which is shown
     * centered.
     */
    private void more(){
        // The popup is built when needed and reused. Its callbacks read mStatisfyValue and mCommentId
        // when they fire, not when the popup is built.
        if(mCommentDetailPopup==null){
            mCommentDetailPopup = new CommentDetailPopup((CommentDetailActivity)mContext, mDelete);
            mCommentDetailPopup.setOnMoreListener(new CommentDetailPopup.OnMoreListener() {
                @Override
                public void onDelete() {
                    // Delete never runs directly; remind asks for confirmation first.
                    remind();
                }

                @Override
                public void onShare() {
                    // Shares the station name from AppUtil together with the current satisfaction
                    // score and comment id.
                    String stationNow = AppUtil.getStationNow(mContext);
                    ShareUtil.commentDetailShare(mContext, stationNow, mStatisfyValue, mCommentId);
                }

                @Override
                public void onReport() {
                    // ReportActivity receives the comment id under the same "id" extra key this
                    // activity reads.
                    Intent intent = new Intent(mContext, ReportActivity.class);
                    intent.putExtra("id", mCommentId);
                    startActivity(intent);
                }

            });
        }
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.activity_comment_detail, null);
        mCommentDetailPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its two buttons; only the positive
     * button calls delete.
     */
    private void remind(){
        AlertDialog.Builder mDialog = new AlertDialog.Builder(this);
        mDialog.setCancelable(false);
        mDialog.setTitle("温馨提示");
        mDialog.setMessage("确定删除您的评价吗？");
        mDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                delete();
            }
        });
        mDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        mDialog.create().show();
    }

    /**
     * On code 0 the result is set to RESULT_OK before finish, so a caller that started this screen
     * for a result receives it. Any other code shows the server message and keeps the screen open;
     * a network failure shows the network-error toast.
     */
    private void delete(){
        RestfulService.getCXGServiceAPI().deleteStationComment(mCommentId).enqueue(new Callback<CommentDetailBean>() {
            @Override
            public void onResponseOK(Call<CommentDetailBean> call, Response<CommentDetailBean> response) {
                CommentDetailBean mCommentDetailBean = response.body();
                if(mCommentDetailBean.code == 0){
                    setResult(Activity.RESULT_OK, null);
                    finish();
                }else{
                    ToastUtil.showShort(mContext, mCommentDetailBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<CommentDetailBean> call, Throwable t) {
                ToastUtil.showNetError(mContext);
            }
        });
    }
}
