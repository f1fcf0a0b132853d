package com.dallevex.nimo.entity.common;

/**
 * Size and type of a picture sent with a post: width and height in pixels and its mime type.
 */
public class PersonalUploadPictureBean {
    public int width;
    public int height;
    public String mimeType;

    public PersonalUploadPictureBean(int width, int height, String mimeType) {
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
    }
}
