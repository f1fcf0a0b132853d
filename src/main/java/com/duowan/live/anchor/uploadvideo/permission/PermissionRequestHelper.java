/*
 * Requests Android runtime permissions one at a time for an activity or fragment, and shows an
 * explanatory banner for each. requestPermissions rebuilds the ordered map of Permission records
 * and asks for the first one. Each onRequestPermissionsResult with the matching request code
 * records the first result, removes the banner and asks for the next index. Callers poll
 * isRequestAllReturned and then read getGrantResults and getPermissions, which both follow request
 * order. The two state-changing entry points are synchronized on this helper.
 */
package com.duowan.live.anchor.uploadvideo.permission;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.permission.view.PermissionHeadDescViewUtil;
import com.dallevex.live.utils.collections.ArrayEx;
import com.dallevex.live.utils.collections.MapEx;
import com.dallevex.live.utils.collections.SetEx;
import com.dallevex.mtp.utils.ThreadUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 权限请求Helper
 */
class PermissionRequestHelper extends IPermissionRequestHelper {

    private static final String TAG = "PermissionRequestHelper";
    private final Activity mAct;
    private final String mTag;
    /**
     * Results that carry any other code are ignored by onRequestPermissionsResult.
     */
    private int mRequestCode; //记录请求码
    /**
     * Holds the id returned by PermissionHeadDescViewUtil.show for the current banner, and 0 after
     * it is dismissed.
     */
    private int mPreDescViewId;
    private ViewGroup mDecorView;

    /**
     * 记录所有权限请求的相关结果信息,使用LinkedHashMap保持申请顺序
     */
    private final LinkedHashMap<String, Permission> mPermissionsMap = new LinkedHashMap<>();

    /**
     * Index of the next permission to request; it stays one ahead of the request in flight.
     */
    private int mCurReqIdx = 0; //记录当前申请的索引

    private Fragment mFragment;

    PermissionRequestHelper(Activity act, String tag) {
        mAct = act;
        mTag = tag;
    }

    PermissionRequestHelper(Fragment fragment, String tag) {
        mFragment = fragment;
        mAct = fragment.getActivity();
        mTag = tag;
    }

    @Override
    public synchronized void requestPermissions(String[] permissions, int requestCode) {
        initPermissions(permissions);
        mRequestCode = requestCode;

        //一次只申请一个权限，收到结果后再申请下一个
        mCurReqIdx = 0;
        // With two permissions, the index becomes 1 here while index 0 is requested. The first
        // result requests index 1 and moves the index to 2. The second result sends nothing,
        // because 2 is not below the size.
        mCurReqIdx++;
        requestPermission(0);
    }

    @Override
    public synchronized void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // A result for another request code, or an empty result, leaves both the banner and
            // the sequence untouched.
            if (requestCode != mRequestCode) {
                return;
            }
            if (permissions == null || permissions.length < 1) {
                return;
            }
            if (grantResults == null || grantResults.length < 1) {
                return;
            }

            dismissPermissionDescIfNeed();

            // Only the first entry is read, because each request carries a single permission. A
            // name that is not in the map updates no record but still advances the sequence.
            final String permission = ArrayEx.get(permissions, 0, "");
            Permission per = MapEx.get(mPermissionsMap, permission, null);
            if (per != null) {
                per.grantResult = ArrayEx.get(grantResults, 0, 0);
                per.retCnt++;
            }

