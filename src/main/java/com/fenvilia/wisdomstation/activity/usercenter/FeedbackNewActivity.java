/*
 * Collects a feedback message. The user picks one of five problem categories, types text,
 * optionally attaches up to three photos, and submits everything as a multipart request. feedType,
 * selectPosition and the three path fields are the shared state. Category taps set feedType and
 * SetButton repaints the highlight. Image taps and long presses record which slot the next camera,
 * album or delete callback applies to, and getFiles gathers the filled slots at submit time. Photo
 * results arrive in onActivityResult, which hands them to CameraHelper, which then calls back into
 * listener.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.PictureDisplayActivity;
import com.fenvilia.wisdomstation.bean.Base;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.CameraHelper;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 意见反馈
 */
public class FeedbackNewActivity extends BaseActivity {
    /**
     * mTvTitle is used right after setContentView in onCreate, so these annotated fields must
     * already be bound by then.
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.feedback_dtdh)
    TextView mFeedbackDtdh;
    @BindView(R.id.feedback_czjt)
    TextView mFeedbackCzjt;
    @BindView(R.id.feedback_xctx)
    TextView mFeedbackXctx;
    @BindView(R.id.feedback_lkzn)
    TextView mFeedbackLkzn;
    @BindView(R.id.feedback_qt)
    TextView mFeedbackQt;
    @BindView(R.id.feedback_edit)
    EditText mFeedbackEdit;
    @BindView(R.id.feedback_wtmk)
    TextView mFeedbackWtmk;
    @BindView(R.id.feedback_edit_id)
    RelativeLayout mFeedbackEditId;
    @BindView(R.id.feedback_img1)
    ImageView mFeedbackImg1;
    @BindView(R.id.feedback_img2)
    ImageView mFeedbackImg2;
    @BindView(R.id.feedback_img3)
    ImageView mFeedbackImg3;
    @BindView(R.id.submit_feedback)
    LinearLayout mSubmitFeedback;

    /**
     * The chosen category, 0 until one is tapped; submit refuses 0. Values 1 to 5 come from the
     * five category views and are sent as the type part.
     */
    private int feedType;
    /**
     * The photo slot, 0 to 2, that addImagePath and removeImagePath write to. It is set by a tap
     * on an empty slot or by a long press, before the popup opens.
     */
    private int selectPosition;

