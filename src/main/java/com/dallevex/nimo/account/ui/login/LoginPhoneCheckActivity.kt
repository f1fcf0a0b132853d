/*
 * Hosts a LoginPhoneCheckFragment in the login_layout container and relays activity results, the
 * four permission callbacks and VK login results straight to it. The fragment reference is set
 * only in initViewsAndEvents, so any callback that arrives earlier is skipped by the safe calls.
 * After forwarding an activity result, the activity closes with that result only when request code
 * 3007 or 3006 returns RESULT_OK. The nested listener sorts each permission array and calls the
 * activity only when the array is exactly the coarse and fine location pair.
 */
package com.dallevex.nimo.account.ui.login

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.ViewGroup
import com.dallevex.nimo.accountimpl.R
import com.dallevex.nimo.login.thirdlogin.bean.LoginVkResult
import java.util.Arrays
import permissiondebug.PermissionDebugConfig
import permission.PermissionListener

class LoginPhoneCheckActivity : BaseAccountActivityKt() {
    companion object {
        const val TAG = "LoginPhoneCheckActivity"
    }

    var rootLayout: ViewGroup? = null
    /**
     * Stays null until initViewsAndEvents runs; every forwarding method below uses a safe call on
     * it, so early callbacks are dropped rather than failing.
     */
    var loginPhoneCheckFragment: LoginPhoneCheckFragment? = null


    override fun getContentViewLayoutID(): Int = R.layout.activity_phone_check_layout

    override fun initViewsAndEvents() {
        super.initViewsAndEvents()
        rootLayout = findViewById(R.id.content_layout)

        // The fragment receives the dialog-mode flag and the launching intent's extras, which may
        // be null when the intent carries none.
        loginPhoneCheckFragment = LoginPhoneCheckFragment.newInstance(isDialogMode, intent.extras)
        addFragment(R.id.login_layout, loginPhoneCheckFragment!!, "LoginPhoneCheckFragment")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment sees the result before the finish check below, so it can still react when
        // this activity is about to close.
        loginPhoneCheckFragment?.onActivityResult(requestCode, resultCode, data)

        // Example: request 3006 with RESULT_OK finishes the activity with RESULT_OK, while request
        // 3006 with RESULT_CANCELED, or any other request code, leaves it open with its result
        // unchanged.
        if ((requestCode == 3007 && resultCode == Activity.RESULT_OK) || (requestCode == 3006 && resultCode == Activity.RESULT_OK)) {
            setResult(resultCode)
            finish()
        }
    }

    override fun onPermissionDenied() {
        loginPhoneCheckFragment?.onPermissionDenied()
    }

    override fun onPermissionGranted() {
        loginPhoneCheckFragment?.onPermissionGranted()
    }

    override fun onPermissionNeverAsk() {
        loginPhoneCheckFragment?.onPermissionNeverAsk()
    }

    override fun onPermissionShowRationale() {
        loginPhoneCheckFragment?.onPermissionShowRationale()
    }

    override fun vkLoginResult(loginVkResult: LoginVkResult) {
        loginPhoneCheckFragment?.loginVkResult(loginVkResult)
    }

    override fun isBindEventBusHere(): Boolean = false

    // Routes location permission results back to the activity.
    class OnGrantedListener : PermissionListener<LoginPhoneCheckActivity> {
        private var mArrays: Arrays? = null

        override fun onGranted(`object`: LoginPhoneCheckActivity, permissions: Array<String>) {
            // The sort happens in place on the caller's array, so the order-sensitive
            // Arrays.equals below matches whatever order the permissions were requested in.
            Arrays.sort(permissions)
            // Example: [FINE_LOCATION, COARSE_LOCATION] sorts to [COARSE_LOCATION, FINE_LOCATION]
            // and matches; an array holding only FINE_LOCATION does not match.
            if (Arrays.equals(permissions, arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))) {
                `object`.granted()
            } else if (PermissionDebugConfig.getInstance().isDebug) {
                Log.e(
                    "PermissionManager",
                    String.format("LoginPhoneCheckActivity Unable to find callbacks for permissions %s", Arrays.toString(permissions))
                )
            }
        }

        override fun onShowRationale(`object`: LoginPhoneCheckActivity, permissions: Array<String>) {
            Arrays.sort(permissions)
            if (Arrays.equals(permissions, arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))) {
                `object`.onShowRationale()
            } else if (PermissionDebugConfig.getInstance().isDebug) {
                Log.e(
                    "PermissionManager",
                    String.format("LoginPhoneCheckActivity Unable to find callbacks for permissions %s", Arrays.toString(permissions))
                )
            }
        }

        override fun onDenied(`object`: LoginPhoneCheckActivity, permissions: Array<String>) {
            Arrays.sort(permissions)
            if (Arrays.equals(permissions, arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))) {
                `object`.onDenied()
            } else if (PermissionDebugConfig.getInstance().isDebug) {
                Log.e(
                    "PermissionManager",
                    String.format("LoginPhoneCheckActivity Unable to find callbacks for permissions %s", Arrays.toString(permissions))
                )
            }
        }

        override fun onNeverAsk(`object`: LoginPhoneCheckActivity, permissions: Array<String>) {
            Arrays.sort(permissions)
            if (Arrays.equals(permissions, arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))) {
                `object`.onNeverAsk()
            } else if (PermissionDebugConfig.getInstance().isDebug) {
                Log.e(
                    "PermissionManager",
                    String.format("LoginPhoneCheckActivity Unable to find callbacks for permissions %s", Arrays.toString(permissions))
                )
            }
        }
    }
}
