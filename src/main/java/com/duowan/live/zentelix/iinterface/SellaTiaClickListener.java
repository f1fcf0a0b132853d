/*
 * Single-method callback that takes the clicked model's id as a String.
 */
package com.duowan.live.zentelix.iinterface;

public interface SellaTiaClickListener {
    void onClick(String modelId);
}
