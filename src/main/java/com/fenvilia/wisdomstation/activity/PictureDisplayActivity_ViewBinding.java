/*
 * Fills PictureDisplayActivity's draggable image, back icon and title fields from a root view, and
 * forwards back-icon clicks to onViewClicked. unbind undoes both the fields and the listener.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.MyImageView;

/** Binds PictureDisplayActivity's views and clicks, as ButterKnife would. */
public class PictureDisplayActivity_ViewBinding implements Unbinder {
    private PictureDisplayActivity target;
    private View view_iv_back;

    /**
     * Uses the window's decor view as the search root, which holds these views only once the
     * content view is set.
     */
    public PictureDisplayActivity_ViewBinding(PictureDisplayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PictureDisplayActivity_ViewBinding(final PictureDisplayActivity target, View source) {
        this.target = target;

        View view;
        target.dragImageView = Utils.findRequiredViewAsType(source, R.id.activity_div_main, "field 'dragImageView'", MyImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // iv_back is looked up a second time for the click. Both lookups return the same view, so
        // the listener sits on the one stored in mIvBack.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PictureDisplayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.dragImageView = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        // The listener is removed through view_iv_back because mIvBack was already nulled above.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
    }
}
