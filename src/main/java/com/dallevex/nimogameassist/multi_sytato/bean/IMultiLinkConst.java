/*
 * Constant values shared by the multi-link classes; SeatInfo implements this interface so it can
 * use the seat status values unqualified.
 */
package com.dallevex.nimogameassist.multi_sytato.bean;

public interface IMultiLinkConst {
    String APP_ID = "your_app_id";
    String BIZ_Id = "nimo";

    int STATUS_NONE = 0;

    int STATUS_INVITING = 1;

    int STATUS_LINKING = 2;

    int MIC_INDEX_HOST = 0;

    int MODE_EVERYONE = 0;
    int MODE_FRIENDS = 1;
    int MODE_NONE = 2;

    int SEAT_SUM = 4;

}
