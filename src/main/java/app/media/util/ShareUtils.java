/*
 * Opens the Android share chooser for a single local file, with a wildcard MIME type and a stream
 * URI built by ShareFileUtil.getFileUri.
 */
package app.media.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class ShareUtils {
    private static final String[] imageExtensions = new String[]{".jpg", ".png", ".jpeg"};

    /**
     * 系统分享
     */
    public static void shareFile(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        // NEW_TASK lets this start from a non-Activity context; the read grant lets the receiving
        // app open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        File file = new File(filePath);
        Uri uri = ShareFileUtil.getFileUri(context, file);
        // With no URI, nothing is shown and the call silently returns.
        if (uri == null) {
            return;
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
