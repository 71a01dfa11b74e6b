/*
 * Renders ArticleDetail items as rows in one of two layouts, one image or three images. getView
 * splits the item's comma-separated picture string and picks the layout from the number of pieces
 * and the isShowOnlyOne flag. It then inflates the layout, binds its views through ButterKnife via
 * ViewHolder1 or ViewHolder2, and fills in the title, date, source and read count. Images load
 * through Glide with a default placeholder. convertView is never read, so each call inflates a new
 * row.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.ArticleDetail;
import com.fenvilia.wisdomstation.util.DateUtil;

import java.util.List;

/**
 * <p>
 * 推荐列表Adapter
 */
public class RecommendAdapter extends ArrayAdapter<ArticleDetail> {
    /**
     * Used both to inflate the row layouts and as the Glide context.
     */
    private Context context;
    /**
     * When true, every item takes the one-image layout whatever its picture count; otherwise only
     * single-picture items do.
     */
    private boolean isShowOnlyOne = false; //是否只显示成一长图的状态

    public RecommendAdapter(@NonNull Context context, @NonNull List<ArticleDetail> objects) {
        // Resource id 0 is passed because getView inflates its own layouts rather than using
        // ArrayAdapter's default view.
        super(context, 0, objects);
        this.context = context;
    }

    public RecommendAdapter(@NonNull Context context, @NonNull List<ArticleDetail> objects, boolean isShowOnlyOne) {
        this(context, objects);
        this.isShowOnlyOne = isShowOnlyOne;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ArticleDetail bean = getItem(position);
        View view;
        // Example: "a.jpg" gives one piece and "a.jpg,b.jpg" gives two; a null picture field would
        // throw here.
        String[] pics = bean.picture.split(",");
        // Two or more pieces without the flag go to the three-image layout; zero pieces also land
        // there, because length 0 fails both tests.
        if (pics.length == 1 || isShowOnlyOne) {   //加载展示1个图的布局
            view = View.inflate(context, R.layout.item_recommend_one, null);
            ViewHolder1 holder1 = new ViewHolder1(view);
            Glide.with(context).load(pics[0]).placeholder(R.drawable.image_default).into(holder1.mIvItemOnePic);
            holder1.mTvItemOneTitle.setText(bean.title);
            holder1.mTvItemOneMsg.setText(bean.digest);
            holder1.mTvItemOneDate.setText(DateUtil.getYearMonthDay(bean.updateTime));
            // A null or empty origin leaves the source line blank; otherwise the origin follows a
            // fixed Chinese prefix.
            holder1.mTvItemOneFrom.setText(TextUtils.isEmpty(bean.origin) ? "" : "文章摘自" + bean.origin);
            holder1.mTvClickNum.setText("阅读数" + bean.clickNum);
        } else {   //加载展示3个图的布局
            view = View.inflate(context, R.layout.item_recommend_three, null);
            ViewHolder2 holder2 = new ViewHolder2(view);
            // Each slot loads only if its piece exists. With two pictures the third ImageView
            // keeps its layout default, and anything past the third piece is ignored.
            if (pics.length > 0)
                Glide.with(context).load(pics[0]).placeholder(R.drawable.image_default).into(holder2.mIvItemThreePic1);
            if (pics.length > 1)
                Glide.with(context).load(pics[1]).placeholder(R.drawable.image_default).into(holder2.mIvItemThreePic2);
            if (pics.length > 2)
                Glide.with(context).load(pics[2]).placeholder(R.drawable.image_default).into(holder2.mIvItemThreePic3);
            holder2.mIvItemThreeTitle.setText(bean.title);
            holder2.mTvItemThreeDate.setText(DateUtil.getYearMonthDay(bean.updateTime));
            holder2.mTvItemThreeFrom.setText(TextUtils.isEmpty(bean.origin) ? "" : "文章摘自" + bean.origin);
            holder2.mTvClickNum.setText("阅读数" + bean.clickNum);
        }
        return view;
    }

    /**
     * Holds the views of item_recommend_one; the constructor fills every field from the given row.
     */
    static class ViewHolder1 {
        @BindView(R.id.iv_item_one_pic)
        ImageView mIvItemOnePic;
        @BindView(R.id.tv_item_one_title)
        TextView mTvItemOneTitle;
        @BindView(R.id.tv_item_one_msg)
        TextView mTvItemOneMsg;
        @BindView(R.id.tv_item_one_from)
        TextView mTvItemOneFrom;
        @BindView(R.id.tv_item_one_date)
        TextView mTvItemOneDate;
        @BindView(R.id.tv_click_num)
        TextView mTvClickNum;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of item_recommend_three; its title view is a TextView despite the field
     * prefix.
     */
    static class ViewHolder2 {
        @BindView(R.id.iv_item_three_title)
        TextView mIvItemThreeTitle;
        @BindView(R.id.iv_item_three_pic1)
        ImageView mIvItemThreePic1;
        @BindView(R.id.iv_item_three_pic2)
        ImageView mIvItemThreePic2;
        @BindView(R.id.iv_item_three_pic3)
        ImageView mIvItemThreePic3;
        @BindView(R.id.tv_item_three_from)
        TextView mTvItemThreeFrom;
        @BindView(R.id.tv_item_three_date)
        TextView mTvItemThreeDate;
        @BindView(R.id.tv_click_num)
        TextView mTvClickNum;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
