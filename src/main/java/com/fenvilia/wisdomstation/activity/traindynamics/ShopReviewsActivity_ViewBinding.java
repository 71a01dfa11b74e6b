/*
 * Connects ShopReviewsActivity's six view fields and its click handler to views found under a root
 * view, and reverses that in unbind. ll_root and iv_user_icon3 are both assigned to fields and
 * given listeners; the star indicator, comment box and two text views are fields only; iv_back,
 * tv_submission, ll_info and rl_root only get listeners. Every listener is a debounced wrapper
 * that forwards the clicked view to onViewClicked, which tells them apart by id. Each clickable
 * view is kept in its own field so unbind can replace its listener. unbind clears target and
 * throws if called a second time.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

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

public class ShopReviewsActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  private ShopReviewsActivity target;

  /**
   * One field per clickable view, six in all, matching the ids in onViewClicked's annotation;
   * unbind uses them after the target fields are cleared.
   */
  private View view2131297137;

  private View view2131298325;

  private View view2131297544;

  private View view2131297095;

  private View view2131296838;

  private View view2131296992;

  public ShopReviewsActivity_ViewBinding(ShopReviewsActivity target) {
    // Uses the decor view as the root so every id in the content layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public ShopReviewsActivity_ViewBinding(final ShopReviewsActivity target, View source) {
    this.target = target;

    View view;
    // castView checks that the found view is a LinearLayout before assigning it, so a type
    // mismatch in the layout fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot' and method 'onViewClicked'");
    target.llRoot = Utils.castView(view, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view2131297137 = view;
    // Debouncing makes a rapid double tap reach onViewClicked once, which matters most for
    // tv_submission starting a request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType both finds and casts; a missing id or wrong type throws with the
    // quoted field name in the message.
    target.siStarMark = Utils.findRequiredViewAsType(source, R.id.si_star_mark, "field 'siStarMark'", StarIndicator.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.tvBottomText = Utils.findRequiredViewAsType(source, R.id.tv_bottom_text, "field 'tvBottomText'", TextView.class);
    target.tvTextSize = Utils.findRequiredViewAsType(source, R.id.tv_text_size, "field 'tvTextSize'", TextView.class);
    // The avatar is both displayed through ivUserIcon and treated as a tap target that hides the
    // keyboard.
    view = Utils.findRequiredView(source, R.id.iv_user_icon3, "field 'ivUserIcon' and method 'onViewClicked'");
    target.ivUserIcon = Utils.castView(view, R.id.iv_user_icon3, "field 'ivUserIcon'", CircularImageView.class);
    view2131296992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Method-only bindings: the view gets a listener but no activity field refers to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submission, "method 'onViewClicked'");
    view2131298325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'onViewClicked'");
    view2131297095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_root, "method 'onViewClicked'");
    view2131297544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopReviewsActivity target = this.target;
    // A second unbind fails here instead of working on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views so the activity no longer holds its old layout.
    target.llRoot = null;
    target.siStarMark = null;
    target.etComment = null;
    target.tvBottomText = null;
    target.tvTextSize = null;
    target.ivUserIcon = null;

    // Each stored view gets the listener returned by
    // DotOnclickListener.getDotOnclickListener(null) and is then dropped, all six in the same way.
    view2131297137.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131297137 = null;
    view2131296992.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131296992 = null;
    view2131296838.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131296838 = null;
    view2131298325.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131298325 = null;
    view2131297095.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131297095 = null;
    view2131297544.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131297544 = null;
  }
}
