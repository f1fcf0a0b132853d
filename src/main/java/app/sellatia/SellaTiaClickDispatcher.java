/*
 * Hands a clicked URL to a single static listener; setting a listener replaces the previous one,
 * and clicks arriving while none is set are dropped.
 */
package app.sellatia;

import com.duowan.live.zentelix.iinterface.SellaTiaClickListener;

public class SellaTiaClickDispatcher {
    private static SellaTiaClickListener clickListener;

    public static void dispatchClick(String url) {
        if (clickListener != null) {
            clickListener.onClick(url);
        }
    }

    public static void setClickListener(SellaTiaClickListener listener) {
        SellaTiaClickDispatcher.clickListener = listener;
    }
}
