/*
 * Feeds a list or grid with one cell per entry of a URL array, and each cell holds two
 * round-corner image views of which only one is shown. getView reuses a recycled cell's holder
 * through the view tag. When the array has exactly one entry it fills pictureSingle; otherwise it
 * fills picture. A non-empty entry loads that URL with a default placeholder. An empty entry shows
 * a missing-picture drawable when the comment bean is flagged deleted or shielded, and a cleared
 * image when it is not.
 */
package com.fenvilia.wisdomstation.adapter.comment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.comment.CommentInfo;
import com.fenvilia.wisdomstation.view.CustomRoundAngleImageView;

public class PictureAdapter extends BaseAdapter {
    private Context mContext;
    private String[] mUrls;
    private CommentInfo mBean;

    /**
     * urls must not be null, because getCount and getView read its length; bean is read only for
     * empty entries, so a null bean fails only when some entry is empty.
     */
    public PictureAdapter(Context mContext, CommentInfo bean, String[] urls) {
        this.mContext = mContext;
        this.mBean = bean;
        this.mUrls = urls;
    }

    @Override
    public int getCount() {
        return mUrls.length;
    }

    @Override
    public Object getItem(int position) {
        return mUrls[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_comment_picture, null);
            holder = new ViewHolder(convertView);

            // Storing the holder in the tag lets the else branch recover it when the list passes
            // this view back as convertView.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String url = mUrls[position];
        // Null or empty URL: the missing-picture image is loaded only when the comment has deleted
        // or isShield equal to 1. In every other case the picture is cleared.
        if (TextUtils.isEmpty(url)) {
            //评论已删除或被屏蔽时显示缺图
            if (mBean.deleted == 1 || mBean.isShield == 1) {
                // The view is chosen only by array length: length 1 uses pictureSingle, and length
                // 2 or more uses picture. The same rule repeats in the other two branches.
                if (mUrls.length == 1) {
                    Glide.with(mContext).load(R.drawable.ic_comment_missing).into(holder.pictureSingle);
                    holder.pictureSingle.setVisibility(View.VISIBLE);
                    holder.picture.setVisibility(View.GONE);
                } else {
                    Glide.with(mContext).load(R.drawable.ic_comment_missing).into(holder.picture);
                    holder.pictureSingle.setVisibility(View.GONE);
                    holder.picture.setVisibility(View.VISIBLE);
                }
            } else if (mUrls.length == 1) {
                // Loading a null model clears the target, so a recycled cell does not keep the
                // image from its previous position.
                Glide.with(mContext).load((String) null).into(holder.pictureSingle);
                holder.pictureSingle.setVisibility(View.VISIBLE);
                holder.picture.setVisibility(View.GONE);
            } else {
                Glide.with(mContext).load((String) null).into(holder.picture);
                holder.pictureSingle.setVisibility(View.GONE);
                holder.picture.setVisibility(View.VISIBLE);
            }
        } else {
            if (mUrls.length == 1) {
                Glide.with(mContext).load(url).placeholder(R.drawable.ic_defulat_comment).into(holder.pictureSingle);
                holder.pictureSingle.setVisibility(View.VISIBLE);
                holder.picture.setVisibility(View.GONE);
            } else {
                Glide.with(mContext).load(url).placeholder(R.drawable.ic_defulat_comment).into(holder.picture);
                holder.pictureSingle.setVisibility(View.GONE);
                holder.picture.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_comment)
        CustomRoundAngleImageView picture;
        @BindView(R.id.iv_comment_single)
        CustomRoundAngleImageView pictureSingle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
