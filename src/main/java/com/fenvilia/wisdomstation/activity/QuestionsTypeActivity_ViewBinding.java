/*
 * Binds QuestionsTypeActivity's back icon, title, right-hand label and question-type list into its
 * fields from a caller-supplied root, and routes back-icon clicks to onViewClicked. This binding
 * sets no listener on the list or the label. unbind reverses the binding once, and a second call
 * throws.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.QuestionsTypeAdapter;
import com.fenvilia.wisdomstation.bean.SelectQuestionsBean;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QuestionsTypeActivity_ViewBinding implements Unbinder {
  private QuestionsTypeActivity target;

  private View view_iv_back;

  public QuestionsTypeActivity_ViewBinding(final QuestionsTypeActivity target, View source) {
    this.target = target;

    View view;
    // Fetched once and then cast, so mIvBack and the clicked view are the same object. A
    // non-ImageView at this id makes castView throw IllegalStateException.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view_iv_back = view;
    // Clicks that land before the listener's posted re-enable are ignored, so rapid taps reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mLvQusetionType = Utils.findRequiredViewAsType(source, R.id.lv_qusetion_type, "field 'mLvQusetionType'", ListView.class);
  }

  @Override
  public void unbind() {
    QuestionsTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mLvQusetionType = null;
    // Listener removal comes after the fields are nulled, so it goes through the saved
    // view_iv_back reference.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
