/*
 * Holds only the native handle of a transform constraint and hands it back through getNativePtr.
 */
package com.dallevex.beautykit;

    public class HTransformConstraint implements HBKObjectInterface{
        protected long ptr = 0;

        public HTransformConstraint(long _ptr)
        {
            this.ptr = _ptr;
        }

        @Override
        public long getNativePtr(){
            return ptr;
        }

    }
