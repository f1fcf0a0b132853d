/*
 * Holds one decoded picture: its bytes, size, per-plane strides and offsets, plane data size and
 * timestamp. The setters for arrays store copies, while the getters return the stored arrays
 * themselves.
 */
package com.hy.androidcodec;

public class HYPictureData {

    private byte[] decodedData;
    private int iWidth;
    private int iHeight;
    private int[] iStrides;
    private int[] iPlaneOffset;
    private int iPlaneDataSize;
    private int iPts;

    /**
     * Package-private, so only package code creates pictures.
     */
    HYPictureData() {

    }

    public byte[] getDecodedData() {
        return decodedData;
    }

    public void setDecodedData(byte[] decodedData) {
        // A null argument throws NullPointerException.
        this.decodedData = new byte[decodedData.length];
        System.arraycopy(decodedData, 0, this.decodedData, 0, decodedData.length);
    }

    public int getiHeight() {
        return iHeight;
    }

    public void setiHeight(int iHeight) {
        this.iHeight = iHeight;
    }

    public int getiPlaneDataSize() {
        return iPlaneDataSize;
    }

    public void setiPlaneDataSize(int iPlaneDataSize) {
        this.iPlaneDataSize = iPlaneDataSize;
    }

    public int[] getiPlaneOffset() {
        return iPlaneOffset;
    }

    public void setiPlaneOffset(int[] iPlaneOffset) {
        // Exactly four entries are copied, so a shorter array throws
        // ArrayIndexOutOfBoundsException and entries past four are dropped.
        this.iPlaneOffset = new int[4];
        System.arraycopy(iPlaneOffset, 0, this.iPlaneOffset, 0, 4);
    }

    public int getiPts() {
        return iPts;
    }

    public void setiPts(int iPts) {
        this.iPts = iPts;
    }

    public int[] getiStrides() {
        return iStrides;
    }

    public void setiStrides(int[] iStrides) {
        // Same four-entry copy rule as the plane offsets.
        this.iStrides = new int[4];
        System.arraycopy(iStrides, 0, this.iStrides, 0, 4);
    }

    public int getiWidth() {
        return iWidth;
    }

    public void setiWidth(int iWidth) {
        this.iWidth = iWidth;
    }

}
