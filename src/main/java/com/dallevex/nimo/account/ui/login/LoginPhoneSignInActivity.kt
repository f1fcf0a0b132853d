/*
 * Hosts a LoginPhoneSignInFragment in the login_layout container and forwards activity results,
 * the four permission callbacks and VK login results to it. Because the fragment is created only
 * in initViewsAndEvents, callbacks that arrive before then are dropped by the safe calls. Each
 * activity result is also set as this activity's result without finishing, so the most recent one
 * wins once the activity finishes. The nested listener sorts each permission array and dispatches
 * to the activity only when it is exactly the coarse and fine location pair.
 */
package com.dallevex.nimo.account.ui.login

import android.content.Intent
import android.util.Log
import android.view.ViewGroup
import com.dallevex.nimo.accountimpl.R
import com.dallevex.nimo.login.thirdlogin.bean.LoginVkResult
import java.util.Arrays
import permissiondebug.PermissionDebugConfig
import permission.PermissionListener

class LoginPhoneSignInActivity : BaseAccountActivityKt() {
    companion object {
        const val TAG = "LoginPhoneSignInActivity"
    }

    var rootLayout: ViewGroup? = null
    /**
     * Assigned once in initViewsAndEvents; until then it is null and every relay method below
     * silently does nothing.
     */
    var loginPhoneSignInFragment: LoginPhoneSignInFragment? = null


    override fun getContentViewLayoutID(): Int = R.layout.activity_phone_signin_layout

    override fun initViewsAndEvents() {
        super.initViewsAndEvents()
        rootLayout = findViewById(R.id.content_layout)

        // The dialog-mode flag and the launching intent's extras, possibly null, are handed to the
        // fragment.
        loginPhoneSignInFragment = LoginPhoneSignInFragment.newInstance(isDialogMode, intent.extras)
        addFragment(R.id.login_layout, loginPhoneSignInFragment!!, "LoginPhoneSignInFragment")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loginPhoneSignInFragment?.onActivityResult(requestCode, resultCode, data)
        // No request-code check here, so any result, including RESULT_CANCELED, overwrites the
        // previous one; a later RESULT_OK replaces an earlier cancellation.
        setResult(resultCode)
    }

    override fun onPermissionDenied() {
        loginPhoneSignInFragment?.onPermissionDenied()
    }

    override fun onPermissionGranted() {
        loginPhoneSignInFragment?.onPermissionGranted()
    }

    override fun onPermissionNeverAsk() {
        loginPhoneSignInFragment?.onPermissionNeverAsk()
    }

    override fun onPermissionShowRationale() {
        loginPhoneSignInFragment?.onPermissionShowRationale()
    }

    override fun vkLoginResult(loginVkResult: LoginVkResult) {
        loginPhoneSignInFragment?.loginVkResult(loginVkResult)
    }

    override fun isBindEventBusHere(): Boolean = false

    // Routes location permission results back to the activity.
    class OnGrantedListener : PermissionListener<LoginPhoneSignInActivity> {
        private var mArrays: Arrays? = null

        override fun onGranted(`object`: LoginPhoneSignInActivity, permissions: Array<String>) {
            // The caller's array is reordered in place so that Arrays.equals, which compares
            // position by position, ignores request order.
            Arrays.sort(permissions)
            // Example: [FINE_LOCATION, COARSE_LOCATION] sorts to [COARSE_LOCATION, FINE_LOCATION]
            // and matches; any array with a third permission or only one of the two does not.
            if (Arrays.equals(permissions, arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))) {
                `object`.granted()
            } else if (PermissionDebugConfig.getInstance().isDebug) {
                Log.e(
                    "PermissionManager",
                    String.format("LoginPhoneSignInActivity Unable to find callbacks for permissions %s", Arrays.toString(permissions))
                )
            }
        }

        override fun onShowRationale(`object`: LoginPhoneSignInActivity, permissions: Array<String>) {
            Arrays.sort(permissions)
            if (Arrays.equals(permissions, arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))) {
                `object`.onShowRationale()
            } else if (PermissionDebugConfig.getInstance().isDebug) {
                Log.e(
                    "PermissionManager",
                    String.format("LoginPhoneSignInActivity Unable to find callbacks for permissions %s", Arrays.toString(permissions))
                )
            }
        }

        override fun onDenied(`object`: LoginPhoneSignInActivity, permissions: Array<String>) {
            Arrays.sort(permissions)
            if (Arrays.equals(permissions, arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))) {
                `object`.onDenied()
            } else if (PermissionDebugConfig.getInstance().isDebug) {
                Log.e(
                    "PermissionManager",
                    String.format("LoginPhoneSignInActivity Unable to find callbacks for permissions %s", Arrays.toString(permissions))
                )
            }
        }

        override fun onNeverAsk(`object`: LoginPhoneSignInActivity, permissions: Array<String>) {
            Arrays.sort(permissions)
            if (Arrays.equals(permissions, arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))) {
                `object`.onNeverAsk()
            } else if (PermissionDebugConfig.getInstance().isDebug) {
                Log.e(
                    "PermissionManager",
                    String.format("LoginPhoneSignInActivity Unable to find callbacks for permissions %s", Arrays.toString(permissions))
                )
            }
        }
    }
}
