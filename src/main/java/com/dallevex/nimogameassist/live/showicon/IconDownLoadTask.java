/*
 * Downloads one IconFile over HTTPS on whichever thread runs it. An archive response is written to
 * savePath plus ".zip" and unpacked, and the first PNG name found is reported. Progress goes
 * through OnDownloadListener: onStart first, then onSuccess or onFailed. The connection and input
 * stream are released in finally on every path that reaches the try block.
 */
package com.dallevex.nimogameassist.live.showicon;

import android.text.TextUtils;

import com.dallevex.nimogameassist.core.util.FileUtil2;

import dimens.FileUtils3;
import app.network.Tls12SocketFactory;
import icon.IconResourceUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

/**
 * @Description icon下载
 */

public class IconDownLoadTask implements Runnable {

    private IconFile iconFile;
    private OnDownloadListener listener;
    private String savePath = null;

    public IconDownLoadTask(IconFile iconFile, OnDownloadListener listener) {
        this.iconFile = iconFile;
        this.listener = listener;
    }

    @Override
    public void run() {
        // A null file or an empty URL ends the task before onStart, so no listener method is
        // called.
        if (iconFile == null) return;

        String url = iconFile.getUrl();

        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (null != listener) listener.onStart();

        HttpsURLConnection urlConnection = null;
        InputStream is = null;
        try {

            // This sets the process-wide default factory for HttpsURLConnection, so it must happen
            // before openConnection to apply here. It also affects other connections opened later.
            HttpsURLConnection.setDefaultSSLSocketFactory(new Tls12SocketFactory());
            // A URL that does not yield an HTTPS connection fails the cast, and the catch block
            // reports onFailed.
            urlConnection = (HttpsURLConnection) new URL(url).openConnection();

            urlConnection.setUseCaches(false);
            // Any status other than 200 becomes an exception, so the catch block handles cleanup
            // and onFailed.
            if (urlConnection.getResponseCode() != 200) {
                throw new RuntimeException();
            }

            is = urlConnection.getInputStream();

            String remoteUrl = iconFile.getUrl();
            savePath = iconFile.getSavePath();

            if (!TextUtils.isEmpty(remoteUrl)
                    && !TextUtils.isEmpty(savePath)) {

                // Only archive URLs are handled. Any other URL throws and fails through the catch
                // block, which also deletes savePath.
                if (IconResourceUtils.isArchiveFile(remoteUrl)) {
                    // For example, a savePath of /x/icon writes the download to /x/icon.zip. The
                    // names are then listed from /x/icon.
                    String filePath = savePath + ".zip";

                    String pngPath = "";

                    if (FileUtil2.writeStreamToFile(is, filePath)) {
                        boolean unZipFile;
                        // NORMAL_UNZIP uses unzipWithFallback. CUSTOM_UNZIP, the default, and any
                        // other value use unzip.
                        if (iconFile.getUnZipType() == IconFile.NORMAL_UNZIP)
                            unZipFile = FileUtil2.unzipWithFallback(filePath);
                        else
                            unZipFile = FileUtil2.unzip(filePath);
                        if (unZipFile) {
                            List<String> fileNames = FileUtil2.listFileNames(savePath);
                            if (fileNames != null && fileNames.size() > 0)
                                for (String fileName : fileNames) {
                                    // The first name ending in .png wins. For a listing of [a.txt,
                                    // b.png, c.png], pngPath becomes b.png; a listing with no PNG
                                    // leads to onFailed.
                                    if (!TextUtils.isEmpty(fileName) && fileName.endsWith(".png")) {
                                        pngPath = fileName;
                                        break;
                                    }
                                }
                            if (null != listener) {
                                if (!TextUtils.isEmpty(pngPath))
                                    listener.onSuccess(savePath, pngPath);
                                else
                                    listener.onFailed();
                            }
                        } else {
                            // A failed unzip removes savePath with deleteDirectory before
                            // onFailed.
                            FileUtil2.deleteDirectory(savePath);
                            if (null != listener) listener.onFailed();
                        }
                        // The .zip is deleted after either unzip outcome. It is not deleted when
                        // writing it failed.
                        FileUtil2.deleteFile(filePath);
                    } else {
                        if (null != listener) listener.onFailed();
                    }

                } else {
                    throw new RuntimeException();
                }
            } else {
                // With an empty URL or savePath nothing is written, and finally still closes the
                // connection and stream.
                if (null != listener) listener.onFailed();
                return;
            }
        } catch (Exception e) {
            // savePath is only set after a 200 response, so a failure before that point deletes
            // nothing.
            if (!TextUtils.isEmpty(savePath)) {
                FileUtil2.deleteFile(savePath);
            }
            e.getMessage();

            if (null != listener) listener.onFailed();
        } finally {
            if (urlConnection != null) urlConnection.disconnect();
            FileUtils3.closeQuietly(is);
        }
    }

    /**
     * These callbacks run on the thread that executes run().
     */
    public interface OnDownloadListener {

        /**
         * 开始下载
         */
        void onStart();

        /**
         * 下载失败
         */
        void onFailed();

        /**
         * 下载成功
         * @param zipfilePath  压缩包的解析路径
         * @param savePath 解压出的 png 文件
         */
        void onSuccess(String zipfilePath, String savePath);
    }
}
