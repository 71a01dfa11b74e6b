/*
 * Connects QuestionsActivity's annotated fields and click method to the views in its layout. The
 * constructor finds each view by id under a root view, checks and casts it to the field's type and
 * stores it on the activity. For the eight clickable views it also installs a listener that
 * forwards to onViewClicked, and it keeps those views in its own fields. That is needed because
 * unbind first nulls every activity field and then still has to remove the listeners. The binding
 * is one-shot: unbind clears the target, and a second call throws.
 */
package com.fenvilia.wisdomstation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class QuestionsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects that it
   * already ran.
   */
  private QuestionsActivity target;

  /**
   * Each clickable view is held here as well as on the activity, so unbind can detach its listener
   * after the activity fields are nulled.
   */
  private View viewIvBack;
  private View viewQuestionPwwtButton;
  private View viewQuestionXlwtButton;
  private View viewQuestionLcfwButton;
  private View viewQuestionCjhcButton;
  private View viewQuestionCzfwButton;
  private View viewQuestion12306Button;
  private View viewQuestionsBottomPage;

  @UiThread
  public QuestionsActivity_ViewBinding(QuestionsActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set;
    // QuestionsActivity calls ButterKnife.bind only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionsActivity_ViewBinding(final QuestionsActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, the required lookup throws an exception naming the
    // field and method from this description string, rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // The cast step checks that the found view is an ImageView and reports the field name if it is
    // not.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has finished
    // handling the current one, so rapid taps do not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call and are not kept in this
    // object.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mQuestionPwwt = Utils.findRequiredViewAsType(source, R.id.question_pwwt, "field 'mQuestionPwwt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question_pwwt_button, "field 'mQuestionPwwtButton' and method 'onViewClicked'");
    target.mQuestionPwwtButton = Utils.castView(view, R.id.question_pwwt_button, "field 'mQuestionPwwtButton'", LinearLayout.class);
    viewQuestionPwwtButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mQuestionXlwt = Utils.findRequiredViewAsType(source, R.id.question_xlwt, "field 'mQuestionXlwt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question_xlwt_button, "field 'mQuestionXlwtButton' and method 'onViewClicked'");
    target.mQuestionXlwtButton = Utils.castView(view, R.id.question_xlwt_button, "field 'mQuestionXlwtButton'", LinearLayout.class);
    viewQuestionXlwtButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mQuestionLcfw = Utils.findRequiredViewAsType(source, R.id.question_lcfw, "field 'mQuestionLcfw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question_lcfw_button, "field 'mQuestionLcfwButton' and method 'onViewClicked'");
    target.mQuestionLcfwButton = Utils.castView(view, R.id.question_lcfw_button, "field 'mQuestionLcfwButton'", LinearLayout.class);
    viewQuestionLcfwButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This title row and the other layouts bound without a listener are only stored on the
    // activity.
    target.mQuestionTitleButton = Utils.findRequiredViewAsType(source, R.id.question_title_button, "field 'mQuestionTitleButton'", LinearLayout.class);
    target.mQuestionCjhc = Utils.findRequiredViewAsType(source, R.id.question_cjhc, "field 'mQuestionCjhc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question_cjhc_button, "field 'mQuestionCjhcButton' and method 'onViewClicked'");
    target.mQuestionCjhcButton = Utils.castView(view, R.id.question_cjhc_button, "field 'mQuestionCjhcButton'", LinearLayout.class);
    viewQuestionCjhcButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mQuestionCzfw = Utils.findRequiredViewAsType(source, R.id.question_czfw, "field 'mQuestionCzfw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question_czfw_button, "field 'mQuestionCzfwButton' and method 'onViewClicked'");
    target.mQuestionCzfwButton = Utils.castView(view, R.id.question_czfw_button, "field 'mQuestionCzfwButton'", LinearLayout.class);
    viewQuestionCzfwButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mQuestion12306 = Utils.findRequiredViewAsType(source, R.id.question_12306, "field 'mQuestion12306'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question_12306_button, "field 'mQuestion12306Button' and method 'onViewClicked'");
    target.mQuestion12306Button = Utils.castView(view, R.id.question_12306_button, "field 'mQuestion12306Button'", LinearLayout.class);
    viewQuestion12306Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRodeTitleButton = Utils.findRequiredViewAsType(source, R.id.rode_title_button, "field 'mRodeTitleButton'", LinearLayout.class);
    target.mQuestionsTitleButton = Utils.findRequiredViewAsType(source, R.id.questions_title_button, "field 'mQuestionsTitleButton'", LinearLayout.class);
    target.mQuestionsTitleTextviewLayout = Utils.findRequiredViewAsType(source, R.id.questions_title_textview_layout, "field 'mQuestionsTitleTextviewLayout'", LinearLayout.class);
    // The bottom-page view is the one whose click loads a random page through getData.
    view = Utils.findRequiredView(source, R.id.questions_bottom_page, "field 'mQuestionsBottomPage' and method 'onViewClicked'");
    target.mQuestionsBottomPage = Utils.castView(view, R.id.questions_bottom_page, "field 'mQuestionsBottomPage'", LinearLayout.class);
    viewQuestionsBottomPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mQuestionsBottomLayout = Utils.findRequiredViewAsType(source, R.id.questions_bottom_layout, "field 'mQuestionsBottomLayout'", LinearLayout.class);
    target.mQuestionsBuju = Utils.findRequiredViewAsType(source, R.id.questions_buju, "field 'mQuestionsBuju'", LinearLayout.class);
    target.mLvListQusetion = Utils.findRequiredViewAsType(source, R.id.lv_list_qusetion, "field 'mLvListQusetion'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated call fail at the check above instead
    // of running the nulling a second time.
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mQuestionPwwt = null;
    target.mQuestionPwwtButton = null;
    target.mQuestionXlwt = null;
    target.mQuestionXlwtButton = null;
    target.mQuestionLcfw = null;
    target.mQuestionLcfwButton = null;
    target.mQuestionTitleButton = null;
    target.mQuestionCjhc = null;
    target.mQuestionCjhcButton = null;
    target.mQuestionCzfw = null;
    target.mQuestionCzfwButton = null;
    target.mQuestion12306 = null;
    target.mQuestion12306Button = null;
    target.mRodeTitleButton = null;
    target.mQuestionsTitleButton = null;
    target.mQuestionsTitleTextviewLayout = null;
    target.mQuestionsBottomPage = null;
    target.mQuestionsBottomLayout = null;
    target.mQuestionsBuju = null;
    target.mLvListQusetion = null;

    // Each anonymous listener holds the activity it was created for, so leaving the listeners set
    // would keep the activity reachable through its views.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewQuestionPwwtButton.setOnClickListener(null);
    viewQuestionPwwtButton = null;
    viewQuestionXlwtButton.setOnClickListener(null);
    viewQuestionXlwtButton = null;
    viewQuestionLcfwButton.setOnClickListener(null);
    viewQuestionLcfwButton = null;
    viewQuestionCjhcButton.setOnClickListener(null);
    viewQuestionCjhcButton = null;
    viewQuestionCzfwButton.setOnClickListener(null);
    viewQuestionCzfwButton = null;
    viewQuestion12306Button.setOnClickListener(null);
    viewQuestion12306Button = null;
    viewQuestionsBottomPage.setOnClickListener(null);
    viewQuestionsBottomPage = null;
  }
}
