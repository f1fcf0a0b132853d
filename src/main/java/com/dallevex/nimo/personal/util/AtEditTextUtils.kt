/*
 * Marks @mentions in text and converts them between the editing, display and server forms, all
 * from one shared list of mention entries (name and udbUserId). updateMatchText or getServerText
 * fills that list. checkEditText, checkTextView and checkIsAtUserForDelete search for each "@name
 * " (trailing space included) and attach AtForegroundColorSpan. getTextToServer reads those spans
 * back, swaps confirmed mentions for "{@}" and collects ids in text order. getServerText reverses
 * this before styling. Every check uses whatever list is current at the time of the call.
 */
package com.dallevex.nimo.personal.util

import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.personal_view.R
import com.dallevex.nimo.repository.mine.bean.PersonalAtBeanForSdk
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.nimo_buss.AtUserInfo
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 专门：调用此工具辅助处理AtList</>的各种添加/删除/展示UI
 */
class AtEditTextUtils {
    /**
     * Entries in the order used by every search; nulls are never added, since updateMatchText
     * skips them and getServerText builds each entry itself.
     */
    private val atMatchSet: ArrayList<PersonalAtBeanForSdk> = ArrayList()

    /**
     * AtForegroundColorSpan receives this value when it is created. The click spans in
     * checkTextView read it on every draw, so reassigning it recolors only those.
     */
    var atColor: Int = NiMoAppApi.application.resources.getColor(R.color.color_622DF7)

