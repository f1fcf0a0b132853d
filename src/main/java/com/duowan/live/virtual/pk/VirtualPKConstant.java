/*
 * Shared string keys and log tags for the 3D PK feature.
 */
package com.duowan.live.virtual.pk;

public class VirtualPKConstant {
    /**
     * The search key and the attribute key differ only by one underscore; VirtualTagManager writes
     * the attribute key into the live attribute map.
     */
    public static final String KEY_MODE_PK_SEARCH = "virtualidol_3d_multipk";
    public static final String KEY_MODE_PK_ATTRIBUTE = "virtualidol3d_multipk";

    //日志信息
    public static final String TAG_VIRTUAL_PK = "virtual3DPk--VirtualImageModul--";
    public static final String TAG_VIRTUAL_PK_LOW = "virtual3DPkLow--";
    public static final String TAG_ERROR = "virtualPkError";
}
