/*
 * Shows a short history of recent entries in a RecyclerView, loading the list from SPUtils under
 * one of two keys chosen by the constructor's type argument. addRecord puts a new string at the
 * front and skips strings already present. It keeps the list at no more than three entries and
 * saves it before notifying the view, and clean empties and saves the list the same way. Each
 * row's text view forwards taps, with the row position and text, to the ButtonInterface set
 * through buttonSetOnclick.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.util.SPUtils;

import java.util.ArrayList;

public class TravellRecordAdapter extends RecyclerView.Adapter<TravellRecordAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    /**
     * The initial value is always replaced in the constructor; addRecord and clean save under
     * whichever key was chosen there.
     */
    private String KEY = "TripsRecord";

    private ArrayList<String> records;
    private Context mContext;

    private ButtonInterface buttonInterface;

    public TravellRecordAdapter(Context context, int type) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(this.mContext);
        // Type 0 selects the trips key; any other value, such as 1 or -1, selects the stations
        // key.
        if (type == 0) {
            KEY = "TripsRecord";
        } else {
            KEY = "StationsRecord";
        }
        records = SPUtils.getObject(mContext, KEY, ArrayList.class);
        //尚未保存过记录时使用空列表
        if (records == null) {
            records = new ArrayList<>();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TravellRecordAdapter.ViewHolder holder, final int position) {
        final String str = records.get(position);
        holder.mTxt.setText(str);

        // When no ButtonInterface is registered, the wrapped listener ignores the tap.
        holder.mTxt.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buttonInterface != null) {
                    buttonInterface.onclick(view, position, str);
                }
            }
        }));
    }

    @Override
    public int getItemCount() {
        // Shows at most three rows even if the saved list is longer; for example, a saved list of
        // 5 shows only its first 3.
        return records.size() <= 3 ? records.size() : 3;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_punctual_record_tv)
        TextView mTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 按钮点击事件需要的方法
     */
    public void buttonSetOnclick(ButtonInterface buttonInterface) {
        this.buttonInterface = buttonInterface;
    }

    /**
     * 按钮点击事件对应的接口，回调点击后的响应
     */
    public interface ButtonInterface {
        void onclick(View view, int position, String str);
    }

    //添加记录数据
    public void addRecord(String string) {
        // Matching uses equals, so it is exact and case-sensitive; a duplicate leaves the list,
        // the storage and the view unchanged.
        for (int i = 0; i < records.size(); i++) {
            if (string.equals(records.get(i))) {
                return;
            }
        }
        //如果已经存在3个则删除最后一个，在把新的条目添加到第一
        if (records.size() == 3) {
            records.remove(2);
            records.add(0, string);
            SPUtils.setObject(mContext, KEY, records);
        } else {
            records.add(0, string);
            SPUtils.setObject(mContext, KEY, records);
        }
        notifyDataSetChanged();
    }


    //清除历史记录
    public void clean() {
        records.clear();
        // The emptied list is saved under the same key, so a later adapter built with the same
        // type loads no entries.
        SPUtils.setObject(mContext, KEY, records);
        notifyDataSetChanged();
    }
}
