/*
 * Opens the system screen where the user lets this app draw over other apps, through a
 * PermissionEnvironment that supplies the Context and starts the activity for a result. open
 * builds the overlay-settings intent, which falls back to the app's details screen when no
 * activity resolves it, and retries with the details screen if starting fails.
 */
package overlay;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import source.PermissionEnvironment;

public class OverlayPermissionOpener {

    private static final String manufacturer = Build.MANUFACTURER.toLowerCase();

    @NonNull
    private final PermissionEnvironment starter;

    public OverlayPermissionOpener(@NonNull PermissionEnvironment starter) {
        this.starter = starter;
    }


    @NonNull
    private static Intent appDetailsIntent(@NonNull Context context) {

        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        // The package URI points the settings screen at this app rather than at a list of all
        // apps.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }



    @TargetApi(Build.VERSION_CODES.M)
    @NonNull
    private static Intent overlayIntent(@NonNull Context context) {

        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);

        intent.setData(Uri.fromParts("package", context.getPackageName(), null));

        // Fall back to the app details screen when nothing handles the overlay settings intent.
        return canHandle(context, intent) ? intent : appDetailsIntent(context);
    }

    private static boolean canHandle(@NonNull Context context, @NonNull Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that accept implicit intents, as startActivity
        // resolves them.
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }


    public void open(int requestCode) {

        Context context = starter.getContext();
        // Without a context no activity can be started, so the call does nothing.
        if (context == null) {
            return;
        }

        Intent intent = overlayIntent(context);

        try {
            starter.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            intent = appDetailsIntent(context);
            starter.startActivityForResult(intent, requestCode);
        }
    }
}
