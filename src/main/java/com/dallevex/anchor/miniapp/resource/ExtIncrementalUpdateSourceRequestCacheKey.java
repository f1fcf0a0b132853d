/*
 * Describes a patch download that turns an already cached copy of an endpoint source into its
 * newest form. The patch side (path and md5) comes from the IncrementalUpdateSource returned by
 * the server. The target side (source id and md5) comes from the EndpointSource, and the base file
 * location is the cached copy's old location, given by the caller. The resource manager creates
 * one of these after the incremental update request succeeds and enqueues it. If that download
 * fails, the manager falls back to the plain source key.
 */
package com.dallevex.anchor.miniapp.resource;

import com.dallevex.anchor.MidExtQuery.EndpointSource;
import com.dallevex.anchor.MidExtQuery.ExtMain;
import com.dallevex.anchor.MidExtQuery.ExtVersion;
import com.dallevex.anchor.MidExtQuery.IncrementalUpdateSource;

import java.util.Objects;

import com.velvator.android.comet.CacheFile;
import com.velvator.android.comet.PatchRequestCacheKey;

/**
 * Request cache key for incremental update source of an endpoint source.
 */
public class ExtIncrementalUpdateSourceRequestCacheKey implements PatchRequestCacheKey<IncrementalUpdateSource> {

    private final ExtMain mExtMain;
    private final EndpointSource mEndpointSource;
    private final IncrementalUpdateSource mIncrementalUpdateSource;
    private final CacheFile mCacheFile;
    private final String mBaseFileLocation;
    private final String mPatchUriString;
    private final String mPatchFileMd5;
    private final String mTargetSourceId;
    private final String mTargetFileMd5;

    private String mExtraInfo;
    private String mTargetFileLocation = null;

    /**
     * There is no factory here, unlike the plain source key. The version tag is built from the
     * extension's current version the same way and stays null if reading it throws.
     */
    public ExtIncrementalUpdateSourceRequestCacheKey(
            ExtMain extMain,
            EndpointSource endpointSource,
            IncrementalUpdateSource incrementalUpdateSource,
            CacheFile cacheFile,
            String baseFileLocation
    ) {
        mExtMain = extMain;
        mEndpointSource = endpointSource;
        mIncrementalUpdateSource = incrementalUpdateSource;
        mCacheFile = cacheFile;
        mBaseFileLocation = baseFileLocation;
        mPatchUriString = incrementalUpdateSource.sourcePath;
        mPatchFileMd5 = incrementalUpdateSource.sourceMd5;
        mTargetSourceId = endpointSource.sourceId;
        mTargetFileMd5 = endpointSource.sourceMd5;
        try {
            ExtVersion extVersionDetail = mExtMain.extVersionDetail;
            mExtraInfo = extVersionDetail.extVersionId + "|" + extVersionDetail.extVersion;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean contains(CacheFile file) {
        // Checks the target md5, not the patch md5, so a cached file matches when it is the
        // patched result rather than the patch itself.
        return mTargetFileMd5.equals(file.md5);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;
        ExtIncrementalUpdateSourceRequestCacheKey that = (ExtIncrementalUpdateSourceRequestCacheKey) obj;
        // All four values must match: patch path, patch md5, target id and target md5. The cache
        // file, base location, extension and version tag play no part.
        return !(!mPatchUriString.equals(that.mPatchUriString) || !mPatchFileMd5.equals(that.mPatchFileMd5) || !mTargetSourceId.equals(that.mTargetSourceId) || !mTargetFileMd5.equals(that.mTargetFileMd5));
    }

    @Override
    public String getBaseFileLocation() {
        return mBaseFileLocation;
    }

    @Override
    public String getExtraInfo() {
        return mExtraInfo;
    }

    @Override
    public String getFileLocation() {
        return mTargetFileLocation;
    }

    @Override
    public String getFileMD5() {
        // getFileMD5 gives the target md5 while getUriString gives the patch path, so the URI and
        // the expected checksum describe different files: the patch and the patched result.
        return mTargetFileMd5;
    }

    @Override
    public String getPatchFileMD5() {
        return mPatchFileMd5;
    }

    @Override
    public String getSourceId() {
        return mTargetSourceId;
    }

    @Override
    public String getUriString() {
        // Returns the patch path from the server response, not the endpoint source's own path.
        return mPatchUriString;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mPatchUriString, mPatchFileMd5, mTargetSourceId, mTargetFileMd5);
    }

    @Override
    public void setFileLocation(String name) {
        // Stores the target's location; like the other mutable fields it is left out of equals and
        // hashCode.
        mTargetFileLocation = name;
    }

}
