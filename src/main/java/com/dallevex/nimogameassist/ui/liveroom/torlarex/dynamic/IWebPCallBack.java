package com.dallevex.nimogameassist.ui.liveroom.torlarex.dynamic;

import androidx.annotation.NonNull;

/**
 * Told by WebpTarget when the animated icon of a chat line is loaded; the span is already kept in
 * the text view's span list and only has to be set into the line's text.
 */
public interface IWebPCallBack {
    void onResourceReady(@NonNull AbsImageSpan span);
}
