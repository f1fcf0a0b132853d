/*
 * Does the same lastTag tracking for androidx fragments and writes the same FragmentFilter.lastTag
 * as the platform-fragment callbacks. Because of that, the latest resume or matching pause from
 * either kind of fragment decides the stored name.
 */
package com.dallevex.nimogameassist.fragmentlifecycle

import android.text.TextUtils

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.fragment.FragmentFilter

import com.duowan.auk.util.L

@Keep
class FragmentLifecycleSupport : FragmentManager.FragmentLifecycleCallbacks() {
    companion object {
        private const val TAG = "FragmentLifecycleS"
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        super.onFragmentPaused(fm, f)
        val tag = f.javaClass.simpleName

        if (FragmentFilter.isFrameworkFragment(tag)) {
            L.info(TAG, "onFragmentPaused:  $tag top:${FragmentFilter.lastTag}")
            return
        }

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
        // This overwrites lastTag with no check. The latest resumed non-framework fragment becomes
        // the stored name, and two classes with the same simple name cannot be told apart here.
        FragmentFilter.lastTag = tag
        L.info(TAG, "onFragmentResumed: $tag")
    }
}
