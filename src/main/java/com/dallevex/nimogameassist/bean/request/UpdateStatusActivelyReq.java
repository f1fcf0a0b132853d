package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimogameassist.udb.udbsystem.request.BaseAccountRequest;

import java.util.Map;

/**
 * Request of publishing an edited clip; the title carries the clip's preview address.
 */
public class UpdateStatusActivelyReq extends BaseAccountRequest {
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected void setParams(Map<String, Object> map) {
        map.put("title", title);
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
