/*
 * Marks types that expose a child DataManager through one getter.
 */
package com.dallevex.nimo.commons.base;

import kotlin.Metadata;

@Metadata
public interface DataManagerOwner {
    DataManager getChildDataManager();
}
