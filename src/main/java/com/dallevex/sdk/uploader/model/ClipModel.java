package com.dallevex.sdk.uploader.model;

/**
 * One chunk of a video as the server lists it: its sequence number and status (1 uploaded).
 */
public class ClipModel {

    public long fseq;

    public int status;
}
