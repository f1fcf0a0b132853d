/*
 * A ProgressBar subclass holding timing fields, an offset, a linked list of integer values and a
 * dirty flag; each of its three constructors passes its arguments to the matching ProgressBar
 * constructor and then calls setup.
 */
package com.dallevex.nimogameassist.view.progressBar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import java.util.LinkedList;

public class LinkProgressBar extends ProgressBar {
    private long lastTime = 0;
    private long elapsed = 0;

    private long offset = 0;
    private LinkedList<Integer> values = new LinkedList<>();
    private boolean dirty = false;

    public LinkProgressBar(Context context) {
        super(context);

        setup();
    }

    public LinkProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public LinkProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    private void setup() {

    }
}
