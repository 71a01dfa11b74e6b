/*
 * Shows a list of accounts, with each row holding the username and an icon that is visible only
 * when the row's checked flag is set. checked marks the rows that match one username, clears the
 * rest and refreshes the list. The adapter reads the caller's list directly, so changes the caller
 * makes appear after a notify.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.ListAccount12306Bean;

import java.util.List;

public class Account12306Adapter extends BaseAdapter {

    private Context mContext;
    private List<ListAccount12306Bean.DataBean> mList;

    public Account12306Adapter(Context mContext,List<ListAccount12306Bean.DataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Each bean is compared by username with equals. checked("b") on rows a, b and c leaves only b
     * marked, and a name not in the list clears every flag.
     */
    public void checked(String user){
        for (ListAccount12306Bean.DataBean bean : mList) {
            if(bean.username.equals(user)){
                bean.checked = true;
            }else {
                bean.checked = false;
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A row view is inflated only when convertView is null, and its ViewHolder is stored as
        // the tag so that reused rows skip the id lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_12306_account, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ListAccount12306Bean.DataBean bean = mList.get(position);

        if(null != bean){
            holder.tvAccount.setText(bean.username);
            // Visibility is set in both branches because a reused row may still show the icon from
            // its previous item.
            if(bean.checked){
                holder.ivLogin.setVisibility(View.VISIBLE);
            }else {
                holder.ivLogin.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_12306_account)
        TextView tvAccount;
        @BindView(R.id.iv_login_12306_account)
        ImageView ivLogin;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
