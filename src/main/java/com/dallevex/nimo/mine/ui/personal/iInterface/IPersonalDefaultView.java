/*
 * Empty interface with no members, so implementing it adds only the type.
 */
package com.dallevex.nimo.mine.ui.personal.iInterface;

import kotlin.Metadata;

@Metadata
public interface IPersonalDefaultView {
}
