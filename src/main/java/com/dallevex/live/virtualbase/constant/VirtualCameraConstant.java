/*
 * String codes for camera distance, screen orientation and client type. Every pair uses "0" and
 * "1", so a value means something only when you know which category it came from.
 */
package com.dallevex.live.virtualbase.constant;

/**
 * 虚拟形象相机模式常量
 */
public class VirtualCameraConstant {

    public static final String CAMERA_TYPE_LONG = "0"; //远景

    public static final String CAMERA_TYPE_NEAR = "1";//近景

    public static final String SCREEN_TYPE_PORT = "0"; //竖屏

    public static final String SCREEN_TYPE_LAND = "1"; //横屏

    public static final String CLIENT_TYPE_ZS = "0";

    public static final String CLIENT_TYPE_SY = "1";
}
