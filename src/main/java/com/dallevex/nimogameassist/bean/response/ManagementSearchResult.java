/*
 * Pairs a CheckRoomManagerRsp with a ManagementSearchResponse in one holder with plain getters and
 * setters. Both fields start null, and nothing here checks them or ties one to the other.
 */
package com.dallevex.nimogameassist.bean.response;

import com.calnorel.wup.nimobase.CheckRoomManagerRsp;

public class ManagementSearchResult {
    private CheckRoomManagerRsp checkRoomManagerRsp;
    private ManagementSearchResponse managementSearchResponse;

    public CheckRoomManagerRsp getCheckRoomManagerRsp() {
        return checkRoomManagerRsp;
    }

    public ManagementSearchResponse getManagementSearchResponse() {
        return managementSearchResponse;
    }

    public void setCheckRoomManagerRsp(CheckRoomManagerRsp checkRoomManagerRsp) {
        this.checkRoomManagerRsp = checkRoomManagerRsp;
    }

    public void setManagementSearchResponse(ManagementSearchResponse managementSearchResponse) {
        this.managementSearchResponse = managementSearchResponse;
    }
}
