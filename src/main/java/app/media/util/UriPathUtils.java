/*
 * Turns a content, file or document Uri into a filesystem path. When no path can be read, it
 * copies the data into the app's external cache and returns the path of the copy. getRealFilePath
 * is the entry point and picks a route by API level. resolveDocumentPath rewrites the uri and the
 * query selection for each document provider before it queries the data column. The cache fallback
 * runs copyUriToCache, then copyUriToFile, then copyStream.
 */
package app.media.util;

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

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.crash.ICrashReportApi;

import dimens.FileUtils2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

public class UriPathUtils {
    /**
     * 复制uri对象到本地文件
     *
     * @param uri
     * @param file
     */
    private static void copyUriToFile(Context context, Uri uri, File file) {
        // Any exception is only printed; a partially written target file is deleted.
        try {
            // A null stream from the resolver ends the method before any file is created.
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null)   //uri地址被删除的情况下
                return;
            OutputStream outputStream;
            try {
                outputStream = new FileOutputStream(file);
            } catch (Exception e) {
                // If the target cannot be opened, the input is closed before the error is rethrown
                // to the outer catch, which deletes the file.
                inputStream.close();
                throw e;
            }
            copyStream(inputStream, outputStream);
            inputStream.close();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }
    }

    /**
     * Copies in 2048-byte chunks through buffered wrappers and returns the number of bytes copied.
     * Both wrappers are closed in the finally block even when a read or write fails, and close
     * errors are only printed.
     */
    private static int copyStream(InputStream input, OutputStream output) throws Exception {
        final int BUFFER_SIZE = 2048;
        byte[] buffer = new byte[BUFFER_SIZE];

        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        int count = 0, n = 0;
        try {
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            out.flush();
        } finally {
            try {
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return count;
    }


    /**
     * 复制uri到缓存目录
     *
     * @param uri
     * @return
     */
    private static String copyUriToCache(Context context, Uri uri) {
        // The copy is named from the current ms plus the original extension, so "a.mp4" becomes
        // "<ms>.mp4". Returns null when the file name is empty, the copy fails or an exception occurs.
        try {
            File cacheDir = context.getExternalCacheDir();
            String fileName = FileUtils2.getFileName(uri.getPath());
            // The suffix keeps its dot. A name with no dot gives a copy with no extension.
            int suffixIndex = fileName.lastIndexOf(".");
            String suffix = "";
            if (suffixIndex != -1) {
                suffix = fileName.substring(suffixIndex);
            }
            String s = System.currentTimeMillis() + suffix;
            if (!TextUtils.isEmpty(fileName)) {
                File file = new File(cacheDir + File.separator + s);
                copyUriToFile(context, uri, file);
                // copyUriToFile deletes a failed target and skips a missing source, so the
                // existence check is what separates success from failure here.
                return file.exists() ? file.getAbsolutePath() : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * 解析uri获取真实地址
     *
     * @param context
     * @param uri
     * @return
     * @throws URISyntaxException
     */
    @TargetApi(19)
    public static String resolveDocumentPath(Context context, Uri uri) throws URISyntaxException {
        // The document-provider branches run only on API 19 and above. The selection stays null
        // unless the media branch sets it.
        final boolean needToCheckUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String selection = null;
        String[] selectionArgs = null;

        // Document Uri 需要按提供者分别解析
        if (needToCheckUri && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            // 外部存储(ExternalStorageProvider).
            if (isExternalStorageDocument(uri)) {
                // The part of the document id before the colon is dropped, and the rest is put
                // under the external storage directory. Example: an id "primary:Movies/a.mp4"
                // becomes "<external dir>/Movies/a.mp4".
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            // 下载文件类型（DownloadsProvider）.
            else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // The download id is parsed as a number and appended to the public downloads uri.
                // That uri is then queried below with no selection. A non-numeric id is copied into
                // the cache instead.
                try {
                    uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    return copyUriToCache(context, uri);
                }
            }
            // MediaProvider.
            else if (isMediaDocument(uri)) {
                // The media document id is split into a type and a row id. The type picks the
                // image, video or audio collection, and the row id is matched through "_id=?". Any
                // other type keeps the document uri but still gets the selection.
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
                selectionArgs = new String[]{split[1]};
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Google Photos类型
            if (isGooglePhotosUri(uri)) {
                // For the photos authority, the last path segment is returned as the result.
                return uri.getLastPathSegment();
            } else if (isTencentFileProviderUri(uri)) {
                String path = uri.getPath();
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                // The first 10 characters of the path are removed and the rest is resolved under
                // external storage. If that file does not exist, nothing is returned here, and the
                // method ends with null.
                path = path.substring(10, path.length());
                File file = new File(externalStorageDirectory, path);
                if(file.exists()){
                    return file.toString();
                }
            } else {
                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = null;
                try {
                    // A null cursor or a missing data column throws, and the catch turns that into
                    // a cache copy. An empty cursor returns null. The finally block closes the
                    // cursor on every path, including the early returns.
                    cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    if (cursor.moveToFirst()) {
                        return cursor.getString(column_index);
                    }
                } catch (Exception e) {
                    return copyUriToCache(context, uri);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    //通过URI获取文件的真实路径
    public static String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) return null;

        // Below API 19 the path is read directly. A null or file scheme gives the uri path,
        // content is queried for the data column, and any other scheme gives null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            String data = null;
            final String scheme = uri.getScheme();
            if (scheme == null)
                data = uri.getPath();
            else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                data = uri.getPath();
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                Cursor cursor = null;
                try {
                    cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                    if (null != cursor) {
                        if (cursor.moveToFirst()) {
                            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                            // getColumnIndex returns -1 instead of throwing, so a missing column
                            // just leaves data null.
                            if (index > -1) {
                                data = cursor.getString(index);
                            }
                        }
                        cursor.close();
                    }
                } catch (Exception e) {
                    // Query errors are passed to the crash report API only when one is registered;
                    // the method then returns whatever data holds.
                    if (BaseApi.getApi(ICrashReportApi.class) != null) {
                        BaseApi.getApi(ICrashReportApi.class).postCatchedException(e);
                    }
                }
            }
            return data;
        } else {
            try {
                // On API 19 and above the ArkValue.gContext field is used instead of the passed
                // context. Any exception gives "" rather than null, while resolveDocumentPath
                // itself can still return null.
                return resolveDocumentPath(ArkValue.gContext, uri);
            } catch (Exception e) {
                L.error("getRealFilePathFromUri", e);
            }
            return "";
        }
    }

    /**
     * 下载目录里面的文件
     *
     * @param uri
     * @return
     */
    public static boolean isDownloadsDocument(Uri uri) {
        // The authority is compared exactly and with case. A uri with no authority gives false
        // here and in the other checks below.
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * 外部储存 里面的sd卡的文件
     *
     * @param uri
     * @return
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        // resolveDocumentPath takes the path straight from the document id for this authority.
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * google相册
     *
     * @param uri
     * @return
     */
    public static boolean isGooglePhotosUri(Uri uri) {
        // For this authority, resolveDocumentPath returns the last path segment without querying.
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    /**
     * 媒体文件
     *
     * @param uri
     * @return
     */
    public static boolean isMediaDocument(Uri uri) {
        // For this authority, resolveDocumentPath picks a media collection and a row selection
        // from the document id.
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * 腾讯文件助手
     *
     * @param uri
     * @return
     */
    public static boolean isTencentFileProviderUri(Uri uri) {
        // For this authority, resolveDocumentPath builds a path under external storage from the
        // uri path.
        return "com.tencent.mtt.fileprovider".equals(uri.getAuthority());
    }
}
