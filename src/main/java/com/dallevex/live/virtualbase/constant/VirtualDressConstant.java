/*
 * Top-level category codes 4, 101 and 102, each with a predicate that tests a value by plain
 * equality. Any other int makes all three predicates return false.
 */
package com.dallevex.live.virtualbase.constant;

/**
 * 虚拟捏脸常量
 */
public class VirtualDressConstant {

    public static final int TYPE_CATE_ONE_IMAGE = 4; //形象

    public static final int TYPE_CATE_ONE_OUTFIT = 101; //换装

    public static final int TYPE_CATE_ONE_PINCHFACE = 102; //捏脸


    public static boolean isImage(int cate) {
        return cate == TYPE_CATE_ONE_IMAGE;
    }

    public static boolean isOutfit(int cate) {
        return cate == TYPE_CATE_ONE_OUTFIT;
    }

    public static boolean isPinchFace(int cate) {
        return cate == TYPE_CATE_ONE_PINCHFACE;
    }
}
