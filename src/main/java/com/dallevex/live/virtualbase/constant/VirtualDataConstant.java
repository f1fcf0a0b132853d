/*
 * Integer codes 0 to 8 for resource kinds: 2D and 3D models, backgrounds and emotions, plus 2D
 * hair color, 3D camera and 3D code parameters. Every value is distinct, so one int identifies the
 * kind.
 */
package com.dallevex.live.virtualbase.constant;

public class VirtualDataConstant {

    public static final int TYPE_3D_MODEL = 1;

    public static final int TYPE_2D_MODEL = 0;

    public static final int TYPE_2D_BKG = 2;

    public static final int TYPE_3D_BKG = 3;

    public static final int TYPE_2D_EMOTION = 4;

    public static final int TYPE_3D_EMOTION = 5;

    public static final int TYPE_2D_HAIR_COLOR = 6;

    public static final int TYPE_3D_CAMERA = 7;

    public static final int TYPE_3D_CODE_PARAM = 8;
}
