package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimogameassist.udb.udbsystem.request.BaseAccountRequest;

import java.util.Map;

/**
 * Request of the recruit center title (GalneNexRequests.getRecruiteTitle). It sends only the
 * common account fields; language, country and lcid travel in the request path.
 */
public class RecruiteTitleRequest extends BaseAccountRequest {
    @Override
    protected void setParams(Map<String, Object> params) {
    }
}
