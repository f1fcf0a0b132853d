/*
 * Hosts a LoginPhoneRegisterFragment in the login_layout container and relays activity results,
 * the four permission callbacks and VK login results to it unchanged. The fragment field is filled
 * only in initViewsAndEvents, so callbacks that arrive earlier reach nothing. Every activity
 * result is also copied onto this activity's own result without finishing it, so the last one
 * received is what the caller gets once the activity finishes. The nested listener sorts each
 * permission array and forwards to the activity only for exactly the coarse and fine location
 * pair, logging mismatches in debug mode.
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

class LoginPhoneRegisterActivity : BaseAccountActivityKt() {
    companion object {
        const val TAG = "LoginPhoneRegisterActivity"
    }

    var rootLayout: ViewGroup? = null
    /**
     * Null until initViewsAndEvents assigns it; the forwarding methods use safe calls, so results
     * arriving before that point are skipped.
     */
    var loginPhoneRegisterFragment: LoginPhoneRegisterFragment? = null


    override fun getContentViewLayoutID(): Int = R.layout.activity_phone_register_layout

    override fun initViewsAndEvents() {
        super.initViewsAndEvents()
        rootLayout = findViewById(R.id.content_layout)

        // Passes the dialog-mode flag and the launching intent's extras, which can be null, into
        // the fragment.
        loginPhoneRegisterFragment = LoginPhoneRegisterFragment.newInstance(isDialogMode, intent.extras)
        addFragment(R.id.login_layout, loginPhoneRegisterFragment!!, "LoginPhoneRegisterFragment")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loginPhoneRegisterFragment?.onActivityResult(requestCode, resultCode, data)
        // Runs for every request code and outcome, including cancellations; example:
        // RESULT_CANCELED from one child followed by RESULT_OK from another leaves RESULT_OK as
        // this activity's result.
        setResult(resultCode)
    }

    override fun onPermissionDenied() {
        loginPhoneRegisterFragment?.onPermissionDenied()
    }

    override fun onPermissionGranted() {
        loginPhoneRegisterFragment?.onPermissionGranted()
    }

    override fun onPermissionNeverAsk() {
        loginPhoneRegisterFragment?.onPermissionNeverAsk()
    }

    override fun onPermissionShowRationale() {
        loginPhoneRegisterFragment?.onPermissionShowRationale()
    }

    override fun vkLoginResult(loginVkResult: LoginVkResult) {
        loginPhoneRegisterFragment?.loginVkResult(loginVkResult)
    }

    override fun isBindEventBusHere(): Boolean = false

    // Routes location permission results back to the activity.
    class OnGrantedListener : PermissionListener<LoginPhoneRegisterActivity> {
        private var mArrays: Arrays? = null

        override fun onGranted(`object`: LoginPhoneRegisterActivity, permissions: Array<String>) {
            // Sorting in place makes the order-sensitive comparison below independent of the order
            // the caller listed the permissions in.
            Arrays.sort(permissions)
            // Example: [FINE_LOCATION, COARSE_LOCATION] becomes [COARSE_LOCATION, FINE_LOCATION]
            // and matches, but a lone COARSE_LOCATION request falls through to the else branch.
            if (Arrays.equals(permissions, arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))) {
                `object`.granted()
            } else if (PermissionDebugConfig.getInstance().isDebug) {
                Log.e(
                    "PermissionManager",
                    String.format("LoginPhoneRegisterActivity Unable to find callbacks for permissions %s", Arrays.toString(permissions))
                )
            }
        }

        override fun onShowRationale(`object`: LoginPhoneRegisterActivity, permissions: Array<String>) {
            Arrays.sort(permissions)
            if (Arrays.equals(permissions, arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))) {
                `object`.onShowRationale()
            } else if (PermissionDebugConfig.getInstance().isDebug) {
                Log.e(
                    "PermissionManager",
                    String.format("LoginPhoneRegisterActivity Unable to find callbacks for permissions %s", Arrays.toString(permissions))
                )
            }
        }

        override fun onDenied(`object`: LoginPhoneRegisterActivity, permissions: Array<String>) {
            Arrays.sort(permissions)
            if (Arrays.equals(permissions, arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))) {
                `object`.onDenied()
            } else if (PermissionDebugConfig.getInstance().isDebug) {
                Log.e(
                    "PermissionManager",
                    String.format("LoginPhoneRegisterActivity Unable to find callbacks for permissions %s", Arrays.toString(permissions))
                )
            }
        }

        override fun onNeverAsk(`object`: LoginPhoneRegisterActivity, permissions: Array<String>) {
            Arrays.sort(permissions)
            if (Arrays.equals(permissions, arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))) {
                `object`.onNeverAsk()
            } else if (PermissionDebugConfig.getInstance().isDebug) {
                Log.e(
                    "PermissionManager",
                    String.format("LoginPhoneRegisterActivity Unable to find callbacks for permissions %s", Arrays.toString(permissions))
                )
            }
        }
    }
}
