/*
 * Loads the combo banner resource tables (number icons, backgrounds, count colors, diamond and
 * blast Lottie paths) once from the application's resources. It then answers index lookups into
 * them with fallback values instead of exceptions. It also checks whether a sender uid belongs to
 * the logged-in user and splits a number into decimal digits for digit-image lookup.
 */
package com.dallevex.nimo.giftbanner

import android.content.Context
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.login.manager.UserMgr

object GiftBannerHelper {

    private var mGiftComboNumResIds: IntArray? = null
    private var mGiftComboBannerBackgroundResIds: IntArray? = null
    private var mGiftComboBannerColorResIds: IntArray? = null
    private var mGiftComboDiamondLottiePaths: Array<String>? = null
    private var mGiftComboBlastLottiePaths: Array<String>? = null

    /**
     * 是否有礼物动画在播放
     */
    var isGiftBannerShowing = false

    /**
     * Runs on first access to the object, so every lookup sees the tables loaded from
     * NiMoAppApi.application.
     */
    init {
        init(NiMoAppApi.application)
    }

    private fun getArrayFromXml(context: Context?, resId: Int): IntArray? {
        if (context == null || resId <= 0) {
            return null
        }

        val resources = context.resources
        val ta = resources.obtainTypedArray(resId)
        val len = ta.length()
        val res = IntArray(ta.length())
        for (i in 0 until len) {
            // Entries that are not resource references read as 0.
            res[i] = ta.getResourceId(i, 0)
        }
        // The typed array is recycled once its ids have been copied out.
        ta.recycle()
        return res
    }

    private fun getResourceInArray(resources: IntArray?, index: Int): Int {
        // Returns -1 when the table is missing or the index is outside 0 until size.
        return if (resources == null || index <= -1 || resources.size <= index) -1 else resources[index]
    }

    private fun init(context: Context?) {
        mGiftComboNumResIds = getArrayFromXml(context, R.array.nm_gift_combo_num_icon)
        mGiftComboBannerBackgroundResIds =
            getArrayFromXml(context, R.array.nm_gift_combo_banner_background)
        mGiftComboBannerColorResIds = getArrayFromXml(context, R.array.nm_gift_combo_banner_color)
        mGiftComboDiamondLottiePaths =
            context?.resources?.getStringArray(R.array.nm_gift_combo_diamond_lottie)
        mGiftComboBlastLottiePaths =
            context?.resources?.getStringArray(R.array.nm_gift_combo_blast_lottie)
    }

    @JvmStatic
    fun isMyselfGift(giftSendUserUid: Long?): Boolean {
        val userInfo = UserMgr.getInstance().getUserInfo()
        // Uses nullable equality against udbUserId, and only while a user is logged in.
        return UserMgr.getInstance().isLogged() && userInfo?.udbUserId == giftSendUserUid
    }

    @JvmStatic
    fun numToIntArray(num: Int): IntArray? {
        if (num <= 0) return null
        // Digits come from the decimal string, most significant first: 305 gives [3, 0, 5], while
        // zero or a negative number gives null.
        val splitNum = num.toString().toCharArray()
        val intArr = IntArray(splitNum.size)
        splitNum.forEachIndexed { index, c ->
            intArr[index] = "$c".toInt()
        }
        return intArr
    }

    /**
     * 获取连击banner背景
     */
    fun getComboBannerBackgroundResource(index: Int): Int {
        return getResourceInArray(mGiftComboBannerBackgroundResIds, index)
    }

    /**
     * 获取连击banner礼物数量的颜色
     */
    fun getComboGiftCountNumColorResource(index: Int): Int {
        return getResourceInArray(mGiftComboBannerColorResIds, index)
    }

    /**
     * 根据数字获取对应的图片
     */
    fun getComboImageResourceByNum(num: Int): Int {
        // Returns -1 when the table is missing or num is not below its size.
        if (mGiftComboNumResIds != null && mGiftComboNumResIds!!.size > num) {
            return mGiftComboNumResIds!![num]
        }
        return -1
    }

    /**
     * 获取连击爆炸Lottie动画路径
     */
    fun getComboLottieBlastResourcePath(comboScore: Int): String? {
        return if (mGiftComboBlastLottiePaths != null) {
            // Null means the table was not loaded, and an empty string means comboScore is out of
            // range.
            if (comboScore <= -1 || mGiftComboBlastLottiePaths!!.size <= comboScore) "" else mGiftComboBlastLottiePaths!![comboScore]
        } else {
            null
        }
    }

    /**
     * 获取钻石Lottie动画路径
     */
    fun getComboLottieDiamondResourcePath(comboScore:Int): String? {
        return if (mGiftComboDiamondLottiePaths != null) {
            // Same null and empty-string rules as the blast path lookup.
            if (comboScore <= -1 || mGiftComboDiamondLottiePaths!!.size <= comboScore) "" else mGiftComboDiamondLottiePaths!![comboScore]
        } else {
            null
        }
    }
}
