/*
 * String tests and conversions, each of which accepts a null input without throwing.
 */
package com.dallevex.nimo.utils

import android.text.TextUtils
import java.util.regex.Pattern

object StringUtil {

    /**
     * 判断是否包含中文字符
     */
    @JvmStatic
    fun isContainChinese(password: String?): Boolean {
        if (TextUtils.isEmpty(password)) {
            return false
        }

        // Matches CJK ideographs U+4E00–U+9FA5 or the listed full-width punctuation.
        // find() needs only one hit.
        val p = Pattern.compile("[\u4E00-\u9FA5\\！\\，\\。\\（\\）\\《\\》\\“\\”\\？\\：\\；\\【\\】]")
        val m = p.matcher(password)
        return m.find()

    }

    @JvmStatic
    fun isEmpty(value: String?): Boolean {
        // The text "null" in any case, such as "NULL", also counts as empty, while a blank string
        // such as " " does not.
        return if (value == null || value.isEmpty() || value.equals("null", ignoreCase = true) || value == "") true else false
    }

    /**
     * 判断字符串是否为数字（去掉首尾空白后不能为空，且每个字符都须为数字）
     */
    @JvmStatic
    fun isNumeric(s: String?): Boolean {
        // The trimming loop only checks that something other than spaces and control characters
        // remains; the digit loop then scans the whole untrimmed string, so "123" gives true but "
        // 123", "-1" and "1.5" give false.
        if (null != s) {
            var st = 0
            var ed = s.length - 1
            var flag = 0
            while (st <= ed) {
                val c = s[if (flag == 0) st else ed]
                if (flag == 0) {
                    if (c <= ' ') {
                        ++st
                    } else {
                        flag = 1
                    }
                } else {
                    if (c > ' ') {
                        break
                    }
                    --ed
                }
            }

            val t = s.subSequence(st, ed + 1).toString()
            if (t.length > 0) {
                for (i in s.length - 1 downTo 0) {
                    if (!Character.isDigit(s[i])) {
                        return false
                    }
                }
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isStartWithNumber(s: String?): Boolean {
        if ((s == null) || (s.length == 0)) {
            return false
        }
        val c = s[0]
        // Only ASCII 0 to 9 count here, unlike isNumeric, whose Character.isDigit also accepts
        // digits from other scripts.
        val isDigit = Pattern.compile("[0-9]*").matcher("$c").matches()
        return isDigit
    }

    @JvmStatic
    fun limitTextLength(text: String? = "", limit: Int): String? {
        // Strings longer than limit are cut to limit characters plus "...", for example "abcdef"
        // with limit 3 gives "abc..."; null and single-character strings come back unchanged.
        return if ((text?.length ?: 0) > 1 && (text?.length ?: 0) > limit) {
            "${text?.substring(0, limit)}..."
        } else {
            text
        }
    }

    @JvmStatic
    fun toLong(value: String?): Long {
        return try {
            // Null gives 0, and so does any text toLong rejects, such as "12a" or a number beyond
            // Long range.
            value?.let { value.toLong() } ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }


}
