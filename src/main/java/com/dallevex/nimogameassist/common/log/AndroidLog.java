/*
 * Logcat-backed BaseLog: each tagged level goes to the android.util.Log method of the same letter,
 * with the message formatted by objectForString.
 */
package com.dallevex.nimogameassist.common.log;

import android.util.Log;

class AndroidLog extends BaseLog {
    @Override
    public void i(String tag, Object i) {
        Log.i(tag, objectForString(i));
    }

    @Override
    public void d(String tag, Object d) {
        Log.d(tag, objectForString(d));
    }

    @Override
    public void w(String tag, Object w) {
        Log.w(tag, objectForString(w));
    }

    @Override
    public void v(String tag, Object v) {
        Log.v(tag, objectForString(v));
    }

    @Override
    public void e(String tag, Object e) {
        Log.e(tag, objectForString(e));
    }

    public void level(String level, String tag, String content) {
        // A null tag becomes "nimo", so BaseLog skips building a tag from the stack; the prefix
        // from getContentIdentification is empty unless a subclass overrides it.
        String contentIdentification = getContentIdentification();
        super.level(level, tag == null ? "nimo" : tag,
                contentIdentification != null ? contentIdentification + content : content);
    }

    @Override
    public long getSaveTime() {
        // A zero save time would make deleteFileFilter select any file older than the current
        // millisecond.
        return 0;
    }


}
