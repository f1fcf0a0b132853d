/*
 * Java wrapper for a native mesh attachment. It forwards retain, release, getName and
 * getClassName, each with the inherited ptr handle, to private native overloads of the same names.
 */
package com.dallevex.beautykit;

/**
 * BeautyKit HMeshAttachment
 * <p/>
 * 所有的属性和方法都来自c++, java层做了别名映射操作
 * 采用java的命名法驼峰方式定义方法和属性
 */
public class HMeshAttachment extends HVertexAttachment {


    public HMeshAttachment(long nativePtr) {
        super(nativePtr);
    }


    @Override
    public void retain() {
        // Java keeps no count of retain or release calls; each one goes straight to native code.
        retain(ptr);
    }

    @Override
    public void release() {
        release(ptr);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    private native void retain(long nativePtr);

    private native void release(long nativePtr);

    private native String getName(long nativePtr);

    private native String getClassName(long nativePtr);

}
