/*
 * Callback for a tapped item, with the clicked view and its adapter position.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;

public interface MyItemClickListener {
    void onItemClick(View view, int position);
}
