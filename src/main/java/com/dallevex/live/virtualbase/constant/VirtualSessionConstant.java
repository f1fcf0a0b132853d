/*
 * Default 2D background names and session type codes. getCL2DDefBkgKey joins the tag and the name
 * with no separator, giving "CL2DBKGBkg/VLive_BKG_15.png". TYPE_2D is 1 and TYPE_3D is 2, and 3D
 * sessions also use the subtype strings "common" and "game".
 */
package com.dallevex.live.virtualbase.constant;

public class VirtualSessionConstant {

    public static String getCL2DDefBkgKey() {
        return getCL2DTAGBkg() + getCL2DDefBkgName();
    }

    public static String getDefBkgName() {
        return "virtual_secondary_bg_item_girlhouse";
    }

    public static String getCL2DDefBkgName() {
        return "Bkg/VLive_BKG_15.png";
    }

    public static String getCL2DTAGBkg() {
        return "CL2DBKG";
    }

    public static final int TYPE_2D = 1;
    public static final int TYPE_3D = 2;

    public static final String TYPE_3D_COMMON = "common";
    public static final String TYPE_3D_GAME = "game";

}
