/*
 * Tracks which users are mentioned as "@name " in a text and converts between the editable form
 * and the server form. One cache of PersonalAtBean entries drives all of it, and either
 * updateMatchText or getServerText fills it. getTextToServer replaces each cached mention that has
 * a matching AtForegroundColorSpan with the "{@}" placeholder and collects the user ids in text
 * order. getServerText reverses this by putting "@nickName " back into each placeholder in that
 * order. checkEditText and checkTextView then mark the mentions with spans, and
 * checkIsAtUserForDelete drops a whole mention when the old text ended with it.
 */
package com.dallevex.nimo.mine.personal.utils

import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.minebase.bean.PersonalAtBean
import com.dallevex.nimo.personal.util.AtForegroundColorSpan
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wupbean.nimo_buss.AtUserInfo
import java.util.regex.Matcher
import java.util.regex.Pattern

class AtEditTextUtils {
    companion object {
        /**
         * 来源server
         */
        const val FROM_SERVER = 0

        /**
         * 来源粉丝列表
         */
        const val FROM_FOLLOWER = 1

        /**
         * 来源关注列表
         */
        const val FROM_FOLLOWING = 2

        /**
         * 来源短期联系人
         */
        const val FROM_CONTRITOR = 3

        /**
         * 来源H5
         */
        const val FROM_H5 = 4

        const val TAG = "AtEditTextUtils"
    }

    /**
     * 匹配缓存
     */
    private val atMatchSet: ArrayList<PersonalAtBean> = ArrayList()

    /**
     * Resolved once when the instance is built and shared by the clickable and the color spans.
     */
    private val atColor = ComponentFeatureManager.getApplication().resources.getColor(R.color.color_622DF7)

    /**
     * Replaces the whole cache. A null list leaves it empty, and null items are dropped. Order
     * matters, because checkEditText and checkTextView search for each entry only after the
     * previous mention they found.
     */
    fun updateMatchText(list: ArrayList<PersonalAtBean>?) {
        atMatchSet.clear()
        list?.let {
            atMatchSet.addAll(it.filterNotNull())
        }
    }

    /**
     * Returns a new list, so callers can add or remove items without changing the cache, but the
     * bean objects themselves are shared.
     */
    fun getMatchText(): ArrayList<PersonalAtBean> {
        val list = ArrayList<PersonalAtBean>()
        atMatchSet.forEach {
            list.add(it)
        }
        return list
    }

    /**
     * 获取position前匹配的有效的@个数
     */
    fun getBeforeAtNums(text: Editable?, position: Int): Int {
        try {
            // Null text, a position of zero or less, or a position at or past the length falls
            // back to the full cache size, as does any exception.
            if (text == null || position <= 0 || position >= text.length) return atMatchSet.size
            val sub = text.subSequence(0, position)
            var nums = 0
            // Counts cache entries, not occurrences, and needs no span. With cache [Ann, Bo] and
            // prefix "@Ann hi @Bo", only Ann counts because "@Bo" lacks its trailing space.
            atMatchSet.forEach {
                it?.name?.let {
                    if (sub.contains("@${it} ")) {
                        nums++
                    }
                }
            }
            return nums
        } catch (throwable: Throwable) {
            return atMatchSet.size
        }
    }


