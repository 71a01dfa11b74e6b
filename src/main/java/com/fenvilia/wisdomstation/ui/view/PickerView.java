/*
 * Draws five rows centred on the selected index, wrapping past both ends so the list is circular.
 * ACTION_DOWN records the finger's y, each ACTION_MOVE steps the index once per full row height
 * dragged, and ACTION_UP hands the selected string to the listener.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of strings: the selected one in the middle, its neighbours above and below; a vertical
 * drag of one row height moves the selection by one, and lifting the finger reports it.
 */
public class PickerView extends View {
    public interface onSelectListener {
        void onSelect(String text);
    }

    private List<String> data = new ArrayList<>();
    private int selected;
    private onSelectListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        this.data = data;
        invalidate();
    }

    public void setSelected(int index) {
        // Clamps to 0..size-1: size 10 with index 12 gives 9; empty data gives 0.
        selected = Math.max(0, Math.min(index, data.size() - 1));
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        // Five rows share the height: 500 px gives 100 px rows.
        return getHeight() / 5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = -2; i <= 2 && !data.isEmpty(); i++) {
            paint.setTextSize(rowHeight() * (i == 0 ? 0.6f : 0.45f));
            paint.setColor(i == 0 ? 0xff333333 : 0xffaaaaaa);
            // The double modulo keeps the index non-negative: selected 0, i = -2, size 10 gives
            // (-2 + 10) % 10 = 8.
            String s = data.get(((selected + i) % data.size() + data.size()) % data.size());
            canvas.drawText(s, getWidth() / 2f, getHeight() / 2f + i * rowHeight() + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (data.isEmpty()) return false;
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // A fast drag can cross several rows in one event: 250 px with 100 px rows steps twice
            // and carries 50 px over.
            while (Math.abs(e.getY() - lastY) >= rowHeight()) {
                int step = e.getY() < lastY ? 1 : -1;
                selected = ((selected + step) % data.size() + data.size()) % data.size();
                // Moves the reference one row toward the finger, so the leftover distance counts
                // toward the next step.
                lastY -= step * rowHeight();
                invalidate();
            }
        } else if (e.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onSelect(data.get(selected));
        }
        // Consuming the gesture keeps the MOVE and UP events coming to this view.
        return true;
    }
}
