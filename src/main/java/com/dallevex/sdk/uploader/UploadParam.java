/*
 * Plain mutable holder with no checks: each field has a getter and a setter and starts as null or
 * 0. ParallelUploadTaskImpl reads the path, name, suffix, length and header values when it builds
 * its init and chunk requests, and never calls a setter.
 */
package com.dallevex.sdk.uploader;

/**
 * One file to upload: its local path, name, suffix and length, the caller's file id (fid), the
 * video id the server hands back at init (vid), and the app id, token and version sent as headers.
 */
public class UploadParam {

    private String fid;
    /**
     * ParallelUploadTaskImpl needs it together with the token for query and cancel, and does not
     * fill it from the init answer.
     */
    private String vid;
    private String token;
    private String appid;
    private String version;
    /**
     * Read for the whole-file MD5 at init and passed to every chunk request.
     */
    private String videoPath;
    private String fileName;
    private String fileSuffix;
    private String extendInfo;
    /**
     * Sent with init and with each chunk, and divided by the elapsed time for the reported speed.
     */
    private long fileLength;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }
}
