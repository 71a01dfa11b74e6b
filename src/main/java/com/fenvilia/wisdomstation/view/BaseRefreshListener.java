/*
 * Declares two no-argument callbacks, refresh and loadMore, for implementers.
 */
package com.fenvilia.wisdomstation.view;

public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
