/*
 * Wraps a native tint-to interval action through the long handle from the base class, forwarding
 * each call with that handle to a matching private native method. create, clone and reverse wrap
 * the handle they get back in a new object.
 */
package com.dallevex.beautykit;

    public class HTintTo extends HActionInterval {
        public HTintTo(long ptr){
            super(ptr);
        }

        /**
         * This needs an existing instance, whose handle is passed along. The target colour object
         * goes to native code as a Java reference.
         */
        public HTintTo create(
                double duration,
                HColor3B toColor)
        {
            return new HTintTo(create(ptr, duration, toColor));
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
            // The copy is wrapped as HAction, not HTintTo.
            return new HAction(clone(ptr));
        }

        @Override
        public HAction reverse()
        {
            return new HAction(reverse(ptr));
        }

        private native long clone(long ptr);

        private native long create(long ptr, double duration, HColor3B toColor3B);

        private native int getFlags(long ptr);

        private native int getTag(long ptr);

        private native void release(long ptr);

        private native void retain(long ptr);

        private native long reverse(long ptr);

        private native void setFlags(long ptr, int flags);

        private native void setTag(long ptr, int newTag);
    }
