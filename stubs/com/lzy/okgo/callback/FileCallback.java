// Stand-in for com.lzy.okgo.callback.FileCallback (OkGo, not served here): saves the answer's body to
// a file in a folder, reporting the progress on the main thread as it goes.
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends Callback<File> {
    private static final long PROGRESS_INTERVAL_MS = 300;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String url = response.request().url().toString();
        // With no folder given, this stub writes into the current directory; OkGo's FileCallback
        // uses a download folder on external storage instead.
        File dir = new File(TextUtils.isEmpty(destFileDir) ? "." : destFileDir);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create folder " + dir);
        }
        String name = destFileName;
        // With no name given, this stub takes only the last segment of the URL's path, where OkGo
        // first looks at the Content-Disposition header.
        if (TextUtils.isEmpty(name)) {
            String path = response.request().url().encodedPath();
            name = path.substring(path.lastIndexOf('/') + 1);
            if (name.isEmpty()) {
                name = "download_" + System.currentTimeMillis();
            }
        }
        File file = new File(dir, name);
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty response body");
        }
        final Progress progress = new Progress();
        progress.url = url;
        progress.folder = dir.getAbsolutePath();
        progress.fileName = name;
        progress.filePath = file.getAbsolutePath();
        progress.totalSize = body.contentLength();
        progress.status = Progress.LOADING;
        long lastReport = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                progress.currentSize += read;
                progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0f;
                long now = SystemClock.uptimeMillis();
                if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                    lastReport = now;
                    report(progress.copy());
                }
            }
            out.flush();
        }
        progress.fraction = 1f;
        progress.status = Progress.FINISH;
        report(progress.copy());
        return file;
    }

    private void report(final Progress progress) {
        MAIN.post(() -> downloadProgress(progress));
    }
}
