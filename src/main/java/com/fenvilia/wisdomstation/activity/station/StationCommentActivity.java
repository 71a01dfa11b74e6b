/*
 * Lets the user rate the current station and post a comment. onCreate fills the header, ties each
 * of the four star bars to its label text, adds a character counter and then fetches the
 * selectable tags. getTabs turns those tags into toggle views backed by the shared tabs list.
 * onViewClicked routes the back and submit buttons. commit gathers the four marks, the checked tag
 * codes, the text and the anonymous box into one request, and on a zero result code it returns
 * RESULT_OK and closes.
 */
package com.fenvilia.wisdomstation.activity.station;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.bean.comment.TabBean;
import com.fenvilia.wisdomstation.bean.comment.TabInfo;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.MediaclHistoryView;
import com.fenvilia.wisdomstation.view.StarIndicator;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;
import com.tendcloud.dot.DotOnclickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 车站评论: overall, service, sanitation and guidance stars, tags, text and the anonymous box;
 * a sent comment returns RESULT_OK.
 */
public class StationCommentActivity extends BaseActivity {
    /**
     * Indexed directly by a star mark, so marks must stay within 0 to 5; 0 maps to an empty label
     * and, for example, mark 3 shows 满意.
     */
    private static final String[] MARK_TEXT = {"", "不满意", "基本满意", "满意", "很满意", "非常满意"};
    TextView mTitle;
    TextView mStationName;
    TextView mStationName2;
    StarIndicator siStarMark;
    TextView mCommentValue;
    MediaclHistoryView mMediaclHistoryView;
    WrapHeightGridView mGridViewPhotos;
    EditText etComment;
    TextView mCommentText;
    CheckBox mCheckBox;
    StarIndicator siStarService;
    StarIndicator siStarSanitation;
    StarIndicator siStarMethod;
    TextView mServiceValue;
    TextView mSanitationValue;
    TextView mMethodValue;

    /**
     * Filled once by getTabs; each TabInfo's checked flag is flipped by its tag view and read back
     * by commit.
     */
    private final List<TabInfo> tabs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_comment);
        mTitle.setText("点评");
        String station = AppUtil.getStationNow(mContext);
        mStationName.setText(station);
        mStationName2.setText("您对「" + station + "」满意吗？");
        mGridViewPhotos.setVisibility(View.GONE);
        showMark(siStarMark, mCommentValue);
        showMark(siStarService, mServiceValue);
        showMark(siStarSanitation, mSanitationValue);
        showMark(siStarMethod, mMethodValue);
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200; for example, 12 characters give 12/200.
                // The watcher only displays the count.
                mCommentText.setText(s.length() + "/200");
            }
        });
        getTabs();
    }

    private void showMark(StarIndicator star, final TextView value) {
        // Each bar updates only its own paired label whenever its mark changes.
        star.setOnMarkListener(mark -> value.setText(MARK_TEXT[mark]));
    }

    private void getTabs() {
        addCall(RestfulService.getCXGServiceAPI().getCommentTab()).enqueue(new Callback<TabBean>() {
            @Override
            public void onResponseOK(Call<TabBean> call, Response<TabBean> response) {
                TabBean bean = response.body();
                // A missing body, a nonzero code or missing data leaves the tag area empty and
                // shows no message.
                if (bean == null || bean.code != 0 || bean.data == null) return;
                tabs.addAll(bean.data);
                for (final TabInfo tab : tabs) {
                    final TextView tv = new TextView(mContext);
                    // Padding and margins are in pixels while the size 13 is in sp, so tag spacing
                    // does not scale with screen density the way the text does.
                    tv.setPadding(35, 18, 35, 18);
                    tv.setText(tab.name);
                    tv.setTextSize(13);
                    tv.setBackgroundResource(R.drawable.bg_comment_detail_tab);
                    tv.setTextColor(getResources().getColor(R.color.c999999));
                    tv.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                        // The flag lives on the shared TabInfo, so commit sees the toggle; a
                        // second tap unchecks it and restores the grey color.
                        tab.checked = !tab.checked;
                        tv.setTextColor(getResources().getColor(tab.checked ? R.color.c0196ff : R.color.c999999));
                    }));
                    ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    margin.setMargins(10, 10, 10, 10);
                    mMediaclHistoryView.addView(tv, margin);
                }
            }

            @Override
            public void onFailure(Call<TabBean> call, Throwable t) {
                // A cancelled call fails silently, so the toast appears only for real network
                // errors.
                if (!call.isCanceled()) ToastUtil.showNetError(mContext);
            }
        });
    }

    public void onViewClicked(View view) {
        // Fast repeat taps are dropped before the id check, and ids other than back and submit do
        // nothing.
        if (SystemUtil.isFastDoubleClick()) return;
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.btn_station_comment_commit) {
            commit();
        }
    }

    private void commit() {
        // Only the overall mark is required; the other three marks may be sent as 0.
        if (siStarMark.getMark() == 0) {
            ToastUtil.showShort(mContext, "请选择满意度");
            return;
        }
        StringBuilder codes = new StringBuilder();
        for (TabInfo tab : tabs) {
            // Joins the checked codes with commas and no trailing separator; for example, checked
            // codes 3 and 7 give 3,7. With none checked, an empty string is sent.
            if (tab.checked) codes.append(codes.length() > 0 ? "," : "").append(tab.code);
        }
        // The progress dialog opened here is hidden first in both callbacks.
        showKProgress();
        // isAnonymous 0 shows the comment as anonymous ("九州会员"), as CommentDetailActivity reads it.
        addCall(RestfulService.getCXGServiceAPI().addStationComment(AppUtil.getStationId(mContext), siStarMark.getMark(), siStarService.getMark(),
                siStarSanitation.getMark(), siStarMethod.getMark(), codes.toString(), etComment.getText().toString(), mCheckBox.isChecked() ? 0 : 1))
                .enqueue(new Callback<UserCenterBase>() {
                    @Override
                    public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
                        hidKprogress();
                        UserCenterBase bean = response.body();
                        // Only a zero code counts as success. A nonzero code shows the server
                        // message, and a missing body just closes the progress dialog with no
                        // message.
                        if (bean != null && bean.code == 0) {
                            ToastUtil.showShort(mContext, "点评成功");
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else if (bean != null) {
                            ToastUtil.showShort(mContext, bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserCenterBase> call, Throwable t) {
                        hidKprogress();
                        if (!call.isCanceled()) ToastUtil.showNetError(mContext);
                    }
                });
    }
}
