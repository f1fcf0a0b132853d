/*
 * Rich element marking a line break; it adds nothing beyond the stored handle.
 */
package com.dallevex.beautykit;

public class HRichElementNewLine extends HRichElement {

    public HRichElementNewLine(long nativePtr) {
        super(nativePtr);
    }

}