    /**
     * 处理有@的useList与现文本判定避免修改已删除的@
     *
     * 调用前先check一下TextUtils.isEmpty
     */
    fun checkIsAtUserForDelete(
        delText: String?,
        fullText: String?,
        lastCursor: Int
    ): SpannableStringBuilder? {

        // Returns a restyled copy of fullText, or null when nothing changes. If lastCursor differs
        // from delText's length, the whole text is only re-checked. Otherwise, when delText ends
        // in a complete listed "@name ", everything from that @ onward is dropped. Example:
        // delText "hi @amy ", lastCursor 8, list [amy] gives findIndex 3, "@amy " matches, and
        // fullText is cut to "hi ".
        if (delText == null) {
            return null
        }

        try {

            // 非删修改: 只看entity是否包含相应atName，有就加色，无就获得新信息
            if (lastCursor != delText.length) {

                val resultSpan = SpannableStringBuilder()
                resultSpan.append(fullText)
                val result = checkEditText(resultSpan.toString())
                // checkEditText gives null when no mention is found, so the unstyled text is
                // returned instead.
                return result ?: resultSpan
            }
            // 删除最后一个@xxname 的情况
            // 也就是匹配delText, 如果从@开始到结束等同于@xxxname的时候进行删除
            else {

                // 只check被删除的最后一个字符的情况
                // 如果是@删除
                // 查询对应的userList里是否有对应atName
                // 有就删掉，没有就不删
                val findIndex = delText.lastIndexOf("@")

                // 被删的文字不包含@
                if (findIndex < 0 || findIndex >= delText.length) {
                    return null
                }

                // 逐个比对从@开始的文字
                for (atItem in atMatchSet) {

                    fullText ?: return null

                    val name = atItem?.name

                    if (name == null) {
                        continue
                    }

                    // Everything from the last @ to the end must equal "@name " exactly, so "@amy"
                    // without the space, or "@amy x", never matches.
                    val lastAtString = delText.substring(findIndex)

                    LogUtil.d(TAG, "AtEditTextUtils : checkIsAtUserForDelete lastAtString: $lastAtString")

                    val atStrSample = "@$name "

                    // 符合条件，查找到并删除该@
                    if (atStrSample == lastAtString && findIndex in 0..fullText.length) {
                        val resultSpan = SpannableStringBuilder()
                        // findIndex comes from delText but is used to cut fullText, so only
                        // fullText's first findIndex characters are kept.
                        resultSpan.append(fullText.substring(0,findIndex))
                        LogUtil.d(TAG, "AtEditTextUtils : checkIsAtUserForDelete result: $resultSpan")
                        val result = checkEditText(resultSpan.toString())
                        return result ?: resultSpan
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 赋值编辑EditText
     */
    fun checkEditText(fullText: String?): SpannableStringBuilder? {
        // Adds at most one AtForegroundColorSpan per listed name and returns null if none was
        // added. Each name is searched only after the end of the previous mention found, so a
        // mention lying before an earlier match is not styled.
        if (fullText.isNullOrEmpty()) {
            return null
        }

        var hasNewSpan = false
        val resultSpan = SpannableStringBuilder(fullText)

        // Offset of cacheText inside fullText; adding it to a position inside cacheText gives the
        // position in fullText.
        var lastAtCursor = 0
        var cacheText: String = fullText

        // 记录上次匹配end
        var prevEndCursor = 0


        for (atItem in atMatchSet) {


            val name = atItem?.name
                ?: continue

            val atStrSample = "@$name "


            // Pattern.quote keeps characters such as "." or "(" in a nickname literal.
            val atCheckPattern = Pattern.compile(Pattern.quote(atStrSample))

            val atCheckMatcher = atCheckPattern.matcher(cacheText)

            LogUtil.d(TAG, "AtEditTextUtils : checkEditText matchText: $atStrSample, cacheText: $cacheText")

            if (atCheckMatcher.find()) {

                // Example: "@amy @bob hi" with [amy, bob]. Amy matches 0 to 5, and cacheText
                // becomes "@bob hi" with offset 5. Bob then matches 0 to 5 there, which is 5 to 10
                // in fullText.
                val findIndex = atCheckMatcher.start() + lastAtCursor
                val curEndCursor = atCheckMatcher.end() + lastAtCursor

                LogUtil.d(TAG, "AtEditTextUtils : checkEditText udbUserId: ${atItem.udbUserId}, findIndex: $findIndex, end: $curEndCursor, text.length: ${fullText.length}")

                if (findIndex >= 0 && curEndCursor <= fullText.length) {
                    // 设置添加span
                    hasNewSpan = true
                    // The match start goes into the span; getTextToServer later compares a span's
                    // positionInArray with match starts.
                    val textColorSpan = AtForegroundColorSpan(this.atColor, atItem.name, atItem.udbUserId, findIndex)
                    resultSpan.setSpan(textColorSpan, findIndex, curEndCursor, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                } else {
                    LogUtil.d(TAG, "AtEditTextUtils : checkEditText : tooLong")
                }


                // 剩下部分还有继续遍历的必要
                if (curEndCursor < fullText.length) {

                    // 截取从上个结尾的文字到现尾
                    cacheText = cacheText.substring(curEndCursor - prevEndCursor)

                    LogUtil.d(TAG, "AtEditTextUtils : checkEditText cacheText end 1: $cacheText, curEnd: $curEndCursor")

                    // 记录结尾位置并进行下轮匹配
                    prevEndCursor = curEndCursor
                    // 当前结尾为下次起始点
                    lastAtCursor = prevEndCursor
                }

                // When a mention reaches the end of the text, cacheText and the offset stay
                // unchanged, so later names search the same text again.
                LogUtil.d(TAG, "AtEditTextUtils : checkEditText cacheText end 2: $cacheText, curEnd: ${curEndCursor}")

            }
        }

        return if (hasNewSpan) resultSpan else null
    }

    /**
     * 赋值展示TextView
     */
    fun checkTextView(content: String?, listener: ((String, Long) -> Unit)?): SpannableStringBuilder? {
        // Same search as checkEditText, but each mention also gets a ClickableSpan that passes
        // name and udbUserId to listener. Non-empty content always yields a builder, which is a
        // plain copy when nothing matched.
        if (content.isNullOrEmpty()) {
            return null
        }

        var hasNewSpan = false
        val resultSpan = SpannableStringBuilder(content)

        var lastAtCursor = 0
        var cacheText: String = content

        // 记录上次匹配end
        var prevEndCursor = 0

        for (atItem in atMatchSet) {

            val atName = atItem.udbUserId

            val name = atItem?.name
                ?: continue

            val atStrSample = "@$name "

            val atCheckPattern = Pattern.compile(Pattern.quote(atStrSample))

            val atCheckMatcher = atCheckPattern.matcher(cacheText)

            LogUtil.d(TAG, "AtEditTextUtils : checkTextView matchText: $atStrSample, cacheText: $cacheText")

            if (atCheckMatcher.find()){
                val findIndex = lastAtCursor + atCheckMatcher.start()
                val curEndCursor = lastAtCursor + atCheckMatcher.end()


                LogUtil.d(TAG, "AtEditTextUtils : checkTextView udbUserId: ${atItem.udbUserId}, findIndex: $findIndex, end: $curEndCursor, text.length: ${content.length}")

                if (findIndex >= 0 && curEndCursor <= content.length) {
                    // 设置添加span
                    hasNewSpan = true

                    resultSpan.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                listener?.invoke(name, atName)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = atColor
                                ds.isUnderlineText = false
                            }
                        },
                        findIndex,
                        curEndCursor,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    val textColorSpan = AtForegroundColorSpan(this.atColor, atItem.name, atItem.udbUserId, findIndex)
                    resultSpan.setSpan(textColorSpan, findIndex, curEndCursor, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // 剩下部分还有继续遍历的必要
                if (curEndCursor < content.length) {
                    // 截取从上个结尾的文字到现尾
                    cacheText = cacheText.substring(curEndCursor - prevEndCursor)
                    LogUtil.d(TAG, "AtEditTextUtils : checkTextView cacheText end 1: $cacheText, curEnd: $curEndCursor")
                    // 记录结尾位置并进行下轮匹配
                    prevEndCursor = curEndCursor
                    // 当前结尾为下次起始点
                    lastAtCursor = prevEndCursor
                }

                LogUtil.d(TAG, "AtEditTextUtils : checkTextView cacheText end 2: $cacheText, curEnd: ${curEndCursor}")
            }
        }

        return if (!hasNewSpan) SpannableStringBuilder(content) else resultSpan
    }

    /**
     * 修改AtList
     */
    fun updateMatchText(atSet: ArrayList<PersonalAtBeanForSdk>?) {
        // Replaces rather than merges; a null atSet leaves the list empty.
        atMatchSet.clear()
        atSet?.forEach {
            if (it != null) {
                atMatchSet.add(it)
            }
        }
    }

    private fun String?.matchAtTextIndex(matchText: String?): Int {
        if (this.isNullOrEmpty() || matchText.isNullOrEmpty()) {
            return -1
        } else {
            return this.indexOf(matchText)
        }
    }

    /**
     * 修改砍@后的文本
     */
    fun getTextToServer(editable: Editable?, listener: ((content: String?, uIds: ArrayList<Long>) -> Unit)?) {

        // With empty text or no entries, the text goes to listener unchanged with no ids.
        if (editable.isNullOrEmpty() || atMatchSet.isEmpty()) {
            listener?.invoke(editable.toString(), ArrayList())
            return
        }


        val udbIds = ArrayList<Long>()
        val buffer = StringBuffer()

        val replaceMatchSet = HashMap<String, PersonalAtBeanForSdk>()

        // The map is keyed by "@" + name + udbUserId, so entries sharing a name but not an id each
        // stay reachable.
        atMatchSet.forEachIndexed { index, e ->

            val njName: String? = e.name
            if (!njName.isNullOrEmpty() && !e.name.isNullOrEmpty()) {
                if (buffer.isNotEmpty()) {
                    buffer.append("|")
                }
                buffer.append(Pattern.quote("@${e.name} "))
                replaceMatchSet["@${e.name}${e.udbUserId}"] = e
            }
        }

        // 获得span数组
        val spans = ArrayList<AtForegroundColorSpan>()
        spans.addAll(editable.getSpans(0, editable.length, AtForegroundColorSpan::class.java))

        if (buffer.isNotEmpty()) {
            // At each position the alternatives are tried in list order. If "@amy " is listed
            // before "@amy b ", the text "@amy b " matches only "@amy ".
            val pattern = Pattern.compile("$buffer")
            val matcher = pattern.matcher(editable)
            val replacedText = StringBuffer()
            // Ids are appended in the order the mentions appear, matching the order of "{@}"
            // markers in the output. getServerText pairs the i-th marker with the i-th list entry.
            while (matcher.find()) {
                val findIndex = matcher.start()
                val end = matcher.end()
                var hasId = false
                if (findIndex in 0 until end && end <= editable.length) {
                    for (span in spans) {
                        // A match counts only if a span's positionInArray equals the match start
                        // and its name and id are still in the list. Matches with no such span stay
                        // as typed and add no id.
                        if (span.positionInArray == findIndex) {
                            val key = "@${span.userName}${span.udbUserId}"
                            LogUtil.d(TAG, "AtEditTextUtils : getTextToServer span match: $key, findIndex:$findIndex")

                            if (replaceMatchSet.containsKey(key)) {
                                val userBean = replaceMatchSet[key]
                                udbIds.add(userBean?.udbUserId ?: 0L)
                                hasId = true
                                break
                            }
                        }
                    }
                }
                // quoteReplacement stops "$" or "\" in unmatched text from being read as group
                // references.
                matcher.appendReplacement(replacedText, if (hasId) "{@}" else Matcher.quoteReplacement(matcher.group()))
            }
            // Only mentions with an id are replaced. For example, "hi @amy there" becomes
            // "hi {@}there", because the trailing space is consumed.
            matcher.appendTail(replacedText)
            listener?.invoke(replacedText.toString(), udbIds)
        } else {
            listener?.invoke(editable.toString(), ArrayList())
        }
    }

    /**
     * 获得Atlist
     */
    fun getMatchText(): ArrayList<PersonalAtBeanForSdk> {
        // The list is new, so changing it leaves the stored list alone; the entry objects
        // themselves are shared.
        val mathSet: ArrayList<PersonalAtBeanForSdk> = ArrayList()
        atMatchSet.forEach {
            mathSet.add(it)
        }
        return mathSet
    }

    fun getBeforeAtNums(editable: Editable?, end: Int): Int {

        // Counts entries whose "@name " appears in the first end characters, each entry at most
        // once. A null editable, an end of 0 or less, an end at or past the length, or an
        // exception all give the full list size. Example: "@amy @bob hi" with end 5 gives 1.
        if (editable == null) {
            return atMatchSet.size
        }

        return try {

            if (end <= 0 || end >= editable.length) {
                return atMatchSet.size
            }

            val beforeAtContent = editable.subSequence(0, end)
            var atNums = 0
            atMatchSet.forEach {
                if (it?.name == null) {
                    return@forEach
                }
                if (beforeAtContent.contains("@${it.name} ")) {
                    atNums++
                }
            }

            atNums
        } catch (e: Throwable) {
            // 异常就返回保底数量
            atMatchSet.size
        }
    }

    /**
     * 处理服务器下发的content
     */
    fun getServerText(
        fullText: String?,
        atList: ArrayList<AtUserInfo>?,
        listener: ((content: String?, uId: Long) -> Unit)?
    ): SpannableStringBuilder? {

        // With no atList, each "{@}" becomes a bare "@" and the stored list is kept. Otherwise the
        // list is replaced with entries built from atList's udbUserId and nickName.
        if (fullText == null) {
            return null
        }

        var cacheText = fullText

        try {
            // 匹配待替换符
            val sampleText = "\\{@\\}"
            var replaceMatch = Pattern
                .compile(sampleText)
                .matcher(cacheText)


            if (atList.isNullOrEmpty()){
                cacheText = "\\{@\\}".toPattern().matcher(fullText).replaceAll("@")
            }else {
                // 记录至可替换列表
                atMatchSet.clear()
                for (i in atList) {
                    atMatchSet.add(PersonalAtBeanForSdk(i.udbUserId, i.nickName, 0))
                }

                // 替换匹配好的
                loop@ for (i in 0..atList.size) {
                    if (i < 0 || i >= atList.size) {
                        break@loop
                    }


                    val atItem = atList[i]

                    // replaceFirst resets the matcher and replaces the first placeholder left,
                    // which is the next one in order. This find only checks that one remains.
                    if (!replaceMatch.find()) {
                        break@loop
                    }

                    // 如果昵称不存在或无效
                    val nickName = atItem?.nickName
                    if (nickName.isNullOrEmpty() || nickName.length <= 0) {
                        cacheText = replaceMatch.replaceFirst("@")
                        // A new matcher is needed because cacheText is a new string after each
                        // replacement.
                        replaceMatch = Pattern.compile(sampleText).matcher(cacheText)
                        continue
                    }

                    // Example: "hi {@}and {@}" with amy and bob becomes "hi @amy and @bob ", which
                    // restores the space the marker had consumed.
                    val atNickInContent = "@${nickName} "

                    cacheText = replaceMatch
                        .replaceFirst(Matcher.quoteReplacement(atNickInContent))


                    replaceMatch = Pattern.compile(sampleText).matcher(cacheText)
                }

                cacheText = "\\{@\\}".toPattern().matcher(cacheText).replaceAll("@")
            }
        } catch (e: Throwable) {
            // cacheText keeps any replacements made before the exception and is still styled.
            e.printStackTrace()
        }

        return checkTextView(cacheText, listener)
    }


    companion object {

        const val FROM_SERVER = 0

        const val FROM_FOLLOWER = 1

        const val FROM_FOLLOWING = 2

        const val FROM_CONTRITOR = 3

        const val FROM_H5 = 4

        const val TAG = "AtEditTextUtils"
    }
}
