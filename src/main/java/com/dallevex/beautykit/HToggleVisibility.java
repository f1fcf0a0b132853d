/*
 * Wraps a native instant action that toggles visibility. Its handle stays in the base class, and
 * each call sends it to a private native twin. Results that are handles come back wrapped in new
 * objects.
 */
package com.dallevex.beautykit;

    public class HToggleVisibility extends HActionInstant {
        public HToggleVisibility(long ptr){
            super(ptr);
        }

        /**
         * Takes no settings: only this instance's handle reaches the native create, and the handle
         * it returns backs a new HToggleVisibility.
         */
        public HToggleVisibility create()
        {
            return new HToggleVisibility(create(ptr));
        }

        @Override
        public void retain() {
            retain(ptr);
        }


        @Override
        public void release() {
            release(ptr);
        }

        @Override
        public void setTag(int tag) {
            setTag(ptr, tag);
        }

        @Override
        public int getTag() { return getTag(ptr);
        }

        @Override
        public void setFlags(int flags) {
            setFlags(ptr, flags);
        }

        @Override
        public int getFlags() {
            return getFlags(ptr);
        }

        @Override
        public HAction clone() {
            return new HAction(clone(ptr));
        }

        @Override
        public HAction reverse()
        {
            // The reversed action is wrapped as a plain HAction.
            return new HAction(reverse(ptr));
        }

        private native long clone(long ptr);

        private native long create(long ptr);

        private native int getFlags(long ptr);

        private native int getTag(long ptr);

        private native void release(long ptr);

        private native void retain(long ptr);

        private native long reverse(long ptr);

        private native void setFlags(long ptr, int flags);

        private native void setTag(long ptr, int newTag);
    }
