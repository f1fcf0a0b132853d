package com.dallevex.nimogameassist.ui.commission;

import android.content.Context;
import android.util.AttributeSet;
import com.dallevex.nimogameassist.view.NimoStreamerWebView;

/**
 * The WebView that the web pages and dialogs lay out or create; each user sets up its own
 * settings and clients.
 */
public class Html5WebView extends NimoStreamerWebView {

    public Html5WebView(Context context) {
        super(context);
    }

    public Html5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Html5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
