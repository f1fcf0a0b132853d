/*
 * Opens screens by class name: getPages maps a fixed set of route keys to names from
 * PersonalPages.Personal, and the flyTo and flyToForResult overloads build an explicit Intent for
 * a given class name, attach optional extras and flags, and start it from a Context, Activity or
 * Fragment. When the starting Context is not an Activity, FLAG_ACTIVITY_NEW_TASK is added, since
 * Android rejects starting an activity from outside an activity task without it. The Uri overload
 * instead sends an ACTION_VIEW intent and reports failure as false rather than throwing.
 */
package com.dallevex.nimo

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Personal SDK passes routing
 */
object PersonalSdk {

    //动态分享图长按对话框
    const val PERSONAL_DYNAMIC_IMAGE_DIALOG = "PERSONAL_DYNAMIC_IMAGE_DIALOG"

    //动态发布页
    const val DYNAMIC_POST_ACTIVITY = "DYNAMIC_POST_ACTIVITY"

    //个人文件夹页面
    const val PERSONAL_ALBUM_ACTIVITY = "PERSONAL_ALBUM_ACTIVITY"

    // 隐私权政策/个人信息修改
    const val PRIVACY_PERSONAL_INFO_EDIT = "PRIVACY_PERSONAL_INFO_EDIT"

    //话题（标签）添加列表页
    const val PERSONAL_HASH_TAG_DIALOG = "PERSONAL_HASH_TAG_DIALOG"

    //拉取个人粉丝，关注，收藏列表
    const val PERSONAL_FOLLOW_LIST = "PERSONAL_FOLLOW_LIST"

    //拉取个人精彩瞬间
    const val PERSONAL_CLIP = "PERSONAL_CLIP"

    //个人中心
    const val PERSONAL_PAGE = "PERSONAL_PAGE"

    // 评论回复列表页
    const val POST_LIST_ACTIVITY = "POST_LIST_ACTIVITY"

    //大图预览页
    const val PERSONAL_IMG_VIEW_ACTIVITY = "PERSONAL_IMG_VIEW_ACTIVITY"

    // 我的简介页
    const val STREAMER_DESC = "STREAMER_DESC"

    //话题详情页
    const val PERSONAL_HASH_TAG_ACTIVITY = "PERSONAL_HASH_TAG_ACTIVITY"

    //个人中心 三方列表
    const val ANCHOR_THIRD_LIST = "ANCHOR_THIRD_LIST"

    //跳转查看其它主播三方数据
    const val ANCHOR_THIRD_DETAIL = "ANCHOR_THIRD_DETAIL"


    /**
     * Passes an empty Bundle, so no extras are sent; a null personal throws NullPointerException
     * at the !! in the overload it calls.
     */
    fun flyTo(context: Context, personal: String?) {
        flyTo(context, personal, Bundle())
    }

    /**
     * Like flyTo, but the result comes back to the Activity's onActivityResult under requestCode.
     */
    fun flyToForResult(context: Activity, personal: String?, requestCode: Int) {
        flyToForResult(
            context, personal,
            Bundle(), requestCode
        )
    }


    /**
     * Returns an empty string for a null type or any key not listed here; e.g. PERSONAL_CLIP maps
     * to PersonalPages.Personal.PERSONAL_CLIP.
     */
    fun getPages(type: String?): String {
        var target = ""
        type?.let {
            target = when (it) {
                PERSONAL_DYNAMIC_IMAGE_DIALOG -> PersonalPages.Personal.PERSONAL_DYNAMIC_IMAGE_DIALOG
                DYNAMIC_POST_ACTIVITY -> PersonalPages.Personal.DYNAMIC_POST_ACTIVITY
                PERSONAL_ALBUM_ACTIVITY -> PersonalPages.Personal.PERSONAL_ALBUM_ACTIVITY
                PRIVACY_PERSONAL_INFO_EDIT -> PersonalPages.Personal.PRIVACY_PERSONAL_INFO_EDIT
                PERSONAL_HASH_TAG_DIALOG -> PersonalPages.Personal.PERSONAL_HASH_TAG_DIALOG
                PERSONAL_FOLLOW_LIST -> PersonalPages.Personal.PERSONAL_FOLLOW_LIST
                PERSONAL_CLIP -> PersonalPages.Personal.PERSONAL_CLIP
                PERSONAL_PAGE -> PersonalPages.Personal.PERSONAL_PAGE
                POST_LIST_ACTIVITY -> PersonalPages.Personal.POST_LIST_ACTIVITY
                PERSONAL_IMG_VIEW_ACTIVITY -> PersonalPages.Personal.PERSONAL_IMG_VIEW_ACTIVITY
                STREAMER_DESC -> PersonalPages.Personal.STREAMER_DESC
                PERSONAL_HASH_TAG_ACTIVITY -> PersonalPages.Personal.PERSONAL_HASH_TAG_ACTIVITY
                ANCHOR_THIRD_LIST -> PersonalPages.Personal.ANCHOR_THIRD_LIST
                ANCHOR_THIRD_DETAIL -> PersonalPages.Personal.ANCHOR_THIRD_DETAIL

                else -> ""
            }
        }

        return target
    }


    fun flyTo(context: Context, personal: String?, args: Bundle) {
        val intent = Intent()
        // ComponentName takes the package from context, so personal must be the class name of an
        // activity declared in this app.
        val cn = ComponentName(context, personal!!)
        intent.component = cn
        intent.putExtras(args)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun flyToForResult(context: Activity, personal: String?, args: Bundle, requestCode: Int) {
        val intent = Intent()
        val cn = ComponentName(context, personal!!)
        intent.component = cn
        intent.putExtras(args)
        context.startActivityForResult(intent, requestCode)
    }

    /**
     * requireContext throws if the fragment is not attached, and the result is delivered to the
     * fragment's own onActivityResult.
     */
    fun flyToForResult(fragment: Fragment, personal: String?, args: Bundle, requestCode: Int) {
        val context = fragment.requireContext()
        val intent = Intent()
        val cn = ComponentName(context, personal!!)
        intent.component = cn
        intent.putExtras(args)
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * Sends no extras; addFlag is ORed with FLAG_ACTIVITY_NEW_TASK only for non-Activity contexts,
     * e.g. FLAG_ACTIVITY_CLEAR_TOP from an Application context starts with both flags.
     */
    fun flyTo(context: Context, personal: String?, addFlag: Int) {
        val intent = Intent()
        val cn = ComponentName(context, personal!!)
        intent.component = cn
        if (context !is Activity) {
            val flag: Int = addFlag or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(flag)
        } else {
            intent.addFlags(addFlag)
        }
        context.startActivity(intent)
    }

    /**
     * Combines the extras of the Bundle overload with the flag handling of the Int overload.
     */
    fun flyTo(context: Context, personal: String?, args: Bundle, addFlag: Int) {
        val intent = Intent()
        val cn = ComponentName(context, personal!!)
        intent.component = cn
        intent.putExtras(args)
        if (context !is Activity) {
            val flag: Int = addFlag or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(flag)
        } else {
            intent.addFlags(addFlag)
        }
        context.startActivity(intent)
    }

    /**
     * Lets the system choose a handler for the Uri; any exception, such as
     * ActivityNotFoundException when nothing can open it, is caught and returned as false.
     */
    fun flyTo(context: Context, data: Uri?): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW, data)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

}
