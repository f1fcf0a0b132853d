/*
 * Account request for the cut point list; it adds two int-array filters, dotType and status, to
 * the base parameter map.
 */
package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimogameassist.udb.udbsystem.request.BaseAccountRequest;

import java.util.Map;

/**
 *
 * 获取切点列表
 */
public class CutPointListReq extends BaseAccountRequest {
    private int[] dotType;
    private int[] status;

    public int[] getDotType() {
        return dotType;
    }


    public int[] getStatus() {
        return status;
    }

    public void setDotType(int[] dotType) {
        this.dotType = dotType;
    }

    @Override
    protected void setParams(Map<String, Object> map) {
        // Both keys are always added, holding null when the matching setter was never called; the
        // arrays go in by reference, not as copies.
        map.put("dotType", dotType);
        map.put("status", status);
    }

    public void setStatus(int[] status) {
        this.status = status;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
