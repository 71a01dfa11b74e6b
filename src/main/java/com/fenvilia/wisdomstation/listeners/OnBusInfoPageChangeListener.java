/*
 * Callbacks for a bus-info pager: scroll progress, the newly selected page, and scroll-state
 * changes.
 */
package com.fenvilia.wisdomstation.listeners;

public interface OnBusInfoPageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
