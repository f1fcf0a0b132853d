/*
 * Exposes the state of one native animation track entry through a long handle, and each getter and
 * setter passes that handle to a private native method of the same name. Enum values cross the
 * boundary as ordinals, so the declared order of HAnimationMixBlend is the code the native side
 * reads and writes. getAnimation and getNext, which return related objects, wrap the returned
 * handle in a new Java object on every call.
 */
package com.dallevex.beautykit;

    public class HTrackEntry implements HBKObjectInterface{
        /**
         * Handle of the native entry. It is 0 until the constructor sets it, and no method in this
         * class assigns it afterwards.
         */
        protected long ptr = 0;

        public HTrackEntry(long _ptr)
        {
            this.ptr = _ptr;
        }

        /**
         * The ordinals are the native codes: Setup 0, First 1, Replace 2, Add 3.
         */
        public enum HAnimationMixBlend
        {
            HAnimationMixBlend_Setup,
            HAnimationMixBlend_First,
            HAnimationMixBlend_Replace,
            HAnimationMixBlend_Add,
        };

        public enum HAnimationEventType
        {
            HAnimationEventType_Start,
            HAnimationEventType_Interrupt,
            HAnimationEventType_End,
            HAnimationEventType_Complete,
            HAnimationEventType_Dispose,
            HAnimationEventType_Event
        };

        @Override
        public long getNativePtr(){
            return ptr;
        }

        public void setAlpha(float alpha) {
            setAlpha(ptr, alpha);
        }

        public float getAlpha() {
            return getAlpha(ptr);
        }

        public void setAttachmentThreshold(float threshold) {
            setAttachmentThreshold(ptr, threshold);
        }

        public float getAttachmentThreshold() {
            return getAttachmentThreshold(ptr);
        }

        /**
         * Each call wraps the returned handle in a new HSpineAnimation, so two calls give distinct
         * Java objects even when the handle is the same.
         */
        public HSpineAnimation getAnimation() {
            return new HSpineAnimation(getAnimation(ptr));
        }

        public float getAnimationEnd() {
            return getAnimationEnd(ptr);
        }

        public float getAnimationLast() {
            return getAnimationLast(ptr);
        }

        public float getAnimationStart() {
            return getAnimationStart(ptr);
        }

        public float getAnimationTime() {
            return getAnimationTime(ptr);
        }

        public float getDelay() {
            return getDelay(ptr);
        }

        public void setDrawOrderThreshold(float threshold) {
            setDrawOrderThreshold(ptr, threshold);
        }

        public float getDrawOrderThreshold() {
            return getDrawOrderThreshold(ptr);
        }

        public void setEventThreshold(float threshold) {
            setEventThreshold(ptr, threshold);
        }

        public float getEventThreshold() {
            return getEventThreshold(ptr);
        }

        public boolean getHoldPrevious() {
            return getHoldPrevious(ptr);
        }

        public void setLoop(boolean loop) {
            setLoop(ptr, loop);
        }

        public boolean getLoop() {
            return getLoop(ptr);
        }

        public void setMixBlend(HAnimationMixBlend blend) {
            // Sends blend.ordinal(), so Replace goes as 2. A null blend throws
            // NullPointerException before any native call.
            setMixBlend(ptr, blend.ordinal());
        }

        public HAnimationMixBlend getMixBlend() {
            // Indexes values() with the native code, so 3 yields Add. Any value below 0 or above 3
            // throws ArrayIndexOutOfBoundsException.
            return HAnimationMixBlend.values()[getMixBlend(ptr)];
        }

        public void setMixDuration(float duration) {
            setMixDuration(ptr, duration);
        }

        public float getMixDuration() {
            return getMixDuration(ptr);
        }

        public void setMixTime(float time) {
            setMixTime(ptr, time);
        }

        public float getMixTime() {
            return getMixTime(ptr);
        }

        public HTrackEntry getNext() {
            // The next entry's handle is wrapped as is in a new HTrackEntry, without a check for
            // 0.
            return new HTrackEntry(getNext(ptr));
        }

        public float getTimeScale() {
            return getTimeScale(ptr);
        }

        public float getTrackEnd() {
            return getTrackEnd(ptr);
        }

        public int getTrackIndex() {
            return getTrackIndex(ptr);
        }

        public float getTrackTime() {
            return getTrackTime(ptr);
        }

        public boolean isComplete() {
            return isComplete(ptr);
        }

        /**
         * Each private native takes the handle first and serves exactly one public method.
         * getDelay, getHoldPrevious, getTrackEnd, getTimeScale and the other plain getters have no
         * setter here.
         */
        private native float getAlpha(long ptr);

        private native long getAnimation(long ptr);

        private native float getAnimationEnd(long ptr);

        private native float getAnimationLast(long ptr);

        private native float getAnimationStart(long ptr);

        private native float getAnimationTime(long ptr);

        private native float getAttachmentThreshold(long ptr);

        private native float getDelay(long ptr);

        private native float getDrawOrderThreshold(long ptr);

        private native float getEventThreshold(long ptr);

        private native boolean getHoldPrevious(long ptr);

        private native boolean getLoop(long ptr);

        private native int getMixBlend(long ptr);

        private native float getMixDuration(long ptr);

        private native float getMixTime(long ptr);

        private native long getNext(long ptr);

        private native float getTimeScale(long ptr);

        private native float getTrackEnd(long ptr);

        private native int getTrackIndex(long ptr);

        private native float getTrackTime(long ptr);

        private native boolean isComplete(long ptr);

        private native void setAlpha(long ptr, float alpha);

        private native void setAttachmentThreshold(long ptr, float threshold);

        private native void setDrawOrderThreshold(long ptr, float threshold);

        private native void setEventThreshold(long ptr, float threshold);

        private native void setLoop(long ptr, boolean loop);

        /**
         * This receives the ordinal from setMixBlend, so through that path its value lies between
         * 0 and 3.
         */
        private native void setMixBlend(long ptr, int blend);

        private native void setMixDuration(long ptr, float duration);

        private native void setMixTime(long ptr, float time);

    }
