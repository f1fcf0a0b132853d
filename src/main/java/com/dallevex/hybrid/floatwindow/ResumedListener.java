/*
 * Callback interface declaring one method, onResumed, taking nothing and returning nothing.
 */
package com.dallevex.hybrid.floatwindow;

interface ResumedListener {
    void onResumed();
}
