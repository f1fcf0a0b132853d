package com.dallevex.nimogameassist.base.api;

import androidx.annotation.Keep;

/**
 * The service that wires the shared component libraries (app info, logging, reports, network) to
 * this app when it is first looked up; it offers no calls of its own.
 */
@Keep
public interface NiMoComponentApi {
}
