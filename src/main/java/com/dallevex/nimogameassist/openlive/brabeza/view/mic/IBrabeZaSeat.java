/*
 * Empty marker interface with no methods; implementing it adds no behavior.
 */
package com.dallevex.nimogameassist.openlive.brabeza.view.mic;

import kotlin.Metadata;

@Metadata
public interface IBrabeZaSeat {
}
