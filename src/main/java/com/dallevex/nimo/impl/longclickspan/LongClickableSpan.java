/*
 * Adds an abstract long-press callback to the platform's clickable text span, which subclasses
 * must implement.
 */
package com.dallevex.nimo.impl.longclickspan;

import android.text.style.ClickableSpan;
import android.view.View;

public abstract class LongClickableSpan extends ClickableSpan {
	public abstract void onLongClick(View widget);
}
