package com.dallevex.nimogameassist.post;

import kotlin.Metadata;

/**
 * Marker interface with no members; implementing it adds no behaviour.
 */
@Metadata
public interface IVideoUploadFunction {
}
