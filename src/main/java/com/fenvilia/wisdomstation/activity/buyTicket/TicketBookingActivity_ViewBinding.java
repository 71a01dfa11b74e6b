/*
 * Wires TicketBookingActivity to its booking layout. The constructor fills the activity's view
 * fields by id and gives fourteen views (back, add-ride, add-edit, book and ten seat cells)
 * debounced click listeners. Every listener calls the same onViewClicked with the clicked view.
 * The constructor also collects the ten seat cells into seatViewList. unbind clears the activity's
 * fields and each listener and can run only once. Binding must happen after setContentView, and
 * the activity's fields hold views only between construction and unbind.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.tendcloud.dot.DotOnclickListener;

public class TicketBookingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null here marks the binding as already released.
   */
  private TicketBookingActivity target;

  /**
   * Each view that has a click listener is kept in its own field so unbind can reach it again
   * without another lookup; there are fourteen of these.
   */
  private View viewIvBack;
  private View viewActivityBookingTvAddRide;
  private View viewActivityBookingTvAddEdit;
  private View viewActivityBookingTvBook;
  private View viewTvSeatA1;
  private View viewTvSeatB1;
  private View viewTvSeatC1;
  private View viewTvSeatD1;
  private View viewTvSeatF1;
  private View viewTvSeatA2;
  private View viewTvSeatB2;
  private View viewTvSeatC2;
  private View viewTvSeatD2;
  private View viewTvSeatF2;

  public TicketBookingActivity_ViewBinding(TicketBookingActivity target) {
    // Searches from the window's decor view, so the activity's layout has to be set first. A
    // missing id below makes the constructor throw, and any fields assigned before that point stay
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public TicketBookingActivity_ViewBinding(final TicketBookingActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
    // class; the quoted text names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_date, "field 'tvData'", TextView.class);
    target.tvStartName = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_start_name, "field 'tvStartName'", TextView.class);
    target.tvTrainCode = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_train_code, "field 'tvTrainCode'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEndName = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_end_name, "field 'tvEndName'", TextView.class);
    target.tvLishi = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_lishi, "field 'tvLishi'", TextView.class);
    target.tvZuowei = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_zuowei, "field 'tvZuowei'", TextView.class);
    target.tvJiage = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_jiage, "field 'tvJiage'", TextView.class);
    // The add-ride view is both a field and a click target. It is looked up once without a type,
    // castView checks that it is a TextView before the field is set, and the same view object gets
    // the listener.
    view = Utils.findRequiredView(source, R.id.activity_booking_tv_add_ride, "field 'tvAddRide' and method 'onViewClicked'");
    target.tvAddRide = Utils.castView(view, R.id.activity_booking_tv_add_ride, "field 'tvAddRide'", TextView.class);
    viewActivityBookingTvAddRide = view;
    // DebouncingOnClickListener drops a click that comes before the main thread re-enables clicks
    // after an earlier one, and that state is shared across all such listeners, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All bound clicks end in this one method, which receives the clicked view and so has to
        // tell the fourteen sources apart by it.
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_booking_lv, "field 'mListView'", ListViewForScrollView.class);
    target.llAddRider = Utils.findRequiredViewAsType(source, R.id.activity_booking_ll_add_rider, "field 'llAddRider'", LinearLayout.class);
    target.tvSeatTip = Utils.findRequiredViewAsType(source, R.id.tv_seat_tip, "field 'tvSeatTip'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llSeat1 = Utils.findRequiredViewAsType(source, R.id.ll_seat1, "field 'llSeat1'", LinearLayout.class);
    target.llSeat2 = Utils.findRequiredViewAsType(source, R.id.ll_seat2, "field 'llSeat2'", LinearLayout.class);
    // The back arrow is bound for its click only; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_booking_tv_add_edit, "method 'onViewClicked'");
    viewActivityBookingTvAddEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The book view is click-only, like add-edit above, and goes to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.activity_booking_tv_book, "method 'onViewClicked'");
    viewActivityBookingTvBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ten seat cells, a1 to f2, each get a listener here and are found again below for
    // seatViewList. Both lookups return the same view objects, so a clicked seat can be matched
    // against the list.
    view = Utils.findRequiredView(source, R.id.tv_seat_a1, "method 'onViewClicked'");
    viewTvSeatA1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seat_b1, "method 'onViewClicked'");
    viewTvSeatB1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seat_c1, "method 'onViewClicked'");
    viewTvSeatC1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seat_d1, "method 'onViewClicked'");
    viewTvSeatD1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seat_f1, "method 'onViewClicked'");
    viewTvSeatF1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seat_a2, "method 'onViewClicked'");
    viewTvSeatA2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seat_b2, "method 'onViewClicked'");
    viewTvSeatB2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seat_c2, "method 'onViewClicked'");
    viewTvSeatC2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seat_d2, "method 'onViewClicked'");
    viewTvSeatD2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seat_f2, "method 'onViewClicked'");
    viewTvSeatF2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list order is fixed: indices 0 to 4 are tv_seat_a1, b1, c1, d1, f1 and 5 to 9 are a2,
    // b2, c2, d2, f2. For example, tv_seat_c2 sits at index 7, and code that maps an index to a
    // seat depends on this order.
    target.seatViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_seat_a1, "field 'seatViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_seat_b1, "field 'seatViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_seat_c1, "field 'seatViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_seat_d1, "field 'seatViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_seat_f1, "field 'seatViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_seat_a2, "field 'seatViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_seat_b2, "field 'seatViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_seat_c2, "field 'seatViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_seat_d2, "field 'seatViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_seat_f2, "field 'seatViewList'", TextView.class));
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so a second call sees null and
    // throws instead of touching views again.
    TicketBookingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout; activity code that
    // reads them after unbind gets null.
    target.tvTitle = null;
    target.seatViewList = null;
    target.tvData = null;
    target.tvStartName = null;
    target.tvTrainCode = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvEndName = null;
    target.tvLishi = null;
    target.tvZuowei = null;
    target.tvJiage = null;
    target.tvAddRide = null;
    target.mListView = null;
    target.llAddRider = null;
    target.tvSeatTip = null;
    target.tvTip = null;
    target.llSeat1 = null;
    target.llSeat2 = null;

    // Each click view gets the value DotOnclickListener.getDotOnclickListener returns for null in
    // place of its debouncing listener, and its holder field is then cleared.
    viewIvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewIvBack = null;
    viewActivityBookingTvAddRide.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewActivityBookingTvAddRide = null;
    viewActivityBookingTvAddEdit.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewActivityBookingTvAddEdit = null;
    viewActivityBookingTvBook.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewActivityBookingTvBook = null;
    viewTvSeatA1.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewTvSeatA1 = null;
    viewTvSeatB1.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewTvSeatB1 = null;
    viewTvSeatC1.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewTvSeatC1 = null;
    viewTvSeatD1.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewTvSeatD1 = null;
    viewTvSeatF1.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewTvSeatF1 = null;
    viewTvSeatA2.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewTvSeatA2 = null;
    viewTvSeatB2.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewTvSeatB2 = null;
    viewTvSeatC2.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewTvSeatC2 = null;
    viewTvSeatD2.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewTvSeatD2 = null;
    viewTvSeatF2.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewTvSeatF2 = null;
  }
}
