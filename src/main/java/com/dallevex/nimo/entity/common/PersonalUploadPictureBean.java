package com.dallevex.nimo.entity.common;

/**
 * A picture sent with a post: width and height in pixels and its mime type, then, once the upload
 * has a pre-signed url, the S3 url it goes to and the object key the server is given.
 */
public class PersonalUploadPictureBean {
    public int width;
    public int height;
    public String type;
    public String urlForS3;
    public String urlForServer;

    public PersonalUploadPictureBean(int width, int height, String type) {
        this.width = width;
        this.height = height;
        this.type = type;
    }
}
