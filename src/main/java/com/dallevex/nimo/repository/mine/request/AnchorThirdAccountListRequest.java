/*
 * Adds no fields, so the request sends only what AccountBaseRequest itself provides.
 */
package com.dallevex.nimo.repository.mine.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

public class AnchorThirdAccountListRequest extends AccountBaseRequest {
}
