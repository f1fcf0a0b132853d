/*
 * Groups four numeric ids as public static long fields for shared lookup.
 */
package com.dallevex.nimogameassist.openlive;

public class OpenLiveConstance {

    public static long TRANSFER_PUSH_ID = 1000702;

    public static long PICK_ME_ID = 1000801;

    public static long MULTI_LINK_ID = 10018;

    public static long WEEK_DIMON_ID = 10006;
}
