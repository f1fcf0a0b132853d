/*
 * Red-point strategy with two call sets joined by default methods, where each default in one set
 * forwards to its counterpart in the other. An implementation must override at least one method of
 * each pair (clear or modify, isShown or canShow, set or reset), or the defaults call each other
 * until the stack overflows. RedPointHelper supplies the keys and storage.
 */
package com.dallevex.nimogameassist.redpoint.strategy;

import app.prefs.PrefStore;

import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import kotlin.Metadata;

import redpoint.RedPointManager;

@Metadata
public interface IRedPointStrategy {
    /**
     * Two call sets: redpoint.RedPointManager uses these three, and
     * com.dallevex.nimogameassist.redpoint.RedPointManager the state calls below. A strategy
     * implements one set and answers the other through it.
     */
    default void clearRedPoint(int redPointId) {
        modifyRedPointState(redPointId);
    }

    default boolean isRedPointShown(int redPointId) {
        return canShowRedPoint(redPointId);
    }

    /**
     * The false branch goes through modifyRedPointState, so it also relies on the clear and modify
     * pair being overridden.
     */
    default void setRedPointShown(int redPointId, boolean shown) {
        if (shown) {
            resetRedPointState(redPointId);
        } else {
            modifyRedPointState(redPointId);
        }
    }

    default boolean canShowRedPoint(int pointId) {
        return isRedPointShown(pointId);
    }

    default void modifyRedPointState(int pointId) {
        clearRedPoint(pointId);
    }

    default void resetRedPointState(int pointId) {
        setRedPointShown(pointId, true);
    }

    /**
     * By default every point is enabled.
     */
    default boolean enable(int pointId) {
        return true;
    }

    default String getKey(int pointId) {
        return RedPointHelper.getRedPointKey(this, pointId);
    }

    @Metadata
    public static final class RedPointHelper {
        /**
         * The key ties a point to the current UDB user: user 42 and point 7 give "red_point_42_7",
         * so each account has its own entries. $this is not used.
         */
        public static String getRedPointKey(IRedPointStrategy $this, int redPointId) {
            return "red_point_" + NLoginApi.getUserUdbId() + '_' + redPointId;
        }

        /**
         * All strategies share RedPointManager's preferences store; $this is not used.
         */
        public static PrefStore getStorage(IRedPointStrategy $this) {
            return RedPointManager.INSTANCE.getPreferences();
        }
    }
}
