/*
 * Turns message text that contains colon-delimited emoticon codes into styled text, putting an
 * image span over each code that matches an entry from ImExpressionManager. setExpression splits
 * the message on ":" and appends every piece to the caller's SpannableStringBuilder. It tracks a
 * running character offset so that each span covers the ":name:" text it replaces. Images ending
 * in .webp go to Glide with a WebpTarget, and other URLs are served from BitmapPoolUtil or
 * downloaded through ImageLoadManager. A tag on the TextView holding the message time keeps late
 * callbacks from touching a view that now shows another message. isExistWebp uses the same split
 * and name matching to tell whether any code would resolve to a .webp image.
 */
package com.dallevex.nimo.im.ui.data

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.common.widget.webp.AbsImageSpan
import com.dallevex.nimo.common.widget.webp.WebpTarget
import com.dallevex.nimo.commons.views.widget.VerticalImageSpan
import com.dallevex.nimo.im.R
import com.dallevex.nimo.im.data.ImExpressionManager
import com.dallevex.nimo.utils.BitmapPoolUtil
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.nimobase.EmoticonInfo

import huya.com.image.config.RequestConfig
import huya.com.image.manager.ImageLoadManager

object ImExpressionUtil {

    /**
     * Uses one scale factor for both axes, so the aspect ratio is kept. The factor is the target
     * height in pixels (height dp, or 23 dp by default) divided by the source height; for example,
     * 23 dp at density 2 is 46 px, so a 92 px tall bitmap is scaled by 0.5.
     */
    private fun getScaleBitmap(bitmap: Bitmap, height: Int? = null): Bitmap {
        val scaleHeight = DensityUtil.dip2px(ComponentFeatureManager.getContext(), (height ?: 23).toFloat()).toFloat() / bitmap.height
        val matrix = Matrix()
        matrix.postScale(scaleHeight, scaleHeight)
        val scaledBitmap =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        return scaledBitmap
    }