            // Once every index has been requested, nothing more is sent.
            if (mCurReqIdx < mPermissionsMap.size()) {
                requestPermission(mCurReqIdx++);
            }

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    @Override
    public boolean isRequestAllReturned() {
        if (mPermissionsMap == null) {
            return true;
        }
        for (Map.Entry<String, Permission> entry : MapEx.entrySet(mPermissionsMap)) {
            Permission permission = entry.getValue();
            // With an empty map the loop never runs, so the method returns true.
            if (!permission.isReturned()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int[] getGrantResults() {
        if (mPermissionsMap == null) {
            return new int[]{0};
        }
        // Values are placed in request order, so they match getPermissions index by index. A
        // permission with no result yet keeps the field default of 0.
        int[] grantResults = new int[mPermissionsMap.size()];
        int idx = 0;
        for (Map.Entry<String, Permission> entry : MapEx.entrySet(mPermissionsMap)) {
            Permission permission = entry.getValue();
            ArrayEx.set(grantResults, idx, permission.grantResult);
            idx++;
        }
        return grantResults;
    }

    @Override
    public String[] getPermissions() {
        if (mPermissionsMap == null) {
            return new String[0];
        }
        Object[] objects = SetEx.toArray(MapEx.keySet(mPermissionsMap), null);
        if (objects == null) {
            return new String[0];
        }
        String[] permissions = new String[objects.length];
        for (int i = 0; i < objects.length; ++i) {
            final String name = ArrayEx.get(objects, i, "").toString();
            ArrayEx.set(permissions, i, name);
        }
        return permissions;
    }

    /**
     * 请求权限
     *
     * @param index 权限索引
     */
    private void requestPermission(int index) {
        try {
            Permission permission = getPermissionByIndex(index);
            if (permission == null) {
                return;
            }
            // The banner is shown via the main thread, then the system dialog is requested for
            // just this one name.
            ThreadUtils.runOnMainThread(() -> showPermissionDesc(permission));

            // Incremented before the request, so that a later result brings retCnt level with
            // reqCnt.
            permission.reqCnt++;

            // Fragment requests deliver results to the fragment's onRequestPermissionsResult and
            // activity requests to the activity's. Whichever receives them must forward them here.
            if (mFragment == null) {
                ActivityCompat.requestPermissions(mAct, new String[]{permission.name}, mRequestCode);
            } else {
                mFragment.requestPermissions(new String[]{permission.name}, mRequestCode);
            }
        } catch (Exception e) {
            L.error(e.toString());
        }
    }

    private void showPermissionDesc(Permission permission) {
        if (permission == null) {
            return;
        }
        // Removes any earlier banner first, so mPreDescViewId tracks at most one.
        dismissPermissionDescIfNeed();
        mPreDescViewId = PermissionHeadDescViewUtil.show(mAct, permission.name);
    }

    private void dismissPermissionDescIfNeed() {
        PermissionHeadDescViewUtil.dismiss(mAct, mPreDescViewId);
        mPreDescViewId = 0;
    }

    private Permission getPermissionByIndex(int index) {
        if (mPermissionsMap == null || index >= mPermissionsMap.size()) {
            return null;
        }

        int i = 0;
        for (Map.Entry<String, Permission> entry : MapEx.entrySet(mPermissionsMap)) {
            // Walks the map linearly in insertion order, so index 1 returns the second name passed
            // in.
            if (index == i++) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * 初始化所有权限资源
     *
     * @param permissions 权限列表
     */
    private void initPermissions(String[] permissions) {
        // Clears the records of any earlier call so that counts restart. Null names are skipped,
        // and a repeated name keeps its first position but gets a fresh record.
        MapEx.clear(mPermissionsMap);
        if (permissions == null) {
            return;
        }
        for (String name : permissions) {
            if (name == null) {
                continue;
            }
            MapEx.put(mPermissionsMap, name, new Permission(name));
        }
    }

    /**
     * 权限请求结果类
     */
    static class Permission {

        String name; //权限名字

        int reqCnt = 0; //请求次数

        int retCnt = 0; //结果返回次数

        int grantResult; //权限请求结果

        Permission(String name) {
            this.name = name;
        }

        boolean isReturned() {
            // The reqCnt > 0 check stops a never-requested permission, with both counts at 0, from
            // passing as returned.
            return reqCnt == retCnt && reqCnt > 0;
        }
    }
}
