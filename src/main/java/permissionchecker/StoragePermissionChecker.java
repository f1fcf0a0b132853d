package permissionchecker;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;

/**
 * Like the default check; the write-storage permission also needs the shared storage to be
 * mounted for writing.
 */
public class StoragePermissionChecker extends DefaultPermissionChecker {

    @Override
    boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        if (!super.hasPermission(context, permission)) {
            return false;
        }
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        }
        return true;
    }
}
