/*
 * Lets a span be tied to the TextView that shows it and later release its resources.
 */
package com.dallevex.nimo.common.widget.webp;

import android.widget.TextView;

public interface IWebp {
    void attach(TextView view);
    void recycle();
}
