/*
 * An empty marker interface that carries Kotlin metadata and declares no members.
 */
package com.dallevex.nimogameassist.widget.paging;

import kotlin.Metadata;

@Metadata
public interface PageLoadingMoreView {
}
