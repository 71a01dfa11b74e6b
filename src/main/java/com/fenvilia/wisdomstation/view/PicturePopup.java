/*
 * A full-window popup that pages through an array of picture strings, starting at a given index,
 * with a "current/total" counter above it. The array goes to PicturePagerAdapter for the
 * ViewPager, and a tap that the adapter reports dismisses the popup. A page-change listener,
 * wrapped through DotXOnPageChangeListener, rewrites the counter each time a page is selected, so
 * the counter always matches the visible page.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.tendcloud.dot.DotXOnPageChangeListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.comment.PicturePagerAdapter;

public class PicturePopup extends PopupWindow {
    private final Activity activity;

    /**
     * pic is a zero-based index into pictures, and the counter shows it one-based.
     */
    public PicturePopup(Activity activity, String[] pictures, int pic) {
        super(activity);
        this.activity = activity;
        init(pictures,pic);
    }

    private void init(String[] pictures,int pic) {
        final LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        final View root = inflater.inflate(R.layout.picture_popup, null);
        TextView pagers = root.findViewById(R.id.tv_comment_pager);
        ViewPager vp = root.findViewById(R.id.vp_comment_picture);
        PicturePagerAdapter adapter = new PicturePagerAdapter(activity, pictures);
        vp.setAdapter(adapter);
        vp.setCurrentItem(pic);
        // With pic 2 and five pictures this reads "3/5". pic+1 is added as ints before the string
        // join because + groups from left to right.
        pagers.setText(pic+1+"/"+pictures.length);
        adapter.setOnClickListener(new PicturePagerAdapter.OnClickListener() {
            @Override
            public void onClick() {
                dismiss();
            }
        });
        vp.setOnPageChangeListener(DotXOnPageChangeListener.getDotOnPageChangeListener(vp,
                new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Uses the same one-based format as the first text. Selecting page 0 of 4 shows
                // "1/4".
                pagers.setText(i+1+"/"+pictures.length);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        }));
        ButterKnife.bind(this, root);
        final int h = activity.getWindowManager().getDefaultDisplay()
                .getHeight();
        final LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        param.height = h / 3;
        this.setContentView(root);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(android.R.style.Animation_Dialog);
    }
}
