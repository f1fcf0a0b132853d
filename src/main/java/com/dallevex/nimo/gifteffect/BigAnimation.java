/*
 * Plain data holder for a large animation entry: a resource string, an MP4 resource string with
 * its width and height, and a room status code. The fields are public and also exposed through
 * getters and setters, so either route reads or changes the same value.
 */
package com.dallevex.nimo.gifteffect;

public class BigAnimation {
    public int iMP4Height;
    public int iMP4Width;
    public int iRoomStatus;
    public String sMP4Resource;
    public String sResource;

    /**
     * The string fields start empty rather than null; the int fields start at 0.
     */
    public BigAnimation() {
        this.sResource = "";
        this.sMP4Resource = "";
    }

    public int getiMP4Height() {
        return this.iMP4Height;
    }

    public int getiMP4Width() {
        return this.iMP4Width;
    }

    public int getiRoomStatus() {
        return this.iRoomStatus;
    }

    public String getsMP4Resource() {
        return this.sMP4Resource;
    }

    public String getsResource() {
        return this.sResource;
    }

    public void setiMP4Height(int height) {
        this.iMP4Height = height;
    }

    public void setiMP4Width(int width) {
        this.iMP4Width = width;
    }

    public void setiRoomStatus(int roomStatus) {
        this.iRoomStatus = roomStatus;
    }

    public void setsMP4Resource(String sMP4Resource) {
        this.sMP4Resource = sMP4Resource;
    }

    public void setsResource(String sResource) {
        this.sResource = sResource;
    }
}
