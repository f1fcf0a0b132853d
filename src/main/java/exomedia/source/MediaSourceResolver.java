/*
 * Picks a LiveSettings factory for a media URI and asks it to build the playback MediaSource.
 * Candidates come from the shared TrackDragState.sourceMappings. They are searched first by URI
 * scheme, then by MIME type, then by a regex on the whole URI, and within each search the first
 * mapping in list order wins. When nothing matches, a new DefaultLiveSettings builds the source.
 */
package exomedia.source;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.MediaSource;

import data.EditorDataHolder;
import data.TaskExecutor;

import datasource.TrackDragState;

import live.DefaultLiveSettings;
import live.LiveSettings;

import util.Base64Util;

public class MediaSourceResolver {
    /**
     * Computed once per resolver from the device's OS release and model, then passed unchanged to
     * every factory build call.
     */
    @SuppressLint({"DefaultLocale"})
    @NonNull
    protected String userAgent = String.format("ExoMedia %s (%d) / Android %s / %s", "4.2.3", 42300, Build.VERSION.RELEASE, Build.MODEL);

    /**
     * A null scheme, MIME type or regex means this mapping is never chosen by that criterion.
     */
    public static class SourceMapping {
        @NonNull
        public final LiveSettings factory;
        @Nullable
        public final String mimeType;
        @Nullable
        public final String scheme;
        @Nullable
        public final String uriRegex;

        public SourceMapping(@NonNull LiveSettings factory, @Nullable String scheme, @Nullable String mimeType, @Nullable String uriRegex2) {
            this.factory = factory;
            this.scheme = scheme;
            this.mimeType = mimeType;
            this.uriRegex = uriRegex2;
        }
    }

    /**
     * A null match is normal and falls through to a new DefaultLiveSettings. The handler and
     * transfer listener go to the factory unchanged.
     */
    @NonNull
    public MediaSource buildMediaSource(@NonNull Context context, @NonNull Handler mainHandler, @NonNull Uri uri, @Nullable EditorDataHolder<? super TaskExecutor> transferListener) {
        SourceMapping mapping = findMatch(uri);
        return (mapping != null ? mapping.factory : new DefaultLiveSettings()).build(context, uri, this.userAgent, mainHandler, transferListener);
    }

    @Nullable
    protected static SourceMapping findMatch(@NonNull Uri uri) {
        SourceMapping matchedMapping = findByScheme(uri);
        if (matchedMapping != null) {
            return matchedMapping;
        }
        SourceMapping matchedMapping2 = findByMimeType(uri);
        if (matchedMapping2 != null) {
            return matchedMapping2;
        }
        SourceMapping matchedMapping3 = findByUriRegex(uri);
        return matchedMapping3 != null ? matchedMapping3 : null;
    }

    /**
     * Compares case-insensitively, so a URI with scheme rtsp matches a mapping whose scheme is
     * RTSP. A URI with a null or empty scheme skips the search.
     */
    @Nullable
    protected static SourceMapping findByScheme(@NonNull Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || scheme.isEmpty()) {
            return null;
        }
        for (SourceMapping sourceFactory : TrackDragState.sourceMappings) {
            if (sourceFactory.scheme != null && sourceFactory.scheme.equalsIgnoreCase(scheme)) {
                return sourceFactory;
            }
        }
        return null;
    }

    /**
     * String.matches needs the regex to cover the whole URI string, so a mapping regex .*\.mpd
     * fits any URI ending in .mpd, while .mpd alone fits none.
     */
    @Nullable
    protected static SourceMapping findByUriRegex(@NonNull Uri uri) {
        for (SourceMapping sourceFactory : TrackDragState.sourceMappings) {
            if (sourceFactory.uriRegex != null && uri.toString().matches(sourceFactory.uriRegex)) {
                return sourceFactory;
            }
        }
        return null;
    }

    /**
     * The MIME type comes from Base64Util.getMimeType. A null or empty result skips the loop;
     * otherwise the comparison ignores case.
     */
    @Nullable
    protected static SourceMapping findByMimeType(@NonNull Uri uri) {
        String mimeType = Base64Util.getMimeType(uri);
        if (mimeType == null || mimeType.isEmpty()) {
            return null;
        }
        for (SourceMapping sourceFactory : TrackDragState.sourceMappings) {
            if (sourceFactory.mimeType != null && sourceFactory.mimeType.equalsIgnoreCase(mimeType)) {
                return sourceFactory;
            }
        }
        return null;
    }
}
