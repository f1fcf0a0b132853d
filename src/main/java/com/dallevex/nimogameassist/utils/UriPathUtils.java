/*
 * Turns an Android Uri into a file path, with getFilePath as the entry point. Before KitKat, a
 * file or scheme-less uri yields its path and a content uri yields its _data column. From KitKat
 * on, getRealPathFromUri maps document uris from external storage, downloads or media to a path or
 * to a MediaStore query, and then handles the content and file schemes. When a download id is not
 * numeric or a content query fails, copyUriToCacheFile copies the content into the external cache
 * directory and returns the copy's path.
 */
package com.dallevex.nimogameassist.utils;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.crash.ICrashReportApi;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

import dimens.FileUtils2;

public class UriPathUtils {

    /**
     * Any exception is printed and swallowed; a partially written target file is deleted.
     */
    private static void copyUriToFile(Context context, Uri uri, File file) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return;
            }
            OutputStream outputStream;
            try {
                outputStream = new FileOutputStream(file);
            } catch (Exception e) {
                // Closes the source before rethrowing, so the outer catch deletes the target
                // without leaving the input open.
                inputStream.close();
                throw e;
            }
            copyStream(inputStream, outputStream);
            // copyStream's finally has already closed the buffered wrappers, and with them these
            // two streams.
            inputStream.close();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }
    }

    /**
     * Copies the input stream into the output stream and returns the number of bytes copied.
     */
    private static int copyStream(InputStream ins, OutputStream ots)
            throws Exception {
        int copySize = 0;
        // Reads at most 2048 bytes per pass; read returns -1 at end of input, and copySize adds up
        // the bytes written.
        byte[] buf = new byte[2048];
        BufferedInputStream Reader = new BufferedInputStream(ins, 2048);
        BufferedOutputStream Writer = new BufferedOutputStream(ots, 2048);
        try {
            int len = 0;
            while ((len = Reader.read(buf, 0, 2048)) != -1) {
                Writer.write(buf, 0, len);
                copySize += len;
            }
            // Flushing inside the try lets a write failure reach the caller, whereas close
            // failures in the finally are only printed.
            Writer.flush();
        } finally {
            try {
                Writer.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return copySize;
    }

    /**
     * The copy is named by the current millis plus the source extension, e.g. "/x/clip.mp4"
     * becomes "<millis>.mp4". Returns null when the name is empty, the copy fails or anything throws.
     */
    private static String copyUriToCacheFile(Context context, Uri uri) {
        try {
            File cacheFile = context.getExternalCacheDir();
            String fileName = FileUtils2.getFileName(uri.getPath());
            String suffix = "";

            int lastIndex = fileName.lastIndexOf(".");
            if (lastIndex != -1) {
                suffix = fileName.substring(lastIndex);
            }
            // Only the text after the last dot is kept, so "archive.tar.gz" gives ".gz" and a name
            // without a dot gives no suffix.
            String cacheFileName = System.currentTimeMillis() + suffix;
            if (!TextUtils.isEmpty(fileName)) {
                File targetFile = new File(cacheFile + File.separator + cacheFileName);
                copyUriToFile(context, uri, targetFile);
                // A failed copy deletes the target, and a null input stream never creates it, so
                // existence alone tells success from failure.
                return targetFile.exists() ? targetFile.getAbsolutePath() : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getRealPathFromUri(Context context, Uri uri) throws URISyntaxException {
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String selection = null;
        String[] selectionArgs = null;
        // DocumentProvider
        if (isKitKat && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // A document id of the form "primary:DCIM/a.jpg" resolves to external storage plus
                // "/DCIM/a.jpg". An id with no colon throws here, and getFilePath turns that into
                // "".
                final String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // A non-numeric document id makes Long.valueOf throw NumberFormatException; the
                // content is then copied into the cache directory instead.
                try {
                    // A numeric id is rewritten to the public downloads content uri and resolved
                    // by the query below, with no selection.
                    uri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    return copyUriToCacheFile(context, uri);
                }
            } else if (isMediaDocument(uri)) {
                // An id such as "image:42" picks the MediaStore table by type and queries "_id=?"
                // with "42". For any other type the document uri is kept, but the selection is
                // still set.
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                selection = "_id=?";
                selectionArgs = new String[]{
                        split[1]
                };
            }
        }

        if ("content".equalsIgnoreCase(uri.getScheme())) {

            if (isGooglePhotosUri(uri)) {
                // For this authority the last path segment itself is returned as the path.
                return uri.getLastPathSegment();
            } else if (isTencentFileProviderUri(uri)) {
                String path = uri.getPath();
                File externalPath = Environment.getExternalStorageDirectory();
                // Drops the first ten characters of the uri path, resolves the rest under external
                // storage, and returns null if that file is absent. A shorter path throws, which
                // getFilePath turns into "".
                File m = new File(externalPath, path.substring(10, path.length()));
                return (m.exists()) ? m.toString() : null;
            }


            String[] projection = {
                    MediaStore.Images.Media.DATA
            };
            Cursor cursor = null;
            try {
                // When the query fails, the content is copied into the cache directory instead.
                cursor = context.getContentResolver()
                        .query(uri, projection, selection, selectionArgs, null);
                // A null cursor or a missing _data column also throws here and goes to the same
                // cache-copy fallback; an empty cursor falls through and returns null.
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images
                        .Media.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
                return copyUriToCacheFile(context, uri);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Schemes other than content and file yield null.
        return null;
    }

    /**
     * Authority checks that route getRealPathFromUri; each one compares the authority exactly, so
     * a null authority gives false.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static boolean isTencentFileProviderUri(Uri uri) {
        return "com.tencent.mtt.fileprovider".equals(uri.getAuthority());
    }

    /**
     * Resolves a file path from the given uri.
     *
     * @return file path
     */
    public static String getFilePath(Context context, Uri uri) {
        String filePath = null;
        if (null == uri) {
            return null;
        }
        // On these versions a uri without a scheme is taken as a raw path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            String scheme = uri.getScheme();
            if (scheme == null)
                filePath = uri.getPath();
            else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                filePath = uri.getPath();
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                Cursor cursor = null;
                try {
                    cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA},
                            null, null, null);
                    if (null != cursor) {
                        if (cursor.moveToFirst()) {
                            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                            if (index > -1) {
                                filePath = cursor.getString(index);
                            }
                        }
                        cursor.close();
                    }
                } catch (Exception e) {
                    // A failed query is reported to the crash API when one is registered, and
                    // filePath stays null.
                    if (BaseApi.getApi(ICrashReportApi.class) != null) {
                        BaseApi.getApi(ICrashReportApi.class).postCatchedException(e);
                    }
                }

            }
        } else {
            try {
                // Any exception from the resolver gives "", while a null uri or an unresolved uri
                // gives null.
                return getRealPathFromUri(context, uri);
            } catch (Exception e) {
                L.error("getRealFilePathFromUri", e);
                return "";
            }
        }

        return filePath;
    }
}
