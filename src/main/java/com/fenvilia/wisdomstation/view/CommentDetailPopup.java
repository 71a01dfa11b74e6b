/*
 * Full-screen popup over a dimmed background that lists delete, share, report and cancel. Every
 * item closes the popup, and the first three then call the matching OnMoreListener method. The
 * delete item is shown only when the constructor's flag is true.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fenvilia.wisdomstation.R;
import com.tendcloud.dot.DotOnclickListener;

/**
 * The "more" menu of a comment: delete (only for the author's own comment), share, report.
 */
public class CommentDetailPopup extends PopupWindow implements View.OnClickListener {
    private OnMoreListener onMoreListener;

    public CommentDetailPopup(Activity activity, boolean delete) {
        super(activity);
        View root = View.inflate(activity, R.layout.pop_comment_detail_more, null);
        // GONE rather than INVISIBLE, so the hidden delete row takes no space.
        root.findViewById(R.id.tv_delete).setVisibility(delete ? View.VISIBLE : View.GONE);
        for (int id : new int[]{R.id.tv_delete, R.id.tv_share, R.id.tv_report, R.id.tv_cancel})
            root.findViewById(id).setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 0x80000000 is black at about half alpha, which dims the screen behind the menu.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        setFocusable(true);
    }

    public void setOnMoreListener(OnMoreListener onMoreListener) {
        this.onMoreListener = onMoreListener;
    }

    @Override
    public void onClick(View v) {
        // Dismisses before the null check, so a tap with no listener set only closes the popup,
        // and so does cancel, which matches no branch.
        dismiss();
        if (onMoreListener == null) return;
        int id = v.getId();
        if (id == R.id.tv_delete) onMoreListener.onDelete();
        else if (id == R.id.tv_share) onMoreListener.onShare();
        else if (id == R.id.tv_report) onMoreListener.onReport();
    }

    public interface OnMoreListener {
        void onDelete();

        void onShare();

        void onReport();
    }
}
