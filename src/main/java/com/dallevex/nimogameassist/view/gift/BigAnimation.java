/*
 * Mutable bean describing a large animation: a resource name, a room status code, and an MP4 file
 * name with its width and height, each read and written through plain getters and setters.
 */
package com.dallevex.nimogameassist.view.gift;

public class BigAnimation {

    /**
     * Both string fields start as empty strings rather than null, so reading an unset instance
     * never yields null.
     */
    public String sResource = "";

    public int iRoomStatus;//房间处于的类型

    public String getsResource() {
        return sResource;
    }

    public void setsResource(String sResource) {
        this.sResource = sResource;
    }

    public int getiRoomStatus() {
        return iRoomStatus;
    }

    public void setiRoomStatus(int iRoomStatus) {
        this.iRoomStatus = iRoomStatus;
    }

    /**
     * Width and height stay 0 until set.
     */
    public int iMP4Width; // mp4宽
    public int iMP4Height; // mp4高
    public String sMP4Resource = ""; // mp4播放文件名

    public int getiMP4Width() {
        return iMP4Width;
    }

    public void setiMP4Width(int iMP4Width) {
        this.iMP4Width = iMP4Width;
    }

    public int getiMP4Height() {
        return iMP4Height;
    }

    public void setiMP4Height(int iMP4Height) {
        this.iMP4Height = iMP4Height;
    }

    public String getsMP4Resource() {
        return sMP4Resource;
    }

    public void setsMP4Resource(String sMP4Resource) {
        this.sMP4Resource = sMP4Resource;
    }

}
