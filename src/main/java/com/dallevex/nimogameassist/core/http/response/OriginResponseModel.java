package com.dallevex.nimogameassist.core.http.response;

/**
 * The raw server response (code, message, data with keyType and result) under the name the
 * gson converters here use; the fields are the network layer's.
 */
public class OriginResponseModel extends huya.com.network.base.response.OriginResponseModel {
}
