package com.dallevex.nimo.repository.demand.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

/**
 * The body of the video-on-demand detail request: the video and language go in the path, so the
 * body carries only the base fields.
 */
public class DemandVideoInfoRequest extends AccountBaseRequest {
}
