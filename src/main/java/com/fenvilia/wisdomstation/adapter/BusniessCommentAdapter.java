/*
 * Renders shop reviews, one row per item, with the avatar loaded through Glide and five star icons
 * lit according to the score. Rows are recycled when a convert view is supplied.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.ShopCommentBean;

import java.util.List;

/**
 * Shop reviews: avatar, name, stars (score of 5), text and time.
 */
public class BusniessCommentAdapter extends ArrayAdapter<ShopCommentBean.DataBean> {
    /**
     * The star views in order from left to right; the loop below lights them according to the
     * score.
     */
    private static final int[] STARS = {R.id.iv_star_1, R.id.iv_star_2, R.id.iv_star_3, R.id.iv_star_4, R.id.iv_star_5};

    public BusniessCommentAdapter(Context context, List<ShopCommentBean.DataBean> list) {
        super(context, 0, list);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates a new row only when there is no view to recycle, and rebinds every field either
        // way.
        if (view == null) view = View.inflate(getContext(), R.layout.item_busniess_comment, null);
        ShopCommentBean.DataBean bean = getItem(position);
        // Shows the default user image until the avatar loads, or in place of it if it does not.
        Glide.with(getContext()).load(bean.userImg).placeholder(R.drawable.user_nor).into((ImageView) view.findViewById(R.id.iv_user_icon));
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.userNanme);
        ((TextView) view.findViewById(R.id.tv_comment)).setText(bean.comment);
        ((TextView) view.findViewById(R.id.tv_time)).setText(bean.createTime);
        // Star i is lit while i is less than the score; for example, a score of 3 lights stars 0
        // to 2 and leaves 3 and 4 unlit.
        for (int i = 0; i < STARS.length; i++)
            ((ImageView) view.findViewById(STARS[i])).setImageResource(i < bean.score ? R.drawable.ic_comment_star : R.drawable.ic_comment_star_nor);
        return view;
    }
}
