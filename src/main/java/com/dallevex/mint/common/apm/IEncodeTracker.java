/*
 * Reports encoder start, errors, warnings and finish; every report except start carries a code and
 * nullable info.
 */
package com.dallevex.mint.common.apm;

import androidx.annotation.Nullable;

public interface IEncodeTracker {
    void onEncodeError(int code, @Nullable String info);

    void onEncodeWarning(int code, @Nullable String info);

    void onEncodeStart();

    void onEncodeFinish(int code, @Nullable String info);
}
