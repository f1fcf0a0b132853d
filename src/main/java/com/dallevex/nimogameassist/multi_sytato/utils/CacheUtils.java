/*
 * Keeps three persisted user lists for multi-link: recent link partners, invitations and invited
 * users, each stored as one JSON string in shared config under its own key. Each add reads the
 * whole list, drops any entry with the same uid, puts the new entry at the front, trims the tail
 * to the size cap and writes the whole list back. Lists built by the add methods are newest first
 * with at most one entry per uid, and those methods reject entries without user info or with uid
 * 0.
 */
package com.dallevex.nimogameassist.multi_sytato.utils;

import com.google.gson.reflect.TypeToken;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.mtp.utils.json.JsonUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.sp.SharedConfig;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;

import java.util.ArrayList;
import java.util.Iterator;

/**
 *@description 存储最近连麦对象的本地配置
 */
public class CacheUtils {
    /**
     * Cap for the recent link list; the invitation and invited lists share the larger cap below.
     */
    private static final int MAX_RECENT_SIZE = 50;

    private static final int MAX_RECENT_INVITER_SIZE = 100;

    private static final String KEY_MULTI_LINK_RECENT_LIST = "key_multi_link_recent_list";

    private static final String KEY_MULTI_LINK_INVITATION_LIST = "key_multi_link_invitation_list";
    private static final String KEY_MULTI_LINK_INVITED_LIST = "key_multi_link_invited_list";

    public static ArrayList<MultiLinkUserInfo> getRecentList(){
        // Add methods treat a null result here as an empty list.
        return JsonUtils.parseJson(SharedConfig.getInstance(App.get()).getString(KEY_MULTI_LINK_RECENT_LIST,""),new TypeToken<ArrayList<MultiLinkUserInfo>>() {}.getType());
    }

    public static void saveRecentList(ArrayList<MultiLinkUserInfo> recentList){
        String json = JsonUtils.toJson(recentList);
        SharedConfig.getInstance(App.get()).setString(KEY_MULTI_LINK_RECENT_LIST, json);
    }

    /**
     * Removes every matching entry, not just the first; null entries are skipped and left in
     * place, while a non-null entry is expected to carry user info.
     */
    public static void removeRecentDataByUid(ArrayList<MultiLinkUserInfo> list, long uid) {
        if (list == null) {
            return;
        }
        Iterator<MultiLinkUserInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            MultiLinkUserInfo data = iterator.next();
            if (data == null) {
                continue;
            }
            if (data.userInfo.getUid() == uid) {
                iterator.remove();
            }
        }
    }

    /**
     * Same uid filter as removeRecentDataByUid, used for the invitation and invited lists.
     */
    public static void removeRecentInviterDataByUid(ArrayList<MultiLinkUserInfo> list, long uid) {
        if (list == null) {
            return;
        }
        Iterator<MultiLinkUserInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            MultiLinkUserInfo data = iterator.next();
            if (data == null) {
                continue;
            }
            if (data.userInfo.getUid() == uid) {
                iterator.remove();
            }
        }
    }

    public static void addToRecentLink(MultiLinkUserInfo data) {
        if (data == null || data.userInfo == null || data.userInfo.getUid() == 0) {
            return;
        }

        ArrayList<MultiLinkUserInfo> datas = getRecentList();
        if (datas == null) {
            datas = new ArrayList<>();
        }

        removeRecentDataByUid(datas, data.userInfo.getUid());
        // Inserting at index 0 after the removal moves a repeated partner to the front instead of
        // duplicating it.
        datas.add(0, data);

        if (datas.size() > MAX_RECENT_SIZE) {
            // Clearing the subList view trims the backing list itself: with 51 entries,
            // subList(50, 51) is emptied and the oldest entry is dropped, leaving 50.
            datas.subList(MAX_RECENT_SIZE, datas.size()).clear();
        }

        saveRecentList(datas);
    }

    public static ArrayList<MultiLinkUserInfo> getInvitationList(){
        return JsonUtils.parseJson(SharedConfig.getInstance(App.get()).getString(KEY_MULTI_LINK_INVITATION_LIST,""),new TypeToken<ArrayList<MultiLinkUserInfo>>() {}.getType());
    }

    public static ArrayList<MultiLinkUserInfo> getInvitedList(){
        return JsonUtils.parseJson(SharedConfig.getInstance(App.get()).getString(KEY_MULTI_LINK_INVITED_LIST,""),new TypeToken<ArrayList<MultiLinkUserInfo>>() {}.getType());
    }

    public static void saveInvitationList(ArrayList<MultiLinkUserInfo> recentList){
        String json = JsonUtils.toJson(recentList);
        SharedConfig.getInstance(App.get()).setString(KEY_MULTI_LINK_INVITATION_LIST, json);
    }

    public static void saveInvitedList(ArrayList<MultiLinkUserInfo> recentList){
        String json = JsonUtils.toJson(recentList);
        SharedConfig.getInstance(App.get()).setString(KEY_MULTI_LINK_INVITED_LIST, json);
    }

    public static void addInvitedData(MultiLinkUserInfo data) {
        // Unlike addInvitationData, rejected input returns without logging.
        if (data == null || data.userInfo == null || data.userInfo.getUid() == 0) {
            return;
        }

        ArrayList<MultiLinkUserInfo> datas = getInvitedList();
        if (datas == null) {
            datas = new ArrayList<>();
        }

        removeRecentInviterDataByUid(datas, data.userInfo.getUid());
        datas.add(0, data);

        if (datas.size() > MAX_RECENT_INVITER_SIZE) {
            // Trims to 100 entries the same way the recent list trims to 50.
            datas.subList(MAX_RECENT_INVITER_SIZE, datas.size()).clear();
        }

        saveInvitedList(datas);
    }

    public static void addInvitationData(MultiLinkUserInfo data) {
        // A null entry or missing user info is logged apart from a zero uid, so the log names
        // which check failed.
        if (data == null || data.userInfo == null) {
            KLog.error("MultiLinkManager ->", "addInvitationData item.userInfo == null");
            return;
        }

        if (data.userInfo.getUid() == 0) {
            KLog.error("MultiLinkManager ->", "addInvitationData item.userInfo.getUid() == 0");
            return;
        }

        ArrayList<MultiLinkUserInfo> datas = getInvitationList();
        if (datas == null) {
            datas = new ArrayList<>();
        }

        removeRecentInviterDataByUid(datas, data.userInfo.getUid());
        datas.add(0, data);

        if (datas.size() > MAX_RECENT_INVITER_SIZE) {
            datas.subList(MAX_RECENT_INVITER_SIZE, datas.size()).clear();
        }

        saveInvitationList(datas);
    }
}
