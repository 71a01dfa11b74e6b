/*
 * Lets the user pick one report reason for a comment and submit it. init builds six fixed reasons,
 * shows them in a list and keeps the last tapped one in mReportBean. The report button sends that
 * reason's title with the comment id from the intent, and closes the page on success.
 */
package com.fenvilia.wisdomstation.activity.station;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.comment.ReportAdapter;
import com.fenvilia.wisdomstation.bean.comment.ReportBean;
import com.fenvilia.wisdomstation.bean.comment.ReportInfo;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 举报页面
 */

public class ReportActivity extends BaseActivity {

  @BindView(R.id.tv_title)
  TextView mTitle;
  @BindView(R.id.lv_report)
  ListView mListView;

  /**
   * Id of the comment being reported, read from the intent extra "id".
   */
  private long mCommentId;
  /**
   * Last tapped reason; it may have been tapped again and deselected, so callers check isSelect as
   * well as null.
   */
  private ReportBean mReportBean;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_report);

    init();
  }

  private void init() {
    mTitle.setText("举报");
    mCommentId = getIntent().getExtras().getLong("id");
    final List<ReportBean> list = new ArrayList<>();
    list.add(new ReportBean("恶意攻击谩骂", false));
    list.add(new ReportBean("营销广告", false));
    list.add(new ReportBean("淫秽色情", false));
    list.add(new ReportBean("政治反动", false));
    list.add(new ReportBean("虚假信息", false));
    list.add(new ReportBean("其他", false));
    final ReportAdapter adapter = new ReportAdapter(this, list);
    mListView.setAdapter(adapter);
    mListView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mReportBean = list.get(position);
        // Tapping toggles the chosen reason and clears all others, so at most one is selected, and
        // tapping the selected one again leaves none.
        mReportBean.isSelect = !mReportBean.isSelect;
        for (ReportBean bean : list) {
          if (bean != mReportBean) bean.isSelect = false;
        }
        adapter.notifyDataSetChanged();
      }
    }));
  }

  @OnClick({R.id.iv_back, R.id.btn_report})
  public void onViewClicked(View view) {
    // Clicks that SystemUtil counts as a fast double click are dropped for both buttons.
    if (!SystemUtil.isFastDoubleClick())
      switch (view.getId()) {
        case R.id.iv_back:
          finish();
          break;
        case R.id.btn_report:
          // Submits only when a reason is currently selected; otherwise the user is asked to
          // choose one.
          if (mReportBean != null && mReportBean.isSelect) {
            report(mCommentId, mReportBean.title);
          } else {
            ToastUtil.showShort(mContext, "请选择举报类型");
          }
          break;
      }
  }

  private void report(long commentId, String reason) {
    RestfulService.getCXGServiceAPI().reportComment(commentId, reason).enqueue(new Callback<ReportInfo>() {
      @Override
      public void onResponseOK(Call<ReportInfo> call, Response<ReportInfo> response) {
        ReportInfo info = response.body();
        // Code 0 means the report was accepted; any other code shows the server's message and
        // keeps the page open.
        if (info.code == 0) {
          ToastUtil.showShort(mContext, "举报成功");
          finish();
        } else {
          ToastUtil.showShort(mContext, info.getMsg());
        }
      }

      @Override
      public void onFailure(Call<ReportInfo> call, Throwable t) {
        ToastUtil.showNetError(mContext);
      }
    });
  }
}
