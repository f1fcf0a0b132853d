/*
 * Lets callers ask whether an implementer is currently shown.
 */
package com.dallevex.nimo.component.music_impl;

public interface IMusicBaseFunction {
    boolean isShowing();
}
