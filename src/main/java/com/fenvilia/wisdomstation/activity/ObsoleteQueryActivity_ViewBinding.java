/*
 * Wires the views of ObsoleteQueryActivity's layout into its fields and sends clicks on the back
 * icon, the date row and the query button to the activity's single onViewClicked handler. The
 * constructor does every lookup up front from a supplied root view, so a layout missing any of the
 * seven ids fails at bind time rather than later. The three clickable views are also kept in
 * private fields, so unbind can detach their listeners after nulling the activity's fields. unbind
 * may run only once per binding.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.CC12306Model;
import com.fenvilia.wisdomstation.bean.Station_CCModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ChangeDatePopwindow;
import com.fenvilia.wisdomstation.view.MessagePopupWindow;
import java.text.ParseException;
import java.util.Calendar;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ObsoleteQueryActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ObsoleteQueryActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the view to remove its listener
   * after that field is nulled; the other two view fields play the same role.
   */
  private View view_iv_back;

  private View view_obsolete_datetime_button;

  private View view_chaxun_zwd;

  /**
   * source must be the root that contains every id below. Each required lookup throws
   * IllegalStateException, naming the field, when its id is absent or holds another view type.
   */
  public ObsoleteQueryActivity_ViewBinding(final ObsoleteQueryActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so the listener lands on exactly the
    // view stored in mIvBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view_iv_back = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posts after a
    // handled click, so a fast double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share this handler, so the passed view is what tells them
        // apart.
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mObsoleteCodeEdittext = Utils.findRequiredViewAsType(source, R.id.obsolete_code_edittext, "field 'mObsoleteCodeEdittext'", EditText.class);
    // The date row is a RelativeLayout rather than a button; setting a click listener on it also
    // makes it clickable.
    view = Utils.findRequiredView(source, R.id.obsolete_datetime_button, "field 'mObsoleteDatetimeButton' and method 'onViewClicked'");
    target.mObsoleteDatetimeButton = Utils.castView(view, R.id.obsolete_datetime_button, "field 'mObsoleteDatetimeButton'", RelativeLayout.class);
    view_obsolete_datetime_button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chaxun_zwd, "field 'mChaxunZwd' and method 'onViewClicked'");
    target.mChaxunZwd = Utils.castView(view, R.id.chaxun_zwd, "field 'mChaxunZwd'", Button.class);
    view_chaxun_zwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mObsoleteDatetimeButtonText = Utils.findRequiredViewAsType(source, R.id.obsolete_datetime_button_text, "field 'mObsoleteDatetimeButtonText'", TextView.class);
    target.mObsoleteLayout = Utils.findRequiredViewAsType(source, R.id.obsolete_layout, "field 'mObsoleteLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fields are, which makes a
    // repeated call fail at the check below.
    ObsoleteQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mObsoleteCodeEdittext = null;
    target.mObsoleteDatetimeButton = null;
    target.mChaxunZwd = null;
    target.mObsoleteDatetimeButtonText = null;
    target.mObsoleteLayout = null;
    // Removing the listeners drops the anonymous classes' hold on the captured activity, which
    // would otherwise stay reachable through these views.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_obsolete_datetime_button.setOnClickListener(null);
    view_obsolete_datetime_button = null;
    view_chaxun_zwd.setOnClickListener(null);
    view_chaxun_zwd = null;
  }
}
