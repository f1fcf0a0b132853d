package com.dallevex.nimogameassist.redpoint;

import kotlin.Metadata;

/**
 * Empty marker interface; it declares no methods for implementers.
 */
@Metadata
public interface IRedPointView {
}
