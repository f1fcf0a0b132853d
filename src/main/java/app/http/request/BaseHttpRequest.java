/*
 * Base type for HTTP transporters that take HttpParams and deliver a SizedResponse.
 */
package app.http.request;

import com.dallevex.mtp.data.transporter.param.HttpParams;

import app.data.cache.BaseTransporter;

import app.http.response.SizedResponse;

public abstract class BaseHttpRequest extends BaseTransporter<HttpParams,SizedResponse> {

}
