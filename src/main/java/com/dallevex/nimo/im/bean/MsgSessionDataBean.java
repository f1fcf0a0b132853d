package com.dallevex.nimo.im.bean;

import com.calnorel.wup.msgcenterstruct.MsgSession;

import java.util.ArrayList;

/**
 * One page of a session's messages, from the server or the local database: the session, its
 * messages as rows, the server's sync key for the next page and whether the server or the
 * database has no more.
 */
public class MsgSessionDataBean {

    public MsgSession msgSession;
    public ArrayList<MsgDataItem> msgDataItems;
    public String netSyncKey;
    public boolean netOver;
    public boolean dbOver;
}
