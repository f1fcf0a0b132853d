/*
 * Integer codes for the live mode: camera, 2D virtual and 3D virtual.
 */
package com.duowan.live.virtual.constant;

public class LiveMode {
    //摄像头直播
    public static final int CAMERA = 0;
    // 2d虚拟模式
    public static final int VIRTUAL_2D = 1;
    // 3d虚拟模式
    public static final int VIRTUAL_3D = 2;
}
