/*
 * Three horizontal alignment choices for text: left, right or centered.
 */
package com.dallevex.svkit.edit.text;

public enum Justification {
    /**
     * 左对齐
     */
    LEFT_ALIGN,
    /**
     * 右对齐
     */
    RIGHT_ALIGN,
    /**
     * 中心对齐
     */
    CENTER,
}
