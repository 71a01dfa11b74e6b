/*
 * Holds a context and a list of RecordDtailBean for a RecyclerView. Because getItemCount reports
 * 0, the RecyclerView never asks this adapter to create or bind a row.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.RecordDtailBean;

import java.util.List;

public class RecordDtailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<RecordDtailBean> recordDtailBeanList;

    public RecordDtailAdapter(Context context, List<RecordDtailBean> recordDtailBeanList) {
        mContext = context;
        this.recordDtailBeanList = recordDtailBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater.from(mContext).inflate(R.layout.item_record_dtail, parent, false);
        LayoutInflater.from(mContext).inflate(R.layout.item_record_dtail_ck, parent, false);

        return null;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

}