    @BindView(R.id.feedback_layout)
    LinearLayout mFeedbackLayout;
    /**
     * Local file paths of the three slots. Null or empty means the slot is empty, which decides
     * between preview and picker on tap.
     */
    private String mImag1;
    private String mImag2;
    private String mImag3;
    /**
     * imgView shows the picked photo, imgViewPlus is the next slot revealed after a pick, and
     * imgDel is the slot reset by a delete. Each is set by the tap or long press that opened the
     * popup.
     */
    private ImageView imgView;
    private ImageView imgViewPlus;
    private ImageView imgDel;
    private CameraHelper mCameraHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        mTvTitle.setText("意见反馈");
        // The listener is attached before any popup can open, because the helper reports its
        // results only through that listener.
        mCameraHelper = new CameraHelper(this);
        mCameraHelper.setOnInterCameraListener(listener);
        initView();
    }

    private void initView() {
        // A long press opens the delete popup for a slot; taps on the same views handle preview
        // and add in onViewClicked.
        mFeedbackImg1.setOnLongClickListener(onLongClickListener);
        mFeedbackImg2.setOnLongClickListener(onLongClickListener);
        mFeedbackImg3.setOnLongClickListener(onLongClickListener);
    }

    @OnClick({R.id.iv_back, R.id.feedback_dtdh, R.id.feedback_czjt, R.id.feedback_xctx, R.id.feedback_lkzn, R.id.feedback_qt,
            R.id.submit_feedback, R.id.feedback_img1, R.id.feedback_img2, R.id.feedback_img3, R.id.feedback_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.feedback_dtdh:
                // Each category view stores its code and repaints the highlight: dtdh 5, czjt 4,
                // xctx 3, lkzn 2, qt 1.
                feedType = 5;
                SetButton(feedType);
                break;
            case R.id.feedback_czjt:
                feedType = 4;
                SetButton(feedType);
                break;
            case R.id.feedback_xctx:
                feedType = 3;
                SetButton(feedType);
                break;
            case R.id.feedback_lkzn:
                feedType = 2;
                SetButton(feedType);
                break;
            case R.id.feedback_qt:
                feedType = 1;
                SetButton(feedType);
                break;
            case R.id.feedback_layout:
                // A tap on the background hides the soft keyboard using the tapped view's window
                // token.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//隐藏键盘
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.submit_feedback:
                // Checks run in order: empty text first, then a missing category. Only when both
                // pass does the progress indicator show and the request start.
                if (TextUtils.isEmpty(mFeedbackEdit.getText())) {
                    ToastUtil.showShort(mContext, "请留下你宝贵的意见");
                } else if (feedType == 0) {
                    ToastUtil.showShort(mContext, "请选择问题模块");
                } else {
                    showKProgress();
                    // Example: photos in slots 1 and 3 only produce a two-item list with slot 1
                    // first.
                    List<String> files = getFiles();
                    http(feedType, mFeedbackEdit.getText().toString().trim(), files);
                }
                break;
            case R.id.feedback_img1:
                // A filled slot opens the full-screen preview. An empty one opens the picker and
                // records slot 0, image view 1, and view 2 as the next slot to reveal. These
                // fields are set after the popup call, which works because they are only read when
                // the picked photo comes back.
                if (!TextUtils.isEmpty(mImag1)) {
                    toPictureDisplay(mImag1);
                } else {
                    showHeaderPopupWindow(0);
                    imgView = mFeedbackImg1;
                    selectPosition = 0;
                    imgViewPlus = mFeedbackImg2;
                }
                break;
            case R.id.feedback_img2:
                if (!TextUtils.isEmpty(mImag2)) {
                    toPictureDisplay(mImag2);
                } else {
                    showHeaderPopupWindow(0);
                    imgView = mFeedbackImg2;
                    selectPosition = 1;
                    imgViewPlus = mFeedbackImg3;
                }
                break;
            case R.id.feedback_img3:
                if (!TextUtils.isEmpty(mImag3)) {
                    toPictureDisplay(mImag3);
                } else {
                    // The third slot does not assign imgViewPlus, so whichever view was assigned
                    // last stays in place.
                    showHeaderPopupWindow(0);
                    selectPosition = 2;
                    imgView = mFeedbackImg3;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passes the local path to PictureDisplayActivity as the "imagePath" extra.
     */
    private void toPictureDisplay(String url) {
        Intent intent = new Intent(this, PictureDisplayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("imagePath", url);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // CameraHelper interprets the camera or album result and reports back through listener
        // with the file path.
        mCameraHelper.onActivityResult(requestCode, resultCode, data);
    }

    private void http(int type, String content, List<String> photeUrls) {
        // userId defaults to 0 when none is stored. Each text part is created with a null media
        // type, so OkHttp sends it as UTF-8 text without a content type.
        int userId = (int) SPUtils.get(mContext, "userId", 0);
        Map<String, RequestBody> map = getMapBody(photeUrls);
        Call<Base> call = RestfulService.getCommonServiceAPI().getFeedBack(
                RequestBody.create(null, String.valueOf(userId)),
                RequestBody.create(null, content),
                RequestBody.create(null, String.valueOf(type)),
                RequestBody.create(null, AppUtil.getStationId(mContext)),
                map);
        // Both outcomes hide the progress indicator shown on submit. Only state "1" counts as
        // success and closes the screen; any other state shows the server's msg.
        call.enqueue(new Callback<Base>() {
            @Override
            public void onResponseOK(Call<Base> call, Response<Base> response_) {
                hidKprogress();
                Base base = response_.body();
                if ("1".equals(base.state)) {
                    ToastUtil.showShort(mContext, "意见反馈成功");
                    finish();
                } else {
                    ToastUtil.showShort(mContext, base.msg);
                }
            }

            // On failure the generic network error toast shows and the form stays filled, so the
            // user can submit again.
            @Override
            public void onFailure(Call<Base> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Builds one part per photo. The key carries the file name: under a Retrofit part map the key
     * is written inside name="…", so a.jpg yields name="picture"; filename="a.jpg". Two photos
     * with the same file name map to one key, and the later one replaces the earlier.
     */
    private Map<String, RequestBody> getMapBody(List<String> paths) {
        Map<String, RequestBody> params = new HashMap<>();
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            File file = new File(path);
            // OkHttp reads the file when the body is written, not here, so the file must still
            // exist when the request is sent.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            params.put("picture\"; filename=\"" + file.getName(), requestFile);
        }
        return params;
    }

    /**
     * Highlights the chosen category in #FF6364 with the selected border and resets the other four
     * to #666666. Every case repaints all five, so no earlier highlight survives. A type outside 1
     * to 5 changes nothing.
     */
    private void SetButton(int type) {
        switch (type) {
            case 1://其他
                mFeedbackQt.setTextColor(Color.parseColor("#FF6364"));
                mFeedbackQt.setBackgroundResource(R.drawable.shape_biankuang_feedback_style);
                mFeedbackDtdh.setTextColor(Color.parseColor("#666666"));
                mFeedbackDtdh.setBackgroundResource(R.drawable.shape_biankuang_feedback);
                mFeedbackCzjt.setTextColor(Color.parseColor("#666666"));
                mFeedbackCzjt.setBackgroundResource(R.drawable.shape_biankuang_feedback);
                mFeedbackXctx.setTextColor(Color.parseColor("#666666"));
                mFeedbackXctx.setBackgroundResource(R.drawable.shape_biankuang_feedback);
                mFeedbackLkzn.setTextColor(Color.parseColor("#666666"));
                mFeedbackLkzn.setBackgroundResource(R.drawable.shape_biankuang_feedback);
                break;
            case 2:
                mFeedbackLkzn.setTextColor(Color.parseColor("#FF6364"));
                mFeedbackLkzn.setBackgroundResource(R.drawable.shape_biankuang_feedback_style);
                mFeedbackQt.setTextColor(Color.parseColor("#666666"));
                mFeedbackQt.setBackgroundResource(R.drawable.shape_biankuang_feedback);
                mFeedbackDtdh.setTextColor(Color.parseColor("#666666"));
                mFeedbackDtdh.setBackgroundResource(R.drawable.shape_biankuang_feedback);
                mFeedbackCzjt.setTextColor(Color.parseColor("#666666"));
                mFeedbackCzjt.setBackgroundResource(R.drawable.shape_biankuang_feedback);
                mFeedbackXctx.setTextColor(Color.parseColor("#666666"));
                mFeedbackXctx.setBackgroundResource(R.drawable.shape_biankuang_feedback);
                break;
            case 3:
                mFeedbackXctx.setTextColor(Color.parseColor("#FF6364"));
                mFeedbackXctx.setBackgroundResource(R.drawable.shape_biankuang_feedback_style);
                mFeedbackDtdh.setTextColor(Color.parseColor("#666666"));
                mFeedbackDtdh.setBackgroundResource(R.drawable.shape_biankuang_feedback);
                mFeedbackCzjt.setTextColor(Color.parseColor("#666666"));
                mFeedbackCzjt.setBackgroundResource(R.drawable.shape_biankuang_feedback);
                mFeedbackLkzn.setTextColor(Color.parseColor("#666666"));
                mFeedbackLkzn.setBackgroundResource(R.drawable.shape_biankuang_feedback);
                mFeedbackQt.setTextColor(Color.parseColor("#666666"));
                mFeedbackQt.setBackgroundResource(R.drawable.shape_biankuang_feedback);
                break;
            case 4:
                mFeedbackCzjt.setTextColor(Color.parseColor("#FF6364"));
                mFeedbackCzjt.setBackgroundResource(R.drawable.shape_biankuang_feedback_style);
                mFeedbackDtdh.setTextColor(Color.parseColor("#666666"));
                mFeedbackDtdh.setBackgroundResource(R.drawable.shape_biankuang_feedback);
                mFeedbackXctx.setTextColor(Color.parseColor("#666666"));
                mFeedbackXctx.setBackgroundResource(R.drawable.shape_biankuang_feedback);
                mFeedbackLkzn.setTextColor(Color.parseColor("#666666"));
                mFeedbackLkzn.setBackgroundResource(R.drawable.shape_biankuang_feedback);
                mFeedbackQt.setTextColor(Color.parseColor("#666666"));
                mFeedbackQt.setBackgroundResource(R.drawable.shape_biankuang_feedback);
                break;
            case 5://地图导航
                mFeedbackDtdh.setTextColor(Color.parseColor("#FF6364"));
                mFeedbackDtdh.setBackgroundResource(R.drawable.shape_biankuang_feedback_style);
                mFeedbackCzjt.setTextColor(Color.parseColor("#666666"));
                mFeedbackCzjt.setBackgroundResource(R.drawable.shape_biankuang_feedback);
                mFeedbackXctx.setTextColor(Color.parseColor("#666666"));
                mFeedbackXctx.setBackgroundResource(R.drawable.shape_biankuang_feedback);
                mFeedbackLkzn.setTextColor(Color.parseColor("#666666"));
                mFeedbackLkzn.setBackgroundResource(R.drawable.shape_biankuang_feedback);
                mFeedbackQt.setTextColor(Color.parseColor("#666666"));
                mFeedbackQt.setBackgroundResource(R.drawable.shape_biankuang_feedback);
                break;
        }
    }


    /**
     * Callbacks from CameraHelper. They read imgView, imgViewPlus, imgDel and selectPosition as
     * set by the last tap or long press.
     */
    private CameraHelper.InterCameraListener listener = new CameraHelper.InterCameraListener() {

        @Override
        public void onAlbum(String path) {
            // An empty path means no photo came back, so the slot stays empty.
            if (TextUtils.isEmpty(path)) {
                ToastUtil.showShort(mContext, "获取照片失败");
                return;
            }
            // skipMemoryCache(true) makes Glide decode the file again, so a new photo saved under
            // a path already shown is not served from memory.
            Glide.with(mContext).load(path).asBitmap().centerCrop().skipMemoryCache(true).into(imgView);
            addImagePath(path);
            // Reveals the next slot, so slots appear one at a time as photos are added.
            imgViewPlus.setVisibility(View.VISIBLE);
        }

        @Override
        public void onCamera(String path) {
            if (TextUtils.isEmpty(path)) {
                ToastUtil.showShort(mContext, "获取照片失败");
                return;
            }
            Glide.with(mContext).load(path).asBitmap().centerCrop().skipMemoryCache(true).into(imgView);
            addImagePath(path);
            imgViewPlus.setVisibility(View.VISIBLE);
        }

        @Override
        public void onDelete() {
            // Clears the path for selectPosition and puts the add placeholder back in imgDel, so
            // the next tap on that slot opens the picker again.
            removeImagePath();
            Glide.with(mContext).load(R.drawable.pic_tianjia).into(imgDel);
        }

        @Override
        public void noStorage() {
            ToastUtil.showShort(mContext, "暂无外部存储");
        }

        @Override
        public void popDismiss(View view) {

        }
    };

    /**
     * 0 opens the camera and album popup, 1 opens the delete popup, and both are given the
     * feedback layout id. Any other value does nothing.
     */
    private void showHeaderPopupWindow(int caozuo) {
        if (caozuo == 0) {
            mCameraHelper.showHeaderPopupWindow(R.layout.activity_feedback);
        } else if (caozuo == 1) {
            mCameraHelper.showDeletePopupWindow(R.layout.activity_feedback);
        }
    }

    /**
     * Writes into the slot chosen by selectPosition; a value outside 0 to 2 is ignored.
     */
    private void addImagePath(String path) {
        if (selectPosition == 0) {
            mImag1 = path;
        } else if (selectPosition == 1) {
            mImag2 = path;
        } else if (selectPosition == 2) {
            mImag3 = path;
        }
    }

    private void removeImagePath() {
        if (selectPosition == 0) {
            mImag1 = null;
        } else if (selectPosition == 1) {
            mImag2 = null;
        } else if (selectPosition == 2) {
            mImag3 = null;
        }
    }

    /**
     * Returns the filled slots in slot order, skipping empty ones. With no photos it returns an
     * empty list and the request carries no picture parts.
     */
    public List<String> getFiles() {
        ArrayList<String> photeUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(mImag1)) {
            photeUrls.add(mImag1);
        }
        if (!TextUtils.isEmpty(mImag2)) {
            photeUrls.add(mImag2);
        }
        if (!TextUtils.isEmpty(mImag3)) {
            photeUrls.add(mImag3);
        }
        return photeUrls;
    }

    private View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            // A long press on any slot, filled or empty, offers delete for that slot.
            switch (view.getId()) {
                case R.id.feedback_img1:
                    imgDel = mFeedbackImg1;
                    selectPosition = 0;
                    showHeaderPopupWindow(1);
                    break;
                case R.id.feedback_img2:
                    imgDel = mFeedbackImg2;
                    selectPosition = 1;
                    showHeaderPopupWindow(1);
                    break;
                case R.id.feedback_img3:
                    imgDel = mFeedbackImg3;
                    selectPosition = 2;
                    showHeaderPopupWindow(1);
                    break;
                default:
                    break;
            }
            // Returning true consumes the long press, so no click follows it on the same slot.
            return true;
        }
    };
}
