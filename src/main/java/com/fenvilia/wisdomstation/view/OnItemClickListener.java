/*
 * Callback that receives the position of a clicked item; the implementer decides what the position
 * indexes.
 */
package com.fenvilia.wisdomstation.view;

public interface OnItemClickListener {
    public void onItemClick(int position);
}
