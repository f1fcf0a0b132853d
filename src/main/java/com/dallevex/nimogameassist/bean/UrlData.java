package com.dallevex.nimogameassist.bean;

import android.net.Uri;

/**
 * A parsed deep link (such as nimo://.../message_center?message_id=...): its scheme, its last path
 * segment and the whole uri for the query parameters.
 */
public class UrlData {
    private String scheme;
    private String lastPathSegment;
    private Uri uri;

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getLastPathSegment() {
        return lastPathSegment;
    }

    public void setLastPathSegment(String lastPathSegment) {
        this.lastPathSegment = lastPathSegment;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
