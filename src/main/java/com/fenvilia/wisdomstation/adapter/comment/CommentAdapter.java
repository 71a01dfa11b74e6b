/*
 * Lists comments as item_comment_list rows. Each row shows the author or a fixed anonymous
 * identity, two rating texts, the comment text, a date, an optional quality badge and an optional
 * row of pictures. getView recycles rows through a ViewHolder kept in the view tag, then rebinds
 * every field from the CommentInfo at that position. Taps go out through two callbacks set by the
 * host: a row tap passes the comment id, and a picture tap passes the comment's picture addresses
 * and the tapped index. If either callback is unset, that kind of tap does nothing.
 */
package com.fenvilia.wisdomstation.adapter.comment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tendcloud.dot.DotOnItemClickListener;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.comment.CommentInfo;
import com.fenvilia.wisdomstation.view.CircularImageView;

import java.util.List;

/**
 * @describe 评论列表Adapter
 */
public class CommentAdapter extends BaseAdapter {
    int _talking_data_codeless_plugin_modified;

    /**
     * The list is held by reference, not copied, so the host must call notifyDataSetChanged after
     * changing it.
     */
    private List<CommentInfo> mList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private OnPictureListener mOnPictureListener;

    public CommentAdapter(Context context, List<CommentInfo> list) {
        mContext = context;
        mList = list;

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    /**
     * Ids are just positions, so they do not stay with a comment when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_comment_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CommentInfo bean = mList.get(position);
        if (bean != null) {
            // When isAnonymous is 0, the row shows the default avatar and a fixed display name.
            // Any other value shows headImg, with the default avatar as placeholder, and nickName.
            if (bean.isAnonymous == 0) {
                Glide.with(mContext).load(R.drawable.gr_person1).into(holder.head);
                holder.name.setText("九州会员");
            } else {
                Glide.with(mContext).load(bean.headImg).placeholder(R.drawable.gr_person1).into(holder.head);
                holder.name.setText(bean.nickName);
            }
            holder.satisfyValue.setText(bean.satisfactionString);
            holder.serviceValue.setText(bean.serviceEvaluationString);
            holder.content.setText(bean.showComment);
            // Keeps the first 11 characters of createTime. A null value, or one shorter than 11
            // characters, throws here.
            holder.time.setText(bean.createTime.substring(0, 11));

            // Only 1 shows the badge. Every other value hides it, so a recycled row drops a badge
            // it showed earlier.
            if (bean.isHighQuality == 1) {
                holder.goods.setVisibility(View.VISIBLE);
            } else {
                holder.goods.setVisibility(View.GONE);
            }

            // 判断是否有图片
            final String pictures = bean.imageUrl;
            // A null or empty imageUrl hides the grid. The adapter left on a recycled row stays
            // set but is not visible.
            if (TextUtils.isEmpty(pictures)) {
                holder.gridView.setVisibility(View.GONE);
            } else {
                holder.gridView.setVisibility(View.VISIBLE);
                // Addresses are comma-separated, and the grid gets one column per address: "a,b,c"
                // gives three columns in a single row.
                final String[] urls = pictures.split(",");
                // A new PictureAdapter is built on every bind, tied to this bean and its
                // addresses.
                PictureAdapter adapter = new PictureAdapter(mContext, bean, urls);
                holder.gridView.setNumColumns(urls.length);
                holder.gridView.setAdapter(adapter);
                // Inside the callback, position is the tapped cell and hides the row position.
                // urls is final, so the callback reports this row's addresses.
                holder.gridView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (mOnPictureListener != null) {
                            mOnPictureListener.onSee(urls, position);
                        }
                    }
                }));
            }

            // The listener is set on every bind, so a recycled row reports the current bean's id,
            // not the id of the comment it showed before.
            holder.item.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(bean.id);
                    }
                }
            }));
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_comment_head)
        CircularImageView head;
        @BindView(R.id.tv_comment_name)
        TextView name;
        @BindView(R.id.tv_comment_satisfy_value)
        TextView satisfyValue;
        @BindView(R.id.tv_comment_service_value)
        TextView serviceValue;
        @BindView(R.id.tv_comment_content)
        TextView content;
        @BindView(R.id.tv_comment_time)
        TextView time;
        @BindView(R.id.gv_comment_pic)
        GridView gridView;
        @BindView(R.id.iv_comment_goods)
        ImageView goods;
        @BindView(R.id.llyt_comment_list)
        LinearLayout item;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * item点击事件回调接口
     */
    public interface OnItemClickListener {
        // 传递评论id
        void onItemClick(long id);
    }

    /**
     * getView checks for null only at tap time, so the listener can be set or replaced after rows
     * exist, and null stops row callbacks.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 照片点击接口
     */
    public interface OnPictureListener {
        // 传递图片地址和点击位置
        void onSee(String[] picArr, int position);
    }

    /**
     * Works like setOnItemClickListener but for picture taps, and is checked when a picture is
     * tapped, not when the row is bound.
     */
    public void setOnPictureListener(OnPictureListener onPictureListener) {
        mOnPictureListener = onPictureListener;
    }

}
