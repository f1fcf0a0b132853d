package com.dallevex.nimogameassist.redpoint.strategy;

import app.prefs.PrefStore;

import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import kotlin.Metadata;

import redpoint.RedPointManager;

@Metadata
public interface IRedPointStrategy {
    void clearRedPoint(int redPointId);

    boolean isRedPointShown(int redPointId);

    void setRedPointShown(int redPointId, boolean shown);

    @Metadata
    public static final class RedPointHelper {
        /**
         * Keys are per user and per red point. For example, UDB id 42 and red point 7 give
         * "red_point_42_7".
         */
        public static String getRedPointKey(IRedPointStrategy $this, int redPointId) {
            return "red_point_" + NLoginApi.getUserUdbId() + '_' + redPointId;
        }

        /**
         * All strategies share the store held by RedPointManager.
         */
        public static PrefStore getStorage(IRedPointStrategy $this) {
            return RedPointManager.INSTANCE.getPreferences();
        }
    }
}
