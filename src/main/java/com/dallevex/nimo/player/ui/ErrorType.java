/*
 * Empty marker interface that declares no members.
 */
package com.dallevex.nimo.player.ui;

import kotlin.Metadata;

@Metadata
public interface ErrorType {
}
