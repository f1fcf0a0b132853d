/*
 * Plain holder of room and anchor fields with no behaviour; unset values stay at the Java defaults
 * of zero and null.
 */
package com.dallevex.nimo.gift.api.info;

public class RoomInfo {

    public long id;
    public long anchorId;
    public int businessType;
    public long roomType;
    public String anchorCountryCode;
    public int templateType;
    public String anchorName;
    public String anchorAvatarUrl;
    public String lcid;

}
