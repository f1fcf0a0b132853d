// Stand-in for com.devbrackets.android.exomedia.listener.OnPreparedListener (ExoMedia 4; the served
// ExoMedia 5 has another API).
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
