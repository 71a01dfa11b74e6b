/*
 * Keeps a short search history of strings, saved through SPUtils under the key PunctualRecord, and
 * shows at most the three newest as clickable rows. addRecord puts a new string at the front and
 * saves, and clean empties the list and saves; both then refresh the list. Tapping a row passes
 * its position and text to the listener set with buttonSetOnclick. The clear control passed in is
 * shown only while the history is non-empty.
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

public class PunctualRecordAdapter extends RecyclerView.Adapter<PunctualRecordAdapter.ViewHolder> {
    int _talking_data_codeless_plugin_modified;

    private Context mContext;
    private final LayoutInflater mInflater;
    private ArrayList<String> records;
    private String KEY = "PunctualRecord";
    private ButtonInterface buttonInterface;
    private TextView tvClean;

    public PunctualRecordAdapter(Context context, TextView tvClean) {
        mContext = context;
        this.tvClean = tvClean;
        mInflater = LayoutInflater.from(mContext);
        // A missing saved value comes back as null and is replaced by an empty list, so records is
        // never null after construction.
        records = SPUtils.getObject(mContext, KEY, ArrayList.class);

        if (records == null) {
            records = new ArrayList<>();
        }

        if (records.size() == 0) {
            tvClean.setVisibility(View.GONE);
        } else {
            tvClean.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = mInflater.inflate(R.layout.item_punctual_record, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final String record = records.get(position);
        holder.mTxt.setText(record);
        holder.mTxt.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens on a tap until buttonSetOnclick has been called.
                if (buttonInterface != null) {
                    buttonInterface.onclick(v, position, record);

                }
            }
        }));
    }

    //只显示 3 条数据
    @Override
    public int getItemCount() {
        // Caps the visible rows at three even if more records are stored.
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

    //-----------------------------------------  按钮点击回调接口  -----------------------------------------
    public void buttonSetOnclick(ButtonInterface buttonInterface) {
        this.buttonInterface = buttonInterface;
    }

    public interface ButtonInterface {
        void onclick(View view, int position, String record);
    }

    //-----------------------------------------  添加 清空  方法  -----------------------------------------
    public void addRecord(String record) {
        // 遍历集合,如果有此记录,就不添加,不需要刷新
        for (int i = 0; i < records.size(); i++) {
            if (record.equals(records.get(i))) {
                return;
            }
        }

        // 如果没有此记录
        if (records.size() == 3) {
            records.remove(2);
            records.add(0, record);
            // 保存数据
            SPUtils.setObject(mContext, KEY, records);
        } else {
            records.add(0, record);
            // 保存数据
            SPUtils.setObject(mContext, KEY, records);
        }

        // After an add the list holds at least one record, so this branch always makes the clear
        // control visible.
        if (records.size() == 0) {
            tvClean.setVisibility(View.GONE);
        } else {
            tvClean.setVisibility(View.VISIBLE);
        }

        notifyDataSetChanged();

    }

    public void clean() {
        records.clear();
        // 保存数据
        SPUtils.setObject(mContext, KEY, records);
        notifyDataSetChanged();
    }
}
