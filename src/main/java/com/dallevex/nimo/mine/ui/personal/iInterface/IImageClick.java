/*
 * Declares a single no-argument callback, finish, for an implementer to handle.
 */
package com.dallevex.nimo.mine.ui.personal.iInterface;

import kotlin.Metadata;

@Metadata
public interface IImageClick {
    void finish();
}
