/*
 * Runnable that calls FileUtils.CopyAssets with the "resources" folder name and
 * FilterIniter.filterResource, then reports that same value to an optional listener.
 */
package com.dallevex.svkit.process;

import android.content.Context;

import com.dallevex.svkit.basic.utils.FileUtils;
import com.dallevex.svkit.basic.utils.FilterIniter;

public final class CopyAssetsRunnable implements Runnable {
        public final Context context;
        public final FilterIniter.FileListener listener;

        public CopyAssetsRunnable(Context context, FilterIniter.FileListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @Override
        public void run() {
            FileUtils.CopyAssets(context, "resources", FilterIniter.filterResource);
            // A null listener skips the notice; onSuccess runs on whichever thread executes this
            // Runnable.
            if (listener != null) {
                listener.onSuccess(FilterIniter.filterResource);
            }
        }
    }
