/*
 * Exposes the Android OS release string and a device label built from brand and model. Both values
 * are read once, when the companion class is initialized, and are shared through one instance.
 */
package com.dallevex.live.sm;

import android.os.Build;

import kotlin.Metadata;

@Metadata
public interface SmDev
{
    public static final Companion DEV_COMPANION = Companion.INSTANCE;

    @Metadata
     final class Companion
    {

        static final Companion INSTANCE = new Companion();

        private static final String sOs = Build.VERSION.RELEASE;
        /**
         * Example: brand "Acme" and model "X1" give "Acme_X1".
         */
        private static final String sDev = Build.BRAND + "_" + Build.MODEL;

        private Companion()
        {
        }

        public final String getSOs()
        {
            return sOs;
        }

        public final String getSDev()
        {
            return sDev;
        }
    }
}
