/*
 * Declares an empty interface carrying Kotlin metadata, with no members.
 */
package com.dallevex.nimogameassist.openlive.wup.model.guard;

import kotlin.Metadata;

@Metadata
public interface IGuideModel {
}
