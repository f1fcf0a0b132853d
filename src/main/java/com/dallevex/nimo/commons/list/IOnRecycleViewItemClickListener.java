/*
 * Receives the clicked view and its adapter position when a list item is clicked.
 */
package com.dallevex.nimo.commons.list;

import android.view.View;

public interface IOnRecycleViewItemClickListener {
    void onItemClick(View view, int position);
}
