/*
 * Keeps the shared FragmentFilter.lastTag set to the simple class name of the most recently
 * resumed platform fragment that FragmentFilter.isFrameworkFragment rejects, and clears it when
 * that same fragment pauses. Fragments it accepts are only logged, and they never set or clear
 * lastTag.
 */
package com.dallevex.nimogameassist.fragmentlifecycle

import android.app.Fragment
import android.app.FragmentManager
import android.os.Build
import android.text.TextUtils

import androidx.annotation.Keep
import androidx.annotation.RequiresApi

import app.fragment.FragmentFilter

import com.duowan.auk.util.L

@RequiresApi(Build.VERSION_CODES.O)
@Keep
class FragmentLifecycle : FragmentManager.FragmentLifecycleCallbacks() {
    companion object {
        private const val TAG = "FragmentLifecycleO"
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        super.onFragmentPaused(fm, f)
        val tag = f.javaClass.simpleName

        if (FragmentFilter.isFrameworkFragment(tag)) {
            L.info(TAG, "onFragmentPaused:  $tag top:${FragmentFilter.lastTag}")
            return
        }

        // The name is cleared only when it matches, so a pause from a fragment that has already
        // been superseded keeps the newer name. For example, with resume A, resume B, pause A,
        // lastTag stays B.
        if (TextUtils.equals(tag, FragmentFilter.lastTag)) {
            FragmentFilter.lastTag = ""
        }

        L.info(TAG, "onFragmentPaused:  $tag")
    }


    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        super.onFragmentResumed(fm, f)
        val tag = f.javaClass.simpleName
        if (FragmentFilter.isFrameworkFragment(tag)) {
            L.info(TAG, "onFragmentResumed: $tag top:${FragmentFilter.lastTag}")
            return
        }
        FragmentFilter.lastTag = f.javaClass.simpleName
        L.info(TAG, "onFragmentResumed: $tag")
    }
}
