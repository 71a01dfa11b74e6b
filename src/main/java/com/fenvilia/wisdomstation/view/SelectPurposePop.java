/*
 * Shows a full-screen popup that lists the given entries in a vertical RecyclerView and hands the
 * tapped entry to a caller. The constructor stores the context and list and builds the content at
 * once, so both must be ready when the popup is created. Tapping an item first dismisses the popup
 * and then passes the entry to the listener from setItemOnClickListener. Tapping the ll_root view
 * only dismisses it.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.DeliverDesAdapter;
import com.fenvilia.wisdomstation.bean.GetDestionLiseBean;

import java.util.List;

public class SelectPurposePop extends PopupWindow {
    @BindView(R.id.rv_des)
    RecyclerView rvDes;
    private Context context;
    private List<GetDestionLiseBean.DataBean> purposeList;
    /**
     * Read only when an item is tapped, so it can be set after construction; if it stays null,
     * item taps just close the popup.
     */
    private DeliverDesAdapter.OnItemClickListener listener;

    public SelectPurposePop(Context context, List<GetDestionLiseBean.DataBean> purposeList) {
        this.context = context;
        this.purposeList = purposeList;
        initPopupWindow();
    }

    public void initPopupWindow() {
        View contentView = View.inflate(context, R.layout.popuview_card_des, null);
        // Fills rvDes from the inflated layout; rvDes stays null until this runs, so it must come
        // before the adapter is attached.
        ButterKnife.bind(this, contentView);
        DeliverDesAdapter deliverDesAdapter = new DeliverDesAdapter(context, purposeList);
        rvDes.setAdapter(deliverDesAdapter);
        rvDes.setLayoutManager(new LinearLayoutManager(context));
        deliverDesAdapter.setItemOnClickListener(new DeliverDesAdapter.OnItemClickListener() {
            @Override
            public void itemClick(GetDestionLiseBean.DataBean data) {
                dismiss();
                if (listener != null)
                    listener.itemClick(data);
            }
        });
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true); // 设置弹出窗体可点击
        setAnimationStyle(android.R.style.Animation_Dialog); // 设置弹出窗体动画效果
    }

    @OnClick(R.id.ll_root)
    public void onViewClicked() {
        dismiss();
    }

    public void setItemOnClickListener(DeliverDesAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

}
