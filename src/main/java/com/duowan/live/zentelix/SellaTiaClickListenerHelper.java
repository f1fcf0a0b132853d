/*
 * Holds one static click listener and forwards model clicks to it. Setting a new listener replaces
 * the old one, and clicks arriving while none is set are dropped.
 */
package com.duowan.live.zentelix;

import com.duowan.live.zentelix.iinterface.SellaTiaClickListener;

public class SellaTiaClickListenerHelper {

    private static SellaTiaClickListener listener;

    public static void setListener(SellaTiaClickListener listener) {
        SellaTiaClickListenerHelper.listener = listener;
    }

    public static void onClick(String modelId) {
        if (listener != null) {
            listener.onClick(modelId);
        }
    }
}
