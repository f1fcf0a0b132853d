/*
 * Groups the payload classes for beauty, filter, makeup, camera and exposure events. Classes
 * nested in an interface are implicitly public and static, so each can be built without an outer
 * instance. Each constructor copies its arguments straight into public fields for the receiver to
 * read.
 */
package com.dallevex.live.beauty.base.event;

import com.dallevex.live.beauty.base.bean.LiveBeautyFilterConfigBean;
import com.dallevex.live.beauty.base.bean.LiveBeautyKey;

import java.util.Map;

public interface BeautyStreamEvent {

    final class SwitchBeautyEvent {
        /**
         * Final, unlike most fields here, so the on/off state cannot change after the event is
         * built.
         */
        public final boolean on;

        public SwitchBeautyEvent(final boolean on) {
            this.on = on;
        }
    }

    final class SwitchSuperHDMode {
        public boolean enabled;

        public SwitchSuperHDMode(boolean enabled) {
            this.enabled = enabled;
        }

    }

    final class BeautyContrast{
        public boolean run;

        public BeautyContrast(boolean run) {
            this.run = run;
        }
    }

    final class SetBeautyValueMapEvent {
        /**
         * Holds the caller's map reference rather than a copy, so later changes to that map are
         * seen by whoever reads the event.
         */
        public Map<LiveBeautyKey, Float> beautyMap;

        public SetBeautyValueMapEvent(Map<LiveBeautyKey, Float> beautyMap) {
            this.beautyMap = beautyMap;
        }
    }

    final class SetSingleBeautyValueEvent {
        public LiveBeautyKey mLiveBeautyKey;
        public float value;

        public SetSingleBeautyValueEvent(LiveBeautyKey mLiveBeautyKey, float value) {
            this.mLiveBeautyKey = mLiveBeautyKey;
            this.value = value;
        }
    }

    final class SetThinFaceAlgorithEvent {
        public LiveBeautyKey mLiveBeautyKey;

        public SetThinFaceAlgorithEvent(LiveBeautyKey mLiveBeautyKey) {
            this.mLiveBeautyKey = mLiveBeautyKey;
        }
    }

    final class SetBeautyMakeupValueMapEvent {
        /**
         * Keyed by Integer rather than LiveBeautyKey, and also stores the caller's map as it is.
         */
        public Map<Integer, Float> beautyMakeupMap;

        public SetBeautyMakeupValueMapEvent(Map<Integer, Float> beautyMakeupMap) {
            this.beautyMakeupMap = beautyMakeupMap;
        }
    }

    final class SetBeautyMakeupEvent {
        /**
         * Carries the previous path together with the new path and its value, all stored exactly
         * as passed, with no null checks.
         */
        public String lastPath;
        public String path;
        public float value;

        public SetBeautyMakeupEvent(String lastPath, String path, float value) {
            this.lastPath = lastPath;
            this.path = path;
            this.value = value;
        }
    }

    class SwitchFilter{
        public final boolean on;
        public SwitchFilter(final boolean on) {
            this.on = on;
        }
    }


    class SetSingleFilterValueEvent {
        public LiveBeautyFilterConfigBean mLiveBeautyFilterConfigBean;
        public float value;

        public SetSingleFilterValueEvent(LiveBeautyFilterConfigBean mLiveBeautyFilterConfigBean, float value) {
            this.mLiveBeautyFilterConfigBean = mLiveBeautyFilterConfigBean;
            this.value = value;
        }
    }

    class SetCurrentFilterValueEvent {
        public float value;

        public SetCurrentFilterValueEvent(float value) {
            this.value = value;
        }
    }

    /**
     * Has no fields; the event type alone is the message.
     */
    class SwitchCamera{

    }

    /**
     * The explicit public static repeats what nesting already implies. progress is an int, unlike
     * the float values of the other events, and is stored without a range check.
     */
    public final static class SetExposureCompensationEvent {
        public int progress;

        public SetExposureCompensationEvent(int progress) {
            this.progress = progress;
        }
    }
}
