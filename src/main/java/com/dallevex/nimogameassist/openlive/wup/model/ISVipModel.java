/*
 * Declares an empty interface carrying Kotlin metadata, with no members to implement.
 */
package com.dallevex.nimogameassist.openlive.wup.model;

import kotlin.Metadata;

@Metadata
public interface ISVipModel {
}
