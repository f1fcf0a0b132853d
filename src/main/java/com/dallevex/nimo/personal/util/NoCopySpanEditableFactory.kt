/*
 * Editable.Factory that attaches every given NoCopySpan across the whole text of each Editable it
 * creates.
 */
package com.dallevex.nimo.personal.util

import android.text.Editable
import android.text.NoCopySpan
import android.text.Spannable
import android.text.SpannableStringBuilder

class NoCopySpanEditableFactory constructor(private vararg val spans: NoCopySpan ) : Editable.Factory() {

    override fun newEditable(source: CharSequence): Editable {
        return SpannableStringBuilder.valueOf(source).apply { spans.forEach { setSpan(it, 0, source.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) } }
    }
}
