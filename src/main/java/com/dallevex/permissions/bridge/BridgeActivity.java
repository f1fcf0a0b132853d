/*
 * Runs one permission-related request per launch and then reports back by calling
 * PermissionRequestDispatcher.handleResult with the request code. The static launchers put
 * KEY_TYPE, KEY_CODE and, for runtime permissions, KEY_PERMISSIONS into an intent. onCreate
 * switches on the type and either opens a settings screen for a result, hands off to
 * OverlayPermissionOpener, or asks for runtime permissions one at a time while a card describes
 * the current one. permissionMap and currentIndex carry that progress between
 * onRequestPermissionsResult calls and are saved and restored when the activity is recreated. The
 * back key is swallowed, so only the result paths close it.
 */
package com.dallevex.permissions.bridge;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.dallevex.permissions.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.dallevex.permissions.source.ActivitySource;
import source.PermissionEnvironment;
import overlay.OverlayPermissionOpener;

@TargetApi(23)
public class BridgeActivity extends Activity {

    /**
     * Bundle keys written by onSaveInstanceState and read by restoreState; both sides must use the
     * same names.
     */
    private static final String SAVE_PERMISSION_LIST = "SAVE_PERMISSION_LIST";
    private static final String SAVE_CODE = "SAVE_CODE";
    private static final String SAVE_TYPE = "SAVE_TYPE";
    private static final String CUR_REQ_IDX = "CUR_REQ_IDX";
    private static final String TAG = "BridgeActivity";
    /**
     * Comes from KEY_CODE, or -1 if absent. It is passed to every system request and to
     * handleResult, and permission results carrying any other code are ignored.
     */
    private int requestCode;
    /**
     * Comes from KEY_TYPE, or -1 if absent, which falls to the default branch in onCreate.
     */
    private int type;
    /**
     * The names in the order they arrived, duplicates and nulls included; onSaveInstanceState
     * walks this array to save state in that order.
     */
    String[] permissions;

    private CardView descCard;
    private TextView titleText;
    private TextView contentText;

    /**
     * Per-permission progress. It is Parcelable so the whole list can go into the saved-state
     * Bundle.
     */
    public static class Permission implements Parcelable {
        public String name;

        /**
         * reqCnt is raised in requestPermissionAt and retCnt in onRequestPermissionsResult.
         */
        public int reqCnt = 0;
        public int retCnt = 0;

        /**
         * Holds grantResults[0] from the latest result for this name.
         */
        public int grantResult;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in the Parcel constructor below, or the
            // fields load shifted.
            dest.writeString(name);
            dest.writeInt(reqCnt);
            dest.writeInt(retCnt);
            dest.writeInt(grantResult);
        }

        public Permission(String name) {
            this.name = name;
        }

        private Permission(Parcel in) {
            name = in.readString();
            reqCnt = in.readInt();
            retCnt = in.readInt();
            grantResult = in.readInt();
        }

