/*
 * Holds one native handle as a long; only the package-private constructors set it, and getPointer
 * reads it.
 */
package com.dallevex.beautykit;

/**
 * BeautyKit  HNativePointer
 * <p/>
 * 所有的属性和方法都来自c++, java层做了别名映射操作
 * 采用java的命名法驼峰方式定义方法和属性
 */
public class HNativePointer {
    private long nativePtr;

    HNativePointer(){
        // The default handle is 0L, the same value the node wrappers send for a null argument.
        nativePtr = 0L;
    }

    HNativePointer(long ptr){
        this.nativePtr = ptr;
    }

    public long getPointer(){
        return  nativePtr;
    }
}
