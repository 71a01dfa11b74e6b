/*
 * Lists 12306 accounts in a list tied to a PopupWindow, reusing recycled row views through a
 * holder stored as the view's tag. The first row is always drawn as selected and every other row
 * as unselected. Tapping a row's delete area closes the popup and opens a confirmation dialog
 * showing the account name. Confirming passes the row position to the listener set through
 * setOnItemDeleteClickListener, while cancelling only shows a toast.
 */
package com.fenvilia.wisdomstation.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.ListAccount12306Bean;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.List;

public class User12306Adapter extends ArrayAdapter<ListAccount12306Bean.DataBean> {
    private Context context;
    private List<ListAccount12306Bean.DataBean> list;
    private PopupWindow popupWindow;

    public User12306Adapter(Context context, List<ListAccount12306Bean.DataBean> list, PopupWindow popupWindow) {
        // A layout resource of 0 is passed because getView inflates item_choice_12306 itself.
        super(context, 0, list);
        this.context = context;
        this.list = list;
        this.popupWindow = popupWindow;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when there is nothing to recycle; recycled rows bring their
        // holder back through the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_choice_12306, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ListAccount12306Bean.DataBean item = getItem(position);
        //设置选中和未选中最上面一个为选中状态
        if (position == 0) {
            holder.ivChoice.setBackgroundResource(R.drawable.icon_xuanzhong);
            holder.tvUser12306.setTextColor(context.getResources().getColor(R.color.c0196ff));
        } else {
            holder.ivChoice.setBackgroundResource(R.drawable.icon_weixuan);
            holder.tvUser12306.setTextColor(context.getResources().getColor(R.color.c999999));
        }
        holder.tvUser12306.setText(item.username);
        // The listener is set again on every bind, so it always holds this row's item and position
        // rather than those of a recycled row.
        holder.rlDelete.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the dialog is shown, so the confirmation appears
                // without the list behind it.
                popupWindow.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("确认要删除账号");
                builder.setMessage(item.username);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The adapter does not remove anything itself; deletion is left to the
                        // registered listener, which must be set before a delete is confirmed.
                        mOnItemDeleteListener.onDeleteClick(position);
                    }
                });

                builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ToastUtil.showShort(context, "取消删除");
                    }
                });
                builder.create().show();
            }
        }));
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.iv_choice)
        ImageView ivChoice;
        @BindView(R.id.tv_user_12306)
        TextView tvUser12306;
        @BindView(R.id.rl_delete)
        RelativeLayout rlDelete;
        @BindView(R.id.ll)
        LinearLayout ll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Set through setOnItemDeleteClickListener and read only when a deletion is confirmed.
     */
    private onItemDeleteListener mOnItemDeleteListener;

    public interface onItemDeleteListener {
        void onDeleteClick(int i);
    }

    public void setOnItemDeleteClickListener(onItemDeleteListener mOnItemDeleteListener) {
        this.mOnItemDeleteListener = mOnItemDeleteListener;
    }


}
