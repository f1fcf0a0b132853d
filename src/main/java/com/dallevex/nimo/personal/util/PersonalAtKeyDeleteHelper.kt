/*
 * Turns a delete press right after a mention into a selection of the whole mention.
 */
package com.dallevex.nimo.personal.util

import android.text.Selection
import android.text.Spannable

class PersonalAtKeyDeleteHelper private constructor (){

    companion object{
        fun onDelDown(text: Spannable): Boolean {
            val selectionStart = Selection.getSelectionStart(text)
            val selectionEnd = Selection.getSelectionEnd(text)

            val spans = text.getSpans(selectionStart, selectionEnd, AtForegroundColorSpan::class.java)
            var dropSpan: AtForegroundColorSpan? = null
            for (span in spans) {
                // Only a span ending exactly at the selection start qualifies.
                if (text.getSpanEnd(span) == selectionStart) {
                    dropSpan = span
                    break
                }
            }

            dropSpan?.let {
                var isEmpty = false
                if (selectionStart == selectionEnd) {
                    isEmpty = true
                }
                val start = text.getSpanStart(it)
                val end = text.getSpanEnd(it)
                Selection.setSelection(text, start, end)
                // Returns true only for a bare cursor. A range selection is still widened to the
                // mention, but the method returns false.
                return isEmpty
            }

            return false
        }
    }


}
