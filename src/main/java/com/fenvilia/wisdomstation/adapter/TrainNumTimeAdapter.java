/*
 * Renders the stops of one train as rows of a timeline and lets the user tap two stops to pick a
 * start and an end station. Each DataBean carries a state from 0 to 3 that picks the row's text
 * colours, line icon and background level; startIndex and endIndex hold the chosen positions, or
 * -1 when unset. A tap handled in getView changes those indices, refreshAdd or refreshCancel
 * rewrites every bean's state, and setStationData passes the chosen station names to the listener
 * from setOnStationSelectedListener. That listener has to be set before the first tap, since
 * setStationData calls it directly.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.TrainNum;

import java.util.List;

public class TrainNumTimeAdapter extends ArrayAdapter<TrainNum.DataBean> {
    private Context mContext;
    private List<TrainNum.DataBean> objects;

    /**
     * Positions of the chosen start and end stops, with -1 meaning not chosen. When both are set,
     * refreshAdd keeps startIndex below endIndex.
     */
    private int startIndex = -1;
    private int endIndex = -1;

    /**
     * The four arrays are indexed by bean.state, so each needs exactly four entries and state must
     * stay within 0..3, or getView throws ArrayIndexOutOfBoundsException. In this class, state 1
     * marks a chosen stop, 3 a stop strictly between the two chosen ones, 2 a stop outside them,
     * and 0 a stop left after a selection is cancelled.
     */
    private String[] timeColors = new String[]{"#999999", "#333333", "#999999", "#333333"};
    private String[] stationColors = new String[]{"#333333", "#ffffff", "#999999", "#333333"};
    private String[] msgColors = new String[]{"#666666", "#ffffff", "#666666", "#666666"};
    private int[] lineBgs = new int[]{R.drawable.yuan_blue, R.drawable.icon_lansed, R.drawable.weijing_hui, R.drawable.yijing_lam};

    public TrainNumTimeAdapter(Context context, List<TrainNum.DataBean> objects) {
        super(context, 0, objects);
        mContext = context;
        this.objects = objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final TrainNum.DataBean bean = getItem(position);
        // A fresh row is inflated on every call and convertView is not reused. Views hidden below
        // (ivTop, ivBottom) and text left unset (tvGapDay, tvMsg) therefore start from the layout
        // defaults each time.
        convertView = View.inflate(mContext, R.layout.item_train_num_time_info, null);
        ViewHolder holder = new ViewHolder(convertView);

        // The last stop shows its arrival time and every other stop shows its departure time.
        String arrTime = position == getCount() - 1 ? bean.arrTime : bean.depTime;
        holder.tvTime.setText(arrTime);
        holder.tvStation.setText(bean.stationName);

        // The bean's state is passed as the background drawable's level, so the row background can
        // differ for each of the four states.
        holder.llStation.getBackground().setLevel(bean.state);
        // The marker icon appears only on the rows at startIndex and endIndex.
        if (position == startIndex || position == endIndex) {
            holder.ivStation.setVisibility(View.VISIBLE);
        } else {
            holder.ivStation.setVisibility(View.GONE);
        }
        setTextColor(holder, bean.state);

        holder.ivImg.setImageResource(lineBgs[bean.state]);

        // The first row hides the line above its icon and the last row hides the line below, so
        // the timeline has no loose ends. A one-row list takes only the first branch.
        if (position == 0) {
            holder.ivTop.setVisibility(View.INVISIBLE);
        } else if (position == getCount() - 1) {
            holder.ivBottom.setVisibility(View.INVISIBLE);
        }

        // With both ends chosen, rows inside the range get line_zhi on both sides, the start row
        // gets line_xu above and line_zhi below, and the end row the reverse. Rows outside the
        // range keep the layout's own backgrounds. With fewer than two ends chosen, every row gets
        // line_xu on both sides.
        if (startIndex != -1 && endIndex != -1) {
            if (position > startIndex && position < endIndex) {
                holder.ivTop.setBackgroundResource(R.drawable.line_zhi);
                holder.ivBottom.setBackgroundResource(R.drawable.line_zhi);
            } else if (position == startIndex) {
                holder.ivTop.setBackgroundResource(R.drawable.line_xu);
                holder.ivBottom.setBackgroundResource(R.drawable.line_zhi);
            } else if (position == endIndex) {
                holder.ivTop.setBackgroundResource(R.drawable.line_zhi);
                holder.ivBottom.setBackgroundResource(R.drawable.line_xu);
            }
        } else {
            holder.ivTop.setBackgroundResource(R.drawable.line_xu);
            holder.ivBottom.setBackgroundResource(R.drawable.line_xu);
        }
        // Each stop is compared with the one before it. A change in dayType shows "+dayType" with
        // a day suffix, for example dayType 1 after 0 shows "+1". A change in nowTrainNo shows the
        // new train number in tvMsg. nowTrainNo must be non-null here, or equals throws.
        if (position != 0) {
            TrainNum.DataBean previousBean = getItem(position - 1);
            boolean dayChanged = bean.dayType != previousBean.dayType;
            boolean trainChanged = !bean.nowTrainNo.equals(previousBean.nowTrainNo);
            if (dayChanged) {
                holder.tvGapDay.setText("+" + bean.dayType + "天");
            }
            if (trainChanged) {
                holder.tvMsg.setText("车次变更" + ":" + bean.nowTrainNo);
            }
        }

        // Tapping a chosen stop (state 1) clears it through refreshCancel. Tapping any other stop
        // sets startIndex when no stop is in state 1, or endIndex when one is. Once two are
        // chosen, further taps are ignored. refreshAdd(true) then orders the pair and recolours
        // the list.
        holder.llStation.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedNum = getSelectedNum();
                if (bean.state == 1) {
                    // The tapped bean is reset here because refreshCancel's loop skips the tapped
                    // position and would leave it at state 1.
                    bean.state = 0;
                    refreshCancel(position);
                } else {
                    if (selectedNum == 0) {
                        startIndex = position;
                    } else if (selectedNum == 1) {
                        endIndex = position;
                    } else {
                        return;
                    }
                    refreshAdd(true);
                }
            }
        }));
        return convertView;
    }

    /**
     * Counts the beans in state 1, which the click handler reads as the number of stops chosen so
     * far (0, 1, or 2 and more).
     */
    private int getSelectedNum() {
        int i = 0;
        for (TrainNum.DataBean b : objects) {
            if (b.state == 1) {
                i++;
            }
        }
        return i;
    }

    /**
     * Resets every row except the two ends and the tapped one to state 0, so the end that remains
     * keeps state 1. If the start was removed, the end moves up to become the new start; if the
     * end was removed, only it is cleared. For example, start 2 and end 5 with a tap on 2 gives
     * start 5 and end -1. The listener is then told with slide false.
     */
    private void refreshCancel(int position) {
        for (int i = 0; i < objects.size(); i++) {
            TrainNum.DataBean b = objects.get(i);
            if (i != startIndex && i != endIndex && i != position) {
                b.state = 0;
            }
        }
        if (position == startIndex) {
            startIndex = endIndex;
            endIndex = -1;
        } else if (position == endIndex) {
            endIndex = -1;
        }
        setStationData(false);
        notifyDataSetChanged();
    }

    /**
     * With nothing chosen this only redraws. Ends given out of order are swapped, so start 6 and
     * end 2 become start 2 and end 6. With one end set, only that row becomes state 1 and the
     * others keep their state. With both set, the ends get 1, rows strictly between get 3 and the
     * rest get 2. refresh reaches the listener as its slide flag, after the list has been told to
     * redraw.
     */
    public void refreshAdd(boolean refresh) {
        if (startIndex == -1 && endIndex == -1) {
            notifyDataSetChanged();
            return;
        }
        if (endIndex != -1 && startIndex > endIndex) {
            int temp = startIndex;
            startIndex = endIndex;
            endIndex = temp;
        }
        if (startIndex == -1 || endIndex == -1) {
            for (int i = 0; i < objects.size(); i++) {
                TrainNum.DataBean b = objects.get(i);
                if (i == startIndex || i == endIndex) {
                    b.state = 1;
                }
            }
        } else {
            for (int i = 0; i < objects.size(); i++) {
                TrainNum.DataBean b = objects.get(i);
                if (i == startIndex || i == endIndex) {
                    b.state = 1;
                } else if (i > startIndex && i < endIndex) {
                    b.state = 3;
                } else {
                    b.state = 2;
                }
            }
        }
        notifyDataSetChanged();
        setStationData(refresh);
    }

    /**
     * Looks up the chosen station names, using null for an unset end, and reports them together
     * with the refresh flag.
     */
    private void setStationData(boolean refresh) {
        String startStationName = null;
        if (startIndex != -1) {
            startStationName = objects.get(startIndex).stationName;
        }
        String endStationName = null;
        if (endIndex != -1) {
            endStationName = objects.get(endIndex).stationName;
        }
        listener.onStationSelected(startStationName, endStationName, refresh);
    }

    /**
     * The state indexes all three colour arrays, and each hex string is turned into a colour by
     * Color.parseColor.
     */
    private void setTextColor(ViewHolder holder, int state) {
        holder.tvTime.setTextColor(Color.parseColor(timeColors[state]));
        holder.tvStation.setTextColor(Color.parseColor(stationColors[state]));
        holder.tvMsg.setTextColor(Color.parseColor(msgColors[state]));
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, using the matching ViewBinding
     * class.
     */
    class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_gapDay)
        TextView tvGapDay;
        @BindView(R.id.iv_top)
        ImageView ivTop;
        @BindView(R.id.iv_bottom)
        ImageView ivBottom;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_station)
        ImageView ivStation;
        @BindView(R.id.tv_station)
        TextView tvStation;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.ll_station)
        LinearLayout llStation;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the start and end station names, either of which may be null, plus the slide flag:
     * the value passed to refreshAdd, or false after a cancel.
     */
    public interface OnStationSelectedListener {
        void onStationSelected(String startStation, String endStation, boolean slide);
    }

    private OnStationSelectedListener listener;

    public void setOnStationSelectedListener(OnStationSelectedListener listener) {
        this.listener = listener;
    }

    public int getStartIndex() {
        return startIndex;
    }

    /**
     * Sets startIndex and returns the new value without changing bean states or redrawing; a later
     * refreshAdd applies it to the rows.
     */
    public int setStartIndex(int i) {
        return startIndex = i;
    }

    public int getEndIndex() {
        return endIndex;
    }
}
