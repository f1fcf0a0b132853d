/*
 * Builds chat text into a caller's SpannableStringBuilder, turning colon-wrapped emoticon names
 * into image spans. setExpression splits the message on colons and checks each middle piece
 * against the emoticon list from ExpressionManager. It appends the plain text at once and starts a
 * Glide load for each match. The load fills in its span later. A running index tracks where each
 * emoticon starts. The view's tag holds the message id l, so late image callbacks only update a
 * view still showing that message.
 */
package com.dallevex.nimo.impl.util

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.Log
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dallevex.nimo.common.widget.webp.AbsImageSpan
import com.dallevex.nimo.common.widget.webp.WebpTarget
import com.dallevex.nimo.component.torlarex_impl.R
import com.dallevex.nimo.impl.util.expression.ExpressionManager
import com.dallevex.nimo.utils.CommonViewUtil

@JvmOverloads
fun setExpression(
    msg: String,
    spannableString: SpannableStringBuilder,
    index: Int,
    l: Long,
    textView: TextView,
    integer: Int? = null
) {
    // The trailing space makes sure the last split piece is never empty, and the code strips that
    // space again. Example: "hi :smile: yo" becomes "hi :smile: yo ", which splits into "hi ",
    // "smile", " yo ".
    val emoticonsForFont = msg + " "
    var index = index
    val strings = emoticonsForFont.split(":".toRegex()).toTypedArray()
    var i = 0

    val emoticons = ExpressionManager.getInstance().emoticons

    // With fewer than three pieces there are fewer than two colons, so no emoticon can be present
    // and the message is appended unchanged.
    if (strings.size < 3 || emoticons == null || emoticons.size <= 0) {
        spannableString.append(msg)
    } else {

        while (i < strings.size) {
            //第一位和最后一位
            if (i == 0) {
                spannableString.append(strings[i])
                index += strings[i].length
            } else if (i == strings.size - 1) {
                spannableString.append(":")
                    .append(strings[i].substring(0, strings[i].length - 1))
                // The extra 1 counts the colon appended before this last piece.
                index += strings[i].substring(0, strings[i].length - 1).length + 1
            } else {
                //中间没链接的部分
                //匹配表情
                var isMatches = false
                for (info in emoticons) {
                    var sName = info.sName
                    // Each emoticon name must be wrapped in one character on each side, for
                    // example ":smile:" compares as "smile". A name shorter than two characters
                    // makes substring throw.
                    sName = sName.substring(1, sName.length - 1)
                    if (sName == strings[i]) {
                        val string = ":" + strings[i] + ":"
                        spannableString.append(string)
                        val mUrl = info.sUrl
                        val tag = StringBuffer()
                            .append(l.toString())
                            .append(",")
                            .append(mUrl)
                            .append(",")
                            .append(true)
                            .append(",")
                            .append(index)
                            .toString()
                        // This records which message currently owns the view. A recycled view gets
                        // a new id, so callbacks from an older load see a mismatch and skip.
                        textView.setTag(R.id.webp_text_view_tag, l.toString())
                        index += string.length
                        Log.e("Test", index.toString() + "")

                        var isInvalid = false
                        // When CommonViewUtil.isInvalidActivity reports the activity as invalid,
                        // no image load is started, but the ":name:" text stays in the builder.
                        if (textView.context is Activity) {
                            val activity = textView.context as Activity
                            isInvalid = CommonViewUtil.isInvalidActivity(activity)
                        }

                        if (!isInvalid) {
                            // This is the index value before the emoticon text was added. In the
                            // example above, "hi " moves index from 0 to 3, so start is 3 and the
                            // span covers 3 until 10.
                            val start = index - string.length
                            Glide.with(textView)
                                .load(mUrl)
                                .into(
                                    WebpTarget(
                                        textView, integer ?: 23, tag, l.toString(),
                                        { res: AbsImageSpan ->
                                            val curTag = textView.getTag(R.id.webp_text_view_tag)
                                            // The tag check runs when the image arrives, possibly
                                            // after the view was rebound.
                                            if (curTag != null && curTag == l.toString()) {
                                                res.attach(textView)
                                                spannableString.setSpan(
                                                    res,
                                                    start,
                                                    start + string.length,
                                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                                )
                                                textView.setText(spannableString, TextView.BufferType.SPANNABLE)
                                            }
                                        },
                                        true
                                    )
                                )
                        }
                        isMatches = true
                        break
                    }
                }
                // An unmatched piece keeps its leading colon, so "a:b:c" rebuilds as "a", ":b",
                // ":c".
                if (!isMatches) {
                    spannableString.append(":").append(strings[i])
                    index += strings[i].length + 1
                } else {
                    //匹配到表情
                    i++
                    if (i < strings.size) {
                        //属于表情的最后一位分词
                        if (i == strings.size - 1) {
                            spannableString
                                .append(strings[i].substring(0, strings[i].length - 1))
                            index += strings[i].substring(0, strings[i].length - 1).length
                            // The built text is pushed to the view only here and in the image
                            // callbacks.
                            textView.setText(spannableString, TextView.BufferType.SPANNABLE)
                        } else if (i < strings.size - 1) {
                            spannableString.append(strings[i])
                            index += strings[i].length
                        }
                    }
                }
            }
            i++
        }
    }
}
