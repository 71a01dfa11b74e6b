package com.fenvilia.wisdomstation.ui.view.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Unlike WheelAdapter, items here are Views. Reusing a non-null convertView avoids inflating a new
 * view each time an item is requested. Registered DataSetObserver instances should be notified
 * when the data changes so the wheel can rebuild its items.
 */
public interface WheelViewAdapter {

    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Get a View that displays the data at the specified position in the data set. You can either
     * create a View manually or inflate it from an XML layout file.
     *
     * @param index       The index of the item whose view we want.
     * @param convertView The old view to reuse, if possible.
     * @param parent      The parent that this view will eventually be attached to
     * @return the item view
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * Get a View that displays an empty wheel item placed before the first or after the last one.
     *
     * @param convertView       the old view to reuse if possible
     * @param parent            the parent that this view will eventually be attached to
     * @return the empty item view
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * Register an observer that is called when changes happen to the data used by this adapter.
     *
     * @param observer the observer to be registered
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered with this adapter.
     *
     * @param observer the object to unregister
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
