/*
 * Receives each span a WebpTarget builds once its image has loaded.
 */
package com.dallevex.nimo.common.widget.webp;

import androidx.annotation.NonNull;

public interface IWebPCallBack<T extends AbsImageSpan> {
    void onResourceReady(@NonNull T span);
}
