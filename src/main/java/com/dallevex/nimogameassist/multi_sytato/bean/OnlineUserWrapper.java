/*
 * Pairs a raw online-users response with its converted user list; AnchorLinkUserListDialog reads
 * only userInfoList.
 */
package com.dallevex.nimogameassist.multi_sytato.bean;

import com.dallevex.nimogameassist.multi_sytato.jce.SytaToOnlineRsp;

import java.util.ArrayList;

public class OnlineUserWrapper {
    public SytaToOnlineRsp sytaToOnlineRsp;
    public ArrayList<MultiLinkUserInfo> userInfoList;
}
