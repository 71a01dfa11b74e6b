/*
 * Shows picked comment photos as item_comment_photo cells with a remove button, and removes a
 * photo from the list when its button is tapped. getView recycles cells through a ViewHolder in
 * the view tag, loads the photo, and hides the button when isHinde is set. The list is held by
 * reference, so removals are also seen by whoever passed it in. The host learns of each removal
 * through OnDeleteListener.
 */
package com.fenvilia.wisdomstation.adapter.comment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.comment.PhotoBean;
import com.fenvilia.wisdomstation.view.CustomRoundAngleImageView;

import java.util.List;

public class CommentPhotoAdapter extends BaseAdapter {
    int _talking_data_codeless_plugin_modified;

    private List<PhotoBean> mList;
    private Context mContext;

    private OnDeleteListener mOnDeleteListener;


    public CommentPhotoAdapter(Context context, List<PhotoBean> list) {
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
     * Every item reports id 0, so ids cannot tell photos apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_comment_photo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PhotoBean bean = mList.get(position);
        if (bean != null) {
            Glide.with(mContext).load(bean.photo).placeholder(R.drawable.image_default).into(holder.img);

            // When isHinde is true the remove button is hidden, so that photo cannot be removed
            // through this cell.
            if (bean.isHinde) {
                holder.ivClear.setVisibility(View.GONE);
            } else {
                holder.ivClear.setVisibility(View.VISIBLE);
            }

        }
        // The listener is attached even when the bean is null. It captures this bind's position,
        // so a tap removes whatever entry sits at that index.
        holder.ivClear.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is removed before the listener runs, so onDelete gets the index the
                // removed photo had. With photos a, b, c, tapping b's button leaves a, c and
                // reports 1.
                mList.remove(position);
                notifyDataSetChanged();
                // The listener is optional; without it the photo is still removed and the list
                // redrawn.
                if (mOnDeleteListener != null) {
                    mOnDeleteListener.onDelete(position);
                }
            }
        }));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.cus_img_comment_photo)
        CustomRoundAngleImageView img;
        @BindView(R.id.iv_comment_clear)
        ImageView ivClear;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 删除图片的接口
     */
    public interface OnDeleteListener {
        void onDelete(int position);
    }

    /**
     * Passing null stops delete callbacks, because the click handler checks for null at tap time.
     */
    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        mOnDeleteListener = onDeleteListener;
    }


}
