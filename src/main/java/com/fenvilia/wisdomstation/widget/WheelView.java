/*
 * Shows a WheelViewAdapter's items in a single-choice ListView whose height is capped by a
 * visible-row count. setViewAdapter wraps the wheel adapter in a BaseAdapter, resets the current
 * item to 0 and checks the first row. Taps then update currentItem, which getCurrentItem reports.
 */
package com.fenvilia.wisdomstation.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.fenvilia.wisdomstation.widget.adapters.WheelViewAdapter;

/** A vertical picker showing the adapter's items; the item tapped last is the current one. */
public class WheelView extends ListView {
    /**
     * Set only by setViewAdapter (to 0) and by item clicks; scrolling alone does not change it.
     */
    private int currentItem;
    private int visibleItems = 5;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener((parent, view, position, id) -> currentItem = position);
    }

    public void setViewAdapter(final WheelViewAdapter adapter) {
        currentItem = 0;
        // Item and id are both just the position, and the row views come from the wheel adapter.
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemsCount();
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return adapter.getItem(position, convertView, parent);
            }

            @Override
            public void registerDataSetObserver(DataSetObserver observer) {
                // Observers are registered on both the wrapper and the wheel adapter, so a change
                // announced by either one reaches the list.
                super.registerDataSetObserver(observer);
                adapter.registerDataSetObserver(observer);
            }

            @Override
            public void unregisterDataSetObserver(DataSetObserver observer) {
                super.unregisterDataSetObserver(observer);
                adapter.unregisterDataSetObserver(observer);
            }
        });
        // With an empty adapter no row is checked, but currentItem still reads 0.
        if (adapter.getItemsCount() > 0) setItemChecked(0, true);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height cap is 40 dp per visible row: five rows at density 2.0 give 5 × 40 × 2.0 =
        // 400 px. This is passed as AT_MOST, so a shorter list stays shorter. The parent's height
        // spec is not consulted.
        int rows = (int) (visibleItems * 40 * getResources().getDisplayMetrics().density);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rows, MeasureSpec.AT_MOST));
    }
}
