/*
 * Wraps a native point attachment through the ptr handle inherited from HAttachment. Each override
 * passes ptr to a private native method of the same name, and getClassName and getName return the
 * Strings that native code produces.
 */
package com.dallevex.beautykit;

public class HPointAttachment extends HAttachment {

    public HPointAttachment(long ptr){
        super(ptr);
    }

    private native void release(long ptr);

    @Override
    public void release(){
        release(this.ptr);
    }

    private native void retain(long ptr);

    @Override
    public void retain(){
        retain(this.ptr);
    }

    private native String getClassName(long ptr);

    @Override
    public String getClassName(){
        return getClassName(this.ptr);
    }

    private native String getName(long ptr);

    @Override
    public String getName(){
        return getName(this.ptr);
    }
}