        public static final Creator<Permission> CREATOR = new Creator<Permission>() {
            @Override
            public Permission createFromParcel(Parcel in) {
                return new Permission(in);
            }

            @Override
            public Permission[] newArray(int size) {
                return new Permission[size];
            }
        };
    }
    /**
     * Insertion order fixes the index of each name, and a repeated name keeps its first position.
     * For example, [CAMERA, STORAGE, CAMERA] yields two entries, with CAMERA at 0 and STORAGE at
     * 1.
     */
    private final LinkedHashMap<String, Permission> permissionMap = new LinkedHashMap<>();
    /**
     * Index of the next permission to ask for. It is raised right after each request, so while a
     * dialog is open the permission in flight sits at currentIndex - 1.
     */
    private int currentIndex = 0;

    /**
     * LinkedHashMap has no positional access, so this walks the entries until the count matches.
     * An index at or past the size, or a negative one, gives null.
     */
    private Permission getPermissionAt(int index) {
        if (index >= permissionMap.size()) {
            return null;
        }

        int i = 0;
        for (Map.Entry<String, Permission> entry : permissionMap.entrySet()) {
            if (index == i++) {
                return entry.getValue();
            }
        }

        return null;
    }

    /**
     * Resets progress and drops null names. A null array leaves the map empty, so the following
     * requestPermissionAt(0) finds nothing and makes no request.
     */
    private void initPermissions(String[] permissions) {
        currentIndex = 0;
        permissionMap.clear();
        if (permissions == null) {
            return;
        }

        for (String str : permissions) {
            if (str != null) {
                permissionMap.put(str, new Permission(str));
            }
        }
    }

    /**
     * For type 2 this rebuilds both the map and the permissions array from the saved list in saved
     * order, then shows the card for the permission in flight. For example, with three names and
     * the second one pending, currentIndex is 2 and permissions[1] is described. For other types
     * only the code, type and index come back, and the pending settings screen still delivers to
     * onActivityResult.
     */
    private void restoreState(Bundle savedState) {
        requestCode = savedState.getInt(SAVE_CODE);
        type = savedState.getInt(SAVE_TYPE);
        currentIndex = savedState.getInt(CUR_REQ_IDX);
        ArrayList<Permission> permissionList = savedState.getParcelableArrayList(SAVE_PERMISSION_LIST);
        // A runtime-permission flow cannot resume without its saved list, so the activity closes.
        if (type == 2 && permissionList == null) {
            finish();
            return;
        }

        if (type == 2) {
            List<String> permList = new ArrayList<>();
            permissionMap.clear();
            for (Permission permission : permissionList) {
                permList.add(permission.name);
                permissionMap.put(permission.name, permission);
            }

            permissions = permList.toArray(new String[0]);
            if (permissions != null && currentIndex >= 1 && currentIndex - 1 < permissions.length) {
                Permission permission = permissionMap.get(permissions[currentIndex - 1]);
                if (permission != null) {
                    updateDescription(permission);
                }
            }
        }
    }

    /**
     * Each launcher encodes its kind as KEY_TYPE and onCreate switches on the same values: 1 app
     * details, 2 runtime permissions, 3 install, 4 OverlayPermissionOpener, 5
     * alert window (OverlayPermissionOpener too), 6 notifications, 7 write settings.
     */
    static void requestOverlay(@NonNull PermissionEnvironment e, int requestCode) {
        Intent intent = new Intent(e.getContext(), BridgeActivity.class);
        intent.putExtra("KEY_TYPE", 5);
        intent.putExtra("KEY_CODE", requestCode);
        e.startActivity(intent);
    }

    static void requestAppDetails(@NonNull PermissionEnvironment e, int requestCode) {
        Intent intent = new Intent(e.getContext(), BridgeActivity.class);
        intent.putExtra("KEY_TYPE", 1);
        intent.putExtra("KEY_CODE", requestCode);
        e.startActivity(intent);
    }

    static void requestInstall(@NonNull PermissionEnvironment e, int requestCode) {
        Intent intent = new Intent(e.getContext(), BridgeActivity.class);
        intent.putExtra("KEY_TYPE", 3);
        intent.putExtra("KEY_CODE", requestCode);
        e.startActivity(intent);
    }

    static void requestNotify(@NonNull PermissionEnvironment e, int requestCode) {
        Intent intent = new Intent(e.getContext(), BridgeActivity.class);
        intent.putExtra("KEY_TYPE", 6);
        intent.putExtra("KEY_CODE", requestCode);
        e.startActivity(intent);
    }

    static void requestAlertWindow(@NonNull PermissionEnvironment e, int requestCode) {
        Intent intent = new Intent(e.getContext(), BridgeActivity.class);
        intent.putExtra("KEY_TYPE", 4);
        intent.putExtra("KEY_CODE", requestCode);
        e.startActivity(intent);
    }

    /**
     * Asks for exactly one name per call, so every result refers to a single permission and
     * onRequestPermissionsResult can move on to the next index. The card is updated through
     * runOnUiThread, which runs at once when already on the main thread.
     */
    private void requestPermissionAt(int index) {
        Permission permission = getPermissionAt(index);
        if (permission == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateDescription(permission);
            }
        });
        // The count is raised before the system call, so it includes requests whose result never
        // arrives.
        permission.reqCnt++;

        ActivityCompat.requestPermissions(this, new String[]{permission.name}, requestCode);
    }

    static void requestPermissions(@NonNull PermissionEnvironment e, int requestCode, @NonNull String[] permissions) {
        Intent intent = new Intent(e.getContext(), BridgeActivity.class);
        intent.putExtra("KEY_TYPE", 2);
        intent.putExtra("KEY_PERMISSIONS", permissions);
        intent.putExtra("KEY_CODE", requestCode);
        e.startActivity(intent);
        // Turns off the opening transition on the launching activity; finish does the same for the
        // closing one.
        if (e.getContext() instanceof Activity) {
            ((Activity) e.getContext()).overridePendingTransition(0, 0);
        }
    }

    static void requestWriteSetting(@NonNull PermissionEnvironment e, int requestCode) {
        Intent intent = new Intent(e.getContext(), BridgeActivity.class);
        intent.putExtra("KEY_TYPE", 7);
        intent.putExtra("KEY_CODE", requestCode);
        e.startActivity(intent);
    }

    /**
     * Picks a title and description by permission name. Read and write storage share one pair, as
     * do coarse and fine location. Any other name leaves both texts empty, but the card is still
     * made visible.
     */
    private void updateDescription(Permission permission) {
        if (permission == null) {
            return;
        }
        descCard.setVisibility(View.VISIBLE);

        String title = "";
        String desc = "";
        if (Manifest.permission.READ_PHONE_STATE.equals(permission.name)) {
            title = getString(R.string.hyzs_permission_title_devices);
            desc = getString(R.string.hyzs_permission_desc_devices);
        } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)||Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission.name)) {
            title = getString(R.string.hyzs_permission_title_storage);
            desc = getString(R.string.hyzs_permission_desc_storage);
        } else if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission.name) || Manifest.permission.ACCESS_FINE_LOCATION.equals(permission.name)) {
            title = getString(R.string.hyzs_permission_title_location);
            desc = getString(R.string.hyzs_permission_desc_location);
        } else if (Manifest.permission.CAMERA.equals(permission.name)) {
            title = getString(R.string.hyzs_permission_title_camera);
            desc = getString(R.string.hyzs_permission_desc_camera);
        } else if (Manifest.permission.RECORD_AUDIO.equals(permission.name)) {
            title = getString(R.string.hyzs_permission_title_record_audio);
            desc = getString(R.string.hyzs_permission_desc_record_audio);
        }

        titleText.setText(title);
        contentText.setText(desc);
    }


    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this activity also closes without an animation.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Neither resultCode nor data is passed on; only the request code is reported, whatever
        // the user did on the settings screen.
        PermissionRequestDispatcher.getInstance().handleResult(requestCode);
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        new StringBuilder().append("onConfigurationChanged ").append(newConfig.orientation);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up before restoreState runs, because restoring a type 2 flow calls
        // updateDescription, which writes to them.
        setContentView(R.layout.hyzs_activity_bridge);
        descCard = (CardView) findViewById(R.id.cv_desc);
        titleText = (TextView) findViewById(R.id.tv_heads_up_title);
        contentText = (TextView) findViewById(R.id.tv_heads_up_content);

        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
            // Returning here keeps a recreated activity from starting its request a second time.
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        type = intent.getIntExtra("KEY_TYPE", -1);
        requestCode = intent.getIntExtra("KEY_CODE", -1);
        switch (type) {
            case 1:
                Intent detailsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                detailsIntent.addCategory(Intent.CATEGORY_DEFAULT);
                // The package URI points the app details screen at this app.
                detailsIntent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(detailsIntent, requestCode);
                break;

            case 2:
                permissions = intent.getStringArrayExtra("KEY_PERMISSIONS");
                initPermissions(permissions);
                // Post-increment: index 0 is asked for and currentIndex becomes 1.
                requestPermissionAt(currentIndex++);
                break;

            case 3:

                // The per-app unknown-sources screen exists only from API 26. Below that, the
                // result is reported at once and the activity closes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent unknownSourcesIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    unknownSourcesIntent.setData(Uri.fromParts("package", getPackageName(), null));

                    startActivityForResult(unknownSourcesIntent, requestCode);
                } else {
                    PermissionRequestDispatcher.getInstance().handleResult(requestCode);
                    finish();
                }
                break;

            case 4:
                // Types 4 and 5 take the same path through OverlayPermissionOpener, which is given
                // this activity as its source.
                new OverlayPermissionOpener(new ActivitySource(this)).open(requestCode);
                break;
            case 5:
                new OverlayPermissionOpener(new ActivitySource(this)).open(requestCode);
                break;
            case 6:

                // The per-app notification settings action exists only from API 26. Older versions
                // report at once and close.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent notificationIntent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    notificationIntent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());

                    startActivityForResult(notificationIntent, requestCode);
                } else {
                    PermissionRequestDispatcher.getInstance().handleResult(requestCode);
                    finish();
                }
                break;

            case 7:

                Intent writeSettingsIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                writeSettingsIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(writeSettingsIntent, requestCode);
                break;

            // Unknown types, including the -1 default, start nothing.
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back means the user cannot leave mid-flow; the activity ends only through the
        // finish calls tied to results.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @Nullable String[] permissions, @Nullable int[] grantResults) {
        // Results for other request codes are dropped without changing any progress.
        if (requestCode != this.requestCode) {
            return;
        }
        // Empty arrays come back when a request is interrupted. Nothing advances then and no
        // result is reported.
        if (permissions == null || permissions.length < 1) {
            Log.w(TAG, "onRequestPermissionsResult ret empty permission list:" + permissions, new Exception("stacktrace"));
            return;
        } else if (grantResults == null || grantResults.length < 1) {
            Log.w(TAG, "onRequestPermissionsResult ret empty grantResults list:" + grantResults, new Exception("stacktrace"));
            return;
        }

        // Only the first entry is read because each request carried exactly one name.
        final String permission = permissions[0];
        Permission perm = permissionMap.get(permission);
        if (perm != null) {
            perm.grantResult = grantResults[0];
            perm.retCnt++;
        }

        // Trace for two names: onCreate leaves currentIndex at 1. The first result sees 1 < 2,
        // asks for index 1 and moves to 2. The second result sees 2 < 2 is false, reports and
        // finishes.
        if (currentIndex < permissionMap.size()) {
            requestPermissionAt(currentIndex++);
        } else {
            PermissionRequestDispatcher.getInstance().handleResult(requestCode);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Type, code and index are saved for every type; the list only when runtime permissions
        // were set up.
        outState.putInt(SAVE_TYPE, type);
        if (permissions != null && !permissionMap.isEmpty()) {
            // 按 permissions 的顺序保存每个权限的请求状态
            ArrayList<Permission> permissionList = new ArrayList<>();
            for (String permission : permissions) {
                permissionList.add(permissionMap.get(permission));
            }
            outState.putParcelableArrayList(SAVE_PERMISSION_LIST, permissionList);

        }

        outState.putInt(SAVE_CODE, requestCode);
        // Lets restoreState find the permission in flight at currentIndex - 1.
        outState.putInt(CUR_REQ_IDX, currentIndex);
    }
}
