// Stand-in for donkingliang LabelsView: labels as TextViews laid out in wrapping rows, with single selection and a
// click listener.
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends ViewGroup implements View.OnClickListener {
    /**
     * Only SINGLE exists here; the library's SelectType also offers NONE, SINGLE_IRREVOCABLY,
     * MULTI and REQUIRED.
     */
    public enum SelectType { SINGLE }

    public interface OnLabelClickListener {
        void onLabelClick(View label, String labelText, int position);
    }

    private final int space;
    private SelectType selectType;
    private OnLabelClickListener listener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout attributes are not read in this stub: spacing is a fixed 8dp, and label colours,
        // padding and background are hard-coded, whereas the library styles labels from its XML
        // attributes.
        space = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setSelectType(SelectType type) {
        selectType = type;
        clearAllSelect();
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        if (labels == null) return;
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setTag(i);
            label.setPadding(space * 2, space / 2, space * 2, space / 2);
            label.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{0xffff8800, 0xff333333}));
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(space * 2);
            bg.setStroke(1, 0xffcccccc);
            label.setBackground(bg);
            label.setOnClickListener(this);
            addView(label);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(false);
    }

    @Override
    public void onClick(View v) {
        if (selectType == SelectType.SINGLE) {
            boolean select = !v.isSelected();
            clearAllSelect();
            v.setSelected(select);
        }
        if (listener != null) listener.onLabelClick(v, ((TextView) v).getText().toString(), (Integer) v.getTag());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxX = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : width - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxX) {
                x = getPaddingLeft();
                y += rowHeight + space;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + space;
            usedWidth = Math.max(usedWidth, x - space);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(usedWidth + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxX = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxX) {
                x = getPaddingLeft();
                y += rowHeight + space;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + space;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
