/*
 * A headless platform fragment that turns IPermissionActions calls into runtime permission prompts
 * or system settings screens started for result. Each result, from onActivityResult or
 * onRequestPermissionsResult, goes to PermissionRequestDispatcher.handleResult by request code
 * only; result codes and grant arrays are dropped. Calls that arrive before onCreate are stored as
 * PendingRequest entries with a numeric type (1 app details, 2 permissions, 3 install, 4 overlay,
 * 5 alert window, 6 notify, 7 write settings). They are replayed in arrival order when onCreate
 * runs.
 */
package com.dallevex.permissions.bridge;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import overlay.OverlayPermissionOpener;
import com.dallevex.permissions.source.FragmentSource;
import source.PermissionEnvironment;

@TargetApi(23)
public final class PermissionFragment extends Fragment implements IPermissionActions {

    /**
     * Set in onCreate and cleared in onDestroy; while it is false, each request method queues its
     * call instead of starting anything.
     */
    private boolean isCreated = false;

    // Requests made before onCreate are queued here and replayed once the fragment is created.
    @NonNull
    private final List<PendingRequest> mPendingRequests = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PermissionRequestDispatcher.getInstance().handleResult(requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps this fragment, with its queue and flag, across activity
        // recreation instead of building a new one.
        this.setRetainInstance(true);

        // The flag is set before the replay, so any request made from here on goes straight to the
        // real methods instead of into the list being iterated.
        this.isCreated = true;
        for (PendingRequest request : mPendingRequests) {
            switch (request.requestType) {
                case 1:
                    realRequestAppDetails(request.requestCode);
                    break;
                case 3:
                    realRequestInstall(request.requestCode);
                    break;
                case 2:
                    // Only type 2 entries fill permissions; a null list is skipped without a
                    // result.
                    if (request.permissions != null) {
                        this.requestPermissions(request.permissions, request.requestCode);
                    }
                    break;
                case 4:
                    realRequestOverlay(request.requestCode);
                    break;
                case 7:
                    realRequestWriteSetting(request.requestCode);
                    break;
                case 5:
                    realRequestAlertWindow(request.requestCode);
                    break;
                case 6:
                    realRequestNotify(request.requestCode);
                    break;
                default:
                    break;
            }
        }

        // Clearing after the loop means each queued request is replayed at most once.
        this.mPendingRequests.clear();
    }

    @Override
    public void onDestroy() {
        this.isCreated = false;

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionRequestDispatcher.getInstance().handleResult(requestCode);
    }

    /**
     * param is not read here; the dispatcher-assigned request code alone ties the eventual result
     * back to its stored request.
     */
    @Override
    public void requestAlertWindow(@NonNull PermissionEnvironment param, int requestCode) {
        if (this.isCreated) {
            this.realRequestAlertWindow(requestCode);
        } else {
            PendingRequest request = new PendingRequest();
            request.requestType = 5;
            request.requestCode = requestCode;
            this.mPendingRequests.add(request);
        }
    }

    @Override
    public void requestAppDetails(@NonNull PermissionEnvironment param, int requestCode) {
        if (this.isCreated) {
            this.realRequestAppDetails(requestCode);
        } else {
            PendingRequest request = new PendingRequest();
            request.requestType = 1;
            request.requestCode = requestCode;
            this.mPendingRequests.add(request);
        }
    }

    @Override
    public void requestInstall(@NonNull PermissionEnvironment param, int requestCode) {
        if (this.isCreated) {
            this.realRequestInstall(requestCode);
        } else {
            PendingRequest request = new PendingRequest();
            request.requestType = 3;
            request.requestCode = requestCode;
            this.mPendingRequests.add(request);
        }
    }

    @Override
    public void requestNotify(@NonNull PermissionEnvironment param, int requestCode) {
        if (this.isCreated) {
            this.realRequestNotify(requestCode);
        } else {
            PendingRequest request = new PendingRequest();
            request.requestType = 6;
            request.requestCode = requestCode;
            this.mPendingRequests.add(request);
        }
    }

    @Override
    public void requestOverlay(@NonNull PermissionEnvironment param, int requestCode) {
        if (this.isCreated) {
            this.realRequestOverlay(requestCode);
        } else {
            PendingRequest request = new PendingRequest();
            request.requestType = 4;
            request.requestCode = requestCode;
            this.mPendingRequests.add(request);
        }
    }

    @Override
    public void requestPermissions(@NonNull PermissionEnvironment param, int requestCode, @NonNull String[] permissions) {
        if (this.isCreated) {
            this.requestPermissions(permissions, requestCode);
        } else {
            PendingRequest request = new PendingRequest();
            request.requestType = 2;
            request.requestCode = requestCode;
            request.permissions = permissions;
            this.mPendingRequests.add(request);
        }
    }

    @Override
    public void requestWriteSetting(@NonNull PermissionEnvironment param, int requestCode) {
        if (this.isCreated) {
            this.realRequestWriteSetting(requestCode);
        } else {
            PendingRequest request = new PendingRequest();
            request.requestType = 7;
            request.requestCode = requestCode;
            this.mPendingRequests.add(request);
        }
    }

    /**
     * Alert window and overlay requests both open the overlay screen through
     * OverlayPermissionOpener, with this fragment wrapped as the source.
     */
    private void realRequestAlertWindow(int requestCode) {
        new OverlayPermissionOpener(new FragmentSource(this)).open(requestCode);
    }

    private void realRequestAppDetails(int requestCode) {
        Context context = this.getContext();
        // Without an attached context the request is dropped, so no result reaches handleResult
        // and the callback does not run.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The package: scheme with this app's own package name targets the app's own details page.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        this.startActivityForResult(intent, requestCode);
    }

    private void realRequestInstall(int requestCode) {
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        // Below API 26 nothing is started, so this request produces no result and no callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            this.startActivityForResult(intent, requestCode);
        }
    }

    private void realRequestNotify(int requestCode) {
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // The notification settings screen takes the app through the EXTRA_APP_PACKAGE extra
            // rather than a data URI.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            this.startActivityForResult(intent, requestCode);
        }
    }

    private void realRequestOverlay(int requestCode) {
        new OverlayPermissionOpener(new FragmentSource(this)).open(requestCode);
    }

    private void realRequestWriteSetting(int requestCode) {
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        this.startActivityForResult(intent, requestCode);
    }

    /**
     * One queued call. requestType selects the real method to replay, and requestCode is the code
     * the dispatcher assigned.
     */
    private static class PendingRequest {
        int requestType;
        int requestCode;
        @Nullable
        String[] permissions;
    }
}
