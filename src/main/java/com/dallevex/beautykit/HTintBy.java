/*
 * Wraps a native tint-by interval action behind the long handle kept by the base class, and each
 * method forwards that handle to a private native method of the same name. create, clone and
 * reverse turn the handle they get back into a new Java wrapper, while the other methods read or
 * change the existing object in place.
 */
package com.dallevex.beautykit;

    public class HTintBy extends HActionInterval {
        public HTintBy(long ptr){
            super(ptr);
        }

        /**
         * This is an instance method. The current handle goes to the native create along with the
         * duration and the per-channel deltas, and the returned handle backs a separate HTintBy.
         */
        public HTintBy create(
                double duration,
                int deltaRed,
                int deltaGreen,
                int deltaBlue)
        {
            return new HTintBy(create(ptr, duration, deltaRed, deltaGreen, deltaBlue));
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
            // The copy is wrapped as a plain HAction, so casting it to HTintBy throws
            // ClassCastException.
            return new HAction(clone(ptr));
        }

        @Override
        public HAction reverse()
        {
            return new HAction(reverse(ptr));
        }

        private native long clone(long ptr);

        private native long create(long ptr, double duration, int deltaRed, int deltaGreen, int deltaBlue);

        private native int getFlags(long ptr);

        private native int getTag(long ptr);

        private native void release(long ptr);

        private native void retain(long ptr);

        private native long reverse(long ptr);

        private native void setFlags(long ptr, int flags);

        private native void setTag(long ptr, int newTag);
    }
