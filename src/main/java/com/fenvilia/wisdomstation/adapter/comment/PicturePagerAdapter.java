/*
 * Pages through an array of picture URLs, building one PhotoView page per position when the pager
 * asks and removing it when the pager destroys it. Each page's click is wrapped by
 * DotOnclickListener and passed on to the single listener given to setOnClickListener, if one is
 * set.
 */
package com.fenvilia.wisdomstation.adapter.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class PicturePagerAdapter extends PagerAdapter {
    int _talking_data_codeless_plugin_modified;
    private Context mContext;
    private String[] mPictures;
    private OnClickListener mOnClickListener;

    public PicturePagerAdapter(Context mContext, String[] pictures) {
        this.mContext = mContext;
        this.mPictures = pictures;
    }

    @Override
    public int getCount() {
        return mPictures.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page itself as its key object, so an identity
        // comparison is enough here.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pictrue_item, null);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.pv_comment);
        photoView.enable();
        Glide.with(mContext).load(mPictures[position]).placeholder(R.drawable.ic_defulat_comment).into(photoView);
        // The page is added to the container before it is returned, and destroyItem later removes
        // that same view through the returned object.
        container.addView(view);
        photoView.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the click happens, so one set after the page was built
                // still gets clicks; with none set the click does nothing.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick();
                }
            }
        }));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