    fun getTextToServer(text: Editable?, callback: ((text: String, idList: ArrayList<Long>) -> Unit)?) {
        // Without text or cache, the text passes through with an empty id list; a null text
        // becomes the string "null".
        if (text.isNullOrEmpty() || atMatchSet.isNullOrEmpty()) {
            callback?.invoke(text.toString(), arrayListOf())
            return
        }
        val idList = ArrayList<Long>()
        //构造正则表达式
        val stringBuffer = StringBuffer()
        //准备个map
        val atUserBeanMap = hashMapOf<String, PersonalAtBean>()

        // Builds one alternation of quoted "@name " literals and skips blank names. The "|" is
        // added only when a later entry has a name, so the pattern never ends in an empty
        // alternative. Map keys join name and id, so a span is accepted only when both agree with
        // a cache entry.
        atMatchSet.forEachIndexed { index, atUserBean ->
            val nickName = atUserBean.name
            if (!nickName.isNullOrEmpty()) {
                val item = Pattern.quote("@${nickName} ")
                stringBuffer.append(item)
                atUserBeanMap["@${nickName}${atUserBean.udbUserId}"] = atUserBean
            }

            if (!nickName.isNullOrEmpty() && atMatchSet.drop(index + 1).any { !it.name.isNullOrEmpty() }) {
                stringBuffer.append("|")
            }

        }
        // Spans are read once. Each match is then paired with the span whose recorded position
        // equals the match start.
        val spans = text.getSpans(0, text.length, AtForegroundColorSpan::class.java).toList()

        if (stringBuffer.isNotEmpty()) {
            val pattern = Pattern.compile(stringBuffer.toString())
            val matcher = pattern.matcher(text)
            val result = StringBuffer()
            // find walks left to right, so idList follows text order and repeats an id that is
            // mentioned twice. getServerText relies on this order to restore the names.
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                var hasId = false
                if (start >= 0 && start < end && end <= text.length) {
                    for (span in spans) {
                        if (span.positionInArray == start) {
                            val match = "@${span.userName}${span.udbUserId}"
                            LogUtil.d(TAG, "AtEditTextUtils : getTextToServer span match: $match, findIndex:${start}")
                            if (atUserBeanMap.containsKey(match)) {
                                idList.add(atUserBeanMap[match]?.udbUserId ?: 0L)
                                hasId = true
                                break
                            }
                        }
                    }
                }
                // Text that is not replaced goes back through quoteReplacement, because a "$" or
                // "\" in a name would otherwise be read as a group reference.
                matcher.appendReplacement(result, if (hasId) "{@}" else Matcher.quoteReplacement(matcher.group()))
            }
            // Only mentions with a recorded id are replaced, including their trailing
            // space. For example, "hi @Tom there" with Tom cached becomes "hi {@}there".
            matcher.appendTail(result)
            callback?.invoke(result.toString(), idList)
        } else {
            // Reached when every cached name is null or empty.
            callback?.invoke(text.toString(), arrayListOf())
        }

    }


    /**
     * Rebuilds the cache from idList and fills the placeholders. When idList is null or empty, the
     * old cache is kept and checkTextView uses it.
     */
    fun getServerText(text: String?, idList: ArrayList<AtUserInfo>?, clickListener: ((nikeName: String, uesrId: Long) -> Unit)?): SpannableStringBuilder? {
        var value = text
        if (text != null) {
            try {
                var pattern = Pattern.compile("\\{@\\}")
                var matcher = pattern.matcher(text)
                if (!idList.isNullOrEmpty()) {
                    atMatchSet.clear()
                    idList.forEach {
                        atMatchSet.add(PersonalAtBean(it.udbUserId, it.nickName, 0))
                    }
                    var index = 0
                    // The matcher is rebuilt on the updated string each pass, so find always lands
                    // on the leftmost remaining placeholder. Example: "{@}and {@}" with nicknames
                    // [Ann, Bo] becomes "@Ann and {@}", then "@Ann and @Bo ". An empty nickname
                    // gives a bare "@". The loop stops when the ids run out.
                    while (matcher.find() && index >= 0 && index < idList.size) {
                        val nickName = idList[index].nickName
                        if (!nickName.isNullOrEmpty()) {
                            val item = "@${nickName} "
                            value = matcher.replaceFirst(Matcher.quoteReplacement(item))
                            matcher = pattern.matcher(value)
                        } else {
                            value = matcher.replaceFirst("@")
                            matcher = pattern.matcher(value)
                        }
                        index++
                    }
                }
                // Leftover placeholders become a bare "@". If anything above throws, this step is
                // skipped and value keeps the replacements made so far.
                pattern = Pattern.compile("\\{@\\}")
                matcher = pattern.matcher(value)
                value = matcher.replaceAll("@")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return checkTextView(value, clickListener)
    }


    /**
     * Returns null for null or empty text. Otherwise it returns a plain copy of the text when no
     * mention is found.
     */
    fun checkTextView(text: String?, clickListener: ((nikeName: String, uesrId: Long) -> Unit)?): SpannableStringBuilder? {
        if (text.isNullOrEmpty()) return null
        val builder = SpannableStringBuilder(text)
        var cacheText: String = text
        var start = 0
        var end = 0
        var hadFond = false
        // Each entry is searched only in cacheText, the part after the last found mention, and
        // start maps local indexes back to text. Example: for "@Ann @Bo hi" with cache [Ann, Bo],
        // Ann spans 0..5, then cacheText becomes "@Bo hi" with start 5, so Bo spans 5..9. With
        // cache [Bo, Ann], Ann is never found.
        atMatchSet.forEach {
            val nickName = it.name
            val udbuserId = it.udbUserId
            if (nickName != null) {
                val match = "@${nickName} "
                val pattern = Pattern.compile(Pattern.quote(match))
                val matcher = pattern.matcher(cacheText)
                LogUtil.d(TAG, "AtEditTextUtils : checkTextView matchText: $match, cacheText: $cacheText")
                if (matcher.find()) {
                    val findStart = start + matcher.start()
                    val findEnd = start + matcher.end()
                    LogUtil.d(TAG, "AtEditTextUtils : checkTextView udbUserId: ${it.udbUserId}, findIndex: ${findStart}, end: $findEnd, text.length: ${text.length}")
                    if (findStart >= 0 && findEnd <= text.length) {
                        // Passes the cached nickname and id to clickListener and draws in atColor
                        // without underline. The AtForegroundColorSpan on the same range carries
                        // the name, the id and the start offset.
                        builder.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                clickListener?.invoke(nickName, udbuserId)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = atColor
                                ds.isUnderlineText = false
                            }
                        }, findStart, findEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder.setSpan(AtForegroundColorSpan(atColor, it.name, it.udbUserId, findStart), findStart, findEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        hadFond = true
                    }
                    // When a mention ends exactly at the end of text, nothing is trimmed, so the
                    // next entry searches the same cacheText again.
                    if (findEnd < text.length) {
                        cacheText = cacheText.substring(findEnd - end)
                        start = findEnd
                        end = findEnd
                        LogUtil.d(TAG, "AtEditTextUtils : checkTextView cacheText end 1: $cacheText, curEnd: $end")
                    }
                    LogUtil.d(TAG, "AtEditTextUtils : checkTextView cacheText end 2: $cacheText, curEnd: $findEnd")
                }
            }
        }
        return if (!hadFond) SpannableStringBuilder(text) else builder
    }

    /**
     * Uses the same search as checkTextView but adds only the color span. It returns null when
     * nothing matches, so callers can tell whether any span was set.
     */
    fun checkEditText(text: String?): SpannableStringBuilder? {
        if (text.isNullOrEmpty()) return null
        val builder = SpannableStringBuilder(text)
        var cacheText: String = text
        var start = 0
        var end = 0
        var hadFond = false
        atMatchSet.forEach {
            if (it?.name != null) {
                val match = "@${it.name} "
                val pattern = Pattern.compile(Pattern.quote(match))
                val matcher = pattern.matcher(cacheText)
                LogUtil.d(TAG, "AtEditTextUtils : checkEditText matchText: $match, cacheText: $cacheText")
                if (matcher.find()) {
                    val findStart = start + matcher.start()
                    val findEnd = start + matcher.end()
                    LogUtil.d(TAG, "AtEditTextUtils : checkEditText udbUserId: ${it.udbUserId}, findIndex: ${findStart}, end: $findEnd, text.length: ${text.length}")
                    if (findStart >= 0 && findEnd <= text.length) {
                        builder.setSpan(AtForegroundColorSpan(atColor, it.name, it.udbUserId, findStart), findStart, findEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        hadFond = true
                    } else {
                        LogUtil.d(TAG, "AtEditTextUtils : checkEditText : tooLong")
                    }
                    if (findEnd < text.length) {
                        cacheText = cacheText.substring(findEnd - end)
                        start = findEnd
                        end = findEnd
                        LogUtil.d(TAG, "AtEditTextUtils : checkEditText cacheText end 1: $cacheText, curEnd: $end")
                    }
                    LogUtil.d(TAG, "AtEditTextUtils : checkEditText cacheText end 2: $cacheText, curEnd: $findEnd")
                }
            }

        }
        return if (!hadFond) null else builder
    }

    fun checkIsAtUserForDelete(lastString: String?, nowText: String?, lastLocation: Int): SpannableStringBuilder? {
        if (lastString == null) return null
        try {
            if (lastLocation == lastString.length) {
                val matchAtTextIndex = matchAtTextIndex(lastString, "@")
                if (matchAtTextIndex >= 0 && matchAtTextIndex < lastString.length) {
                    atMatchSet.forEach {
                        // A null nowText returns null here, but only when the cache has at least
                        // one entry.
                        if (nowText == null) return null
                        if (it?.name == null) return@forEach
                        val lastAtString = lastString.substring(matchAtTextIndex)
                        LogUtil.d(TAG, "AtEditTextUtils : checkIsAtUserForDelete lastAtString: $lastAtString")
                        if ("@${it.name} " == lastAtString) {
                            if (matchAtTextIndex < 0 || matchAtTextIndex > nowText.length) {
                                return@forEach
                            } else {
                                val builder = SpannableStringBuilder()
                                val substring1 = nowText.substring(0, matchAtTextIndex)
                                builder.append(substring1)
                                LogUtil.d(TAG, "AtEditTextUtils : checkIsAtUserForDelete result: $builder")
                                // Mentions left in the cut text get their color spans again; if
                                // none remain, the plain builder is returned.
                                return checkEditText(builder.toString()) ?: builder
                            }
                        }
                    }
                }
                return null
            }
            val builder = SpannableStringBuilder()
            builder.append(nowText)
            return checkEditText(builder.toString()) ?: builder
        } catch (t: Throwable) {
            t.printStackTrace()
            // Any exception yields null.
            return null
        }
    }

    /**
     * Gives the index of the last occurrence, or -1 for empty input or no match.
     */
    private fun matchAtTextIndex(text: String, matchText: String): Int {
        if (text.isEmpty() || matchText.isEmpty()) return -1
        return text.lastIndexOf(matchText)
    }

}
