/*
 * Identifies one endpoint source in the resource cache. It takes the source's path, md5 and id
 * from the EndpointSource, and a "versionId|version" tag from the extension's current version
 * detail. The resource manager builds one key per source and queries the cache with it; on a miss
 * it enqueues the key for a full download. Equality and hashing use only path, md5 and id, so
 * filling in the file location later through setFileLocation never changes which key this is.
 */
package com.dallevex.anchor.miniapp.resource;

import com.dallevex.anchor.MidExtQuery.EndpointSource;
import com.dallevex.anchor.MidExtQuery.ExtMain;
import com.dallevex.anchor.MidExtQuery.ExtVersion;

import java.util.Objects;

import com.velvator.android.comet.CacheFile;
import com.velvator.android.comet.RequestCacheKey;

/**
 * Request cache key for a single source of an endpoint, used to check
 * whether that source is already in the local cache.
 */
public class ExtEndpointSourceRequestCacheKey implements RequestCacheKey<EndpointSource> {

    private final ExtMain mExtMain;
    private final EndpointSource mEndpointSource;

    /**
     * Path, md5 and id are copied once at construction; equals calls methods on them, so they are
     * expected to be non-null.
     */
    private final String mUriString;
    private final String mFileMd5;
    private final String mSourceId;

    private String mFileLocation = null;
    /**
     * Stays null when reading the version detail throws, because the constructor's catch swallows
     * the failure; for id 7 and version "2.1.0" it holds "7|2.1.0".
     */
    private String mExtraInfo = null;

    private ExtEndpointSourceRequestCacheKey(ExtMain extMain, EndpointSource endpointSource) {
        mExtMain = extMain;
        mEndpointSource = endpointSource;

        mUriString = endpointSource.sourcePath;
        mFileMd5 = endpointSource.sourceMd5;
        mSourceId = endpointSource.sourceId;
        try {
            ExtVersion extVersionDetail = mExtMain.extVersionDetail;
            mExtraInfo = extVersionDetail.extVersionId + "|" + extVersionDetail.extVersion;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The constructor is private, so this factory is the only way to build a key.
     */
    public static ExtEndpointSourceRequestCacheKey create(
            ExtMain extMain,
            EndpointSource endpointSource
    ) {
        return new ExtEndpointSourceRequestCacheKey(extMain, endpointSource);
    }

    @Override
    public boolean contains(CacheFile file) {
        // A cached file counts as this source whenever its md5 matches, whatever path or id it was
        // stored under.
        return mFileMd5.equals(file.md5);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;
        ExtEndpointSourceRequestCacheKey that = (ExtEndpointSourceRequestCacheKey) obj;
        // True only when path, md5 and id all match; the extension and the version tag are
        // ignored, so the same source seen under two extension versions gives equal keys.
        return !(!mUriString.equals(that.mUriString) || !mFileMd5.equals(that.mFileMd5) || !mSourceId.equals(that.mSourceId));
    }

    @Override
    public String getExtraInfo() {
        return mExtraInfo;
    }

    @Override
    public String getFileLocation() {
        return mFileLocation;
    }

    @Override
    public String getFileMD5() {
        return mFileMd5;
    }

    @Override
    public String getSourceId() {
        return mSourceId;
    }

    @Override
    public String getUriString() {
        return mUriString;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mUriString, mFileMd5, mSourceId);
    }

    @Override
    public void setFileLocation(String name) {
        // The location is kept out of equals and hashCode, so setting it after the key is stored
        // in a hashed collection does not move the key.
        mFileLocation = name;
    }

    @Override
    public String toString() {
        return "ExtEndpointSourceRequestCacheKey{" +
                "mUriString='" + mUriString + '\'' +
                ", mFileMd5='" + mFileMd5 + '\'' +
                ", mSourceId='" + mSourceId + '\'' +
                '}';
    }

}
