/*
 * Groups callback interfaces through which outside code reports foreground state (top screen
 * names, background flag) and receives a summed time with monitor dimensions.
 */
package com.dallevex.live.sm;

import com.duowan.monitor.jce.Dimension;

import java.util.ArrayList;

import kotlin.Metadata;

@Metadata
public final class SmCallback {

    @Metadata
    public interface IActivity {

        String getTopActivity();
    }

    @Metadata
    public interface IApp {

        boolean isAppBg();
    }

    @Metadata
    public interface IFragment {
        String getTopFragment();
    }

    @Metadata
    public interface IReport {
        void request(long sumTime, ArrayList<Dimension> dims);
    }
}