    /**
     * Returns true on the first code whose emoticon URL ends in ".webp". Text with fewer than two
     * colons, or an empty or null emoticon list, gives false.
     */
    @JvmStatic
    fun isExistWebp(content: String): Boolean {
        var ss: Array<String>
        val separator = ":"
        ss = content.split(separator.toRegex()).toTypedArray()
        var list: MutableList<EmoticonInfo>? = null
        list = ImExpressionManager.getInstance().emoticons
        if (ss.size >= 3) {
            if (list != null && list.size > 0) {
                // Only the pieces between the first and last colon are checked, because the outer
                // pieces are plain text before and after the codes.
                for (i in 1 until ss.size - 1) {
                    for (emoticonInfo in list) {
                        val s = emoticonInfo.sName
                        // Emoticon names are stored with one delimiter character on each side, for
                        // example ":smile:". Stripping the first and last characters gives
                        // "smile", which is compared with the split piece.
                        val content = s.substring(1, s.length - 1)
                        if (content == ss[i]) {
                            if (emoticonInfo.sUrl.endsWith(".webp")) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Spans are placed at offsets counted from startIndex, so they land on the emoticon text only
     * when startIndex equals the builder's length before this call. Trace for "hi :smile: there"
     * with startIndex 0: it appends "hi " (start 3), then ":smile:" (finalStart 3, start 10), then
     * " there" (start 16).
     */
    @JvmStatic
    fun setExpression(msg: String, spannableString: SpannableStringBuilder, startIndex: Int, time: Long, textView: TextView, height: Int? = null) {
        LogUtil.i("ImExpression", "setExpression msg: " + msg);
        var start = startIndex
        // The extra space is removed again from the last split piece before it is appended, so the
        // text added matches msg.
        val content = "$msg "
        val separator = ":"
        // For example, "hi :smile: there " splits into ["hi ", "smile", " there "]. Fewer than 3
        // pieces means there is no complete code.
        val ss: Array<String> = content.split(separator.toRegex()).toTypedArray()
        var list: MutableList<EmoticonInfo>? = null
        list = ImExpressionManager.getInstance().emoticons
        if (ss.size >= 3 && list != null && list.size > 0) {
            var i = 0
            while (i < ss.size) {
                var addStart = 0
                if (i == 0) {
                    spannableString.append(ss[i])
                    addStart = ss[i]!!.length
                } else if (i != ss.size - 1) {
                    var canContinue = false
                    for (emoticonInfo in list) {
                        val s = emoticonInfo.sName
                        val content = s.substring(1, s.length - 1)
                        if (content == ss[i]) {
                            val localExp = ":" + ss[i] + ":"
                            spannableString.append(localExp)
                            val url = emoticonInfo.sUrl
                            // Packs time, URL, the flag true and the span start into a
                            // comma-separated name that is handed to WebpTarget.
                            val emotionName = StringBuffer().append(time.toString()).append(",").append(url).append(",").append(true).append(",").append(start).toString()
                            // The time string tags the view as showing this message. Each async
                            // callback below compares the tag first and leaves the view alone if
                            // it has been tagged with another time since.
                            textView.setTag(R.id.webp_text_view_tag, time.toString())
                            // The offset is captured before start moves past the code, so
                            // callbacks that run later still point at this code's text.
                            val finalStart = start
                            start += localExp.length
                            LogUtil.i("ImExpression", "emoticonInfo.sUrl: " + emoticonInfo.sUrl);
                            if (emoticonInfo.sUrl.endsWith(".webp")) {
                                val context = textView.getContext()
                                // no image is loaded for a view whose activity is no longer valid
                                val invalidActivity = context is Activity && CommonViewUtil.isInvalidActivity(context)
                                if (!invalidActivity) {
                                    Glide.with(textView).load(url).into(WebpTarget(textView, height ?: 23, emotionName, time.toString(),
                                            { span: AbsImageSpan ->
                                                val tagn = textView.getTag(R.id.webp_text_view_tag)
                                                // On a match, the span covers the ":name:" text and
                                                // the whole builder is set on the view again so the
                                                // image appears.
                                                if (tagn != null && tagn == time.toString()) {
                                                    span.attach(textView)
                                                    LogUtil.i("ImExpression", "emoticonInfo.sUrl finalStart : " + finalStart + " ; ss.length:" + localExp.length);
                                                    spannableString.setSpan(span, finalStart, finalStart + localExp.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                                    textView.setText(spannableString, TextView.BufferType.SPANNABLE)
                                                }
                                            }, true))
                                }
                            } else {
                                // The cache key is the fixed prefix plus the image URL.
                                var bitmap: Bitmap? = BitmapPoolUtil.getInstance().getBitmapFromCache("im_expression_cache" + emoticonInfo.sUrl)
                                if (bitmap == null || bitmap.isRecycled) {
                                    ImageLoadManager.getInstance().with(ComponentFeatureManager.getContext())
                                            .url(url)
                                            .asBitmap(object : RequestConfig.BitmapListener<Bitmap> {
                                                override fun onSuccess(downloadBitmap: Bitmap) {
                                                    LogUtil.i("ImExpression", "1");
                                                    // The downloaded bitmap is cached unscaled, and it
                                                    // is scaled again each time it is read back.
                                                    BitmapPoolUtil.getInstance().addBitmapToCache("im_expression_cache" + url, downloadBitmap)
                                                    val result: Bitmap? = getScaleBitmap(downloadBitmap, height)
                                                    if (result != null) {
                                                        val tag = textView.getTag(R.id.webp_text_view_tag)
                                                        if (tag != null && tag == time.toString()) {
                                                            val verticalImageSpan = VerticalImageSpan(ComponentFeatureManager.getContext(), result, true)
                                                            spannableString.setSpan(verticalImageSpan, finalStart, finalStart + localExp.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                                            textView.setText(spannableString, TextView.BufferType.SPANNABLE)
                                                        }
                                                    }
                                                }

                                                override fun onFail(s: String, drawable: Drawable) {
                                                    // On a failed load, a loading placeholder decoded
                                                    // from resources is shown. It is cached under its
                                                    // own fixed key so later failures reuse it.
                                                    var defaultbitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("im_expression_cacheim_expression_default_bitmap_cache")
                                                    if (defaultbitmap == null || defaultbitmap.isRecycled) {
                                                        defaultbitmap = BitmapFactory.decodeResource(ComponentFeatureManager.getContext().resources, R.drawable.ic_expression_loading)
                                                        BitmapPoolUtil.getInstance().addBitmapToCache("im_expression_cacheim_expression_default_bitmap_cache", defaultbitmap)
                                                    }
                                                    val tag = textView.getTag(R.id.webp_text_view_tag)
                                                    if (tag != null && tag == time.toString()) {
                                                        val verticalImageSpan = VerticalImageSpan(ComponentFeatureManager.getContext(), defaultbitmap, true)
                                                        spannableString.setSpan(verticalImageSpan, finalStart, finalStart + localExp.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                                        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
                                                    }
                                                }
                                            })
                                } else {
                                    LogUtil.i("ImExpression", "2");
                                    val result = getScaleBitmap(bitmap, height)
                                    val verticalImageSpan = VerticalImageSpan(ComponentFeatureManager.getContext(), result, true)
                                    // start has already moved past the code, so start -
                                    // localExp.length is the same as finalStart. No setText is
                                    // called here; the span is already in the builder when the
                                    // method returns.
                                    spannableString.setSpan(verticalImageSpan, start - localExp.length, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                }
                            }
                            canContinue = true
                            break
                        }
                    }
                    // An unknown code is put back as plain text with the colon the split removed.
                    // For example, "a:b:c" with no "b" emoticon comes out unchanged.
                    if (!canContinue) {
                        spannableString.append(":").append(ss[i])
                        start += ss[i]!!.length + 1
                    } else {
                        // After an emoticon, the next piece is plain text and is appended here. If
                        // it is the last piece, its final character (the added space) is dropped.
                        if (i + 1 < ss.size) {
                            var addLen = 0
                            when (i + 1) {
                                ss.size - 1 -> {
                                    spannableString.append(ss[i + 1]!!.substring(0, ss[i + 1]!!.length - 1))
                                    addLen = ss[i + 1]!!.substring(0, ss[i + 1]!!.length - 1).length
                                    start += addLen
                                }
                                else -> {
                                    spannableString.append(ss[i + 1])
                                    addLen = ss[i + 1]!!.length
                                    start += addLen
                                }
                            }
                        }
                        // the segment after the emoticon has already been appended, skip it
                        i++
                    }
                    i++
                    continue
                } else {
                    // Reached only for the last piece after an unmatched code: the colon is
                    // restored and the added trailing space is dropped.
                    spannableString.append(":").append(ss[i]!!.substring(0, ss[i]!!.length - 1))
                    addStart = ss[i]!!.substring(0, ss[i]!!.length - 1).length + 1
                }
                start += addStart
                i++
            }
        } else {
            // With no complete code or no emoticons loaded, the message is appended as it is and
            // no spans are added.
            spannableString.append(msg)
        }
    }
}
