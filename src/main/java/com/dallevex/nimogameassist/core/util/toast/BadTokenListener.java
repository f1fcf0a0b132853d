package com.dallevex.nimogameassist.core.util.toast;

import android.widget.Toast;

import androidx.annotation.NonNull;

/**
 * Lets callers react when showing a toast fails with a bad window token.
 */
public interface BadTokenListener {

    /**
     * Called when a {@link BadTokenException} is caught.
     * @param toast The toast object being shown.
     */
    void onBadTokenCaught(@NonNull Toast toast);
}
