/*
 * Connects SerciceReviewsActivity's view fields and its single click handler to the inflated
 * layout, and later detaches them. The constructor looks up each required view in the source view
 * and stores six of them in the activity's fields. It also routes clicks from six views through
 * DebouncingOnClickListener to target.onViewClicked, which switches on the view id. unbind can
 * succeed only once; it clears the activity's fields and the stored views' listeners.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.CircularImageView;
import com.fenvilia.wisdomstation.view.StarIndicator;

public class SerciceReviewsActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  /**
   * Null after unbind, so a second unbind sees null and throws.
   */
  private SerciceReviewsActivity target;

  /**
   * These six View fields hold only the clickable views, kept so unbind can replace their
   * listeners; iv_back, tv_submission, ll_info and rl_root have no field in the activity itself.
   */
  private View llRootView;

  private View ivUserIconView;

  private View ivBackView;

  private View tvSubmissionView;

  private View llInfoView;

  private View rlRootView;

  public SerciceReviewsActivity_ViewBinding(SerciceReviewsActivity target) {
    // With no explicit source, the activity's decor view is searched, which contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public SerciceReviewsActivity_ViewBinding(final SerciceReviewsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot' and method 'onViewClicked'");
    // castView checks that ll_root really is a LinearLayout, so a change of its type in the layout
    // fails here instead of later.
    target.llRoot = Utils.castView(view, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in a single step.
    target.siStarMark = Utils.findRequiredViewAsType(source, R.id.si_star_mark, "field 'siStarMark'", StarIndicator.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.tvBottomText = Utils.findRequiredViewAsType(source, R.id.tv_bottom_text, "field 'tvBottomText'", TextView.class);
    target.tvTextSize = Utils.findRequiredViewAsType(source, R.id.tv_text_size, "field 'tvTextSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_icon, "field 'ivUserIcon' and method 'onViewClicked'");
    target.ivUserIcon = Utils.castView(view, R.id.iv_user_icon, "field 'ivUserIcon'", CircularImageView.class);
    ivUserIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are only wired for clicks; one handler serves them all, and the view
    // id decides the action.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submission, "method 'onViewClicked'");
    tvSubmissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'onViewClicked'");
    llInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_root, "method 'onViewClicked'");
    rlRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SerciceReviewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.siStarMark = null;
    target.etComment = null;
    target.tvBottomText = null;
    target.tvTextSize = null;
    target.ivUserIcon = null;

    // Each stored view gets the listener that getDotOnclickListener returns for null, and then the
    // reference is dropped.
    llRootView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    llRootView = null;
    ivUserIconView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivUserIconView = null;
    ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivBackView = null;
    tvSubmissionView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvSubmissionView = null;
    llInfoView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    llInfoView = null;
    rlRootView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rlRootView = null;
  }
}
