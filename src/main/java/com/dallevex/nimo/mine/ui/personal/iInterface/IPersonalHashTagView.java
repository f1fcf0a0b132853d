/*
 * Empty interface that declares no methods and only names a type.
 */
package com.dallevex.nimo.mine.ui.personal.iInterface;

import kotlin.Metadata;

@Metadata
public interface IPersonalHashTagView {
}
