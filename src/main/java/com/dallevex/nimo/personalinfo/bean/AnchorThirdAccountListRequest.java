/*
 * Request with no fields of its own; it sends only the base-class parameters.
 */
package com.dallevex.nimo.personalinfo.bean;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

public class AnchorThirdAccountListRequest extends AccountBaseRequest {
}
