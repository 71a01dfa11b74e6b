/*
 * Four callbacks: a success notice and a failure notice for each of two separate requests, one
 * named start and one named arrive.
 */
package com.fenvilia.wisdomstation.listeners;

public interface StationBigRequestListener {
    /**
     * 调用接口成功
     */
    void startResponse();

    /**
     * 调用接口成功
     */
    void arriveResponse();

    /**
     * 调用接口失败
     */
    void startFailure();

    /**
     * 调用接口失败
     */
    void arriveFailure();
}
