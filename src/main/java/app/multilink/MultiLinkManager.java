/*
 * Keeps three user lists, newest first: invitations, invited and recent. Each is stored as one
 * JSON string under its own preference key. Each add method reads its list and removes any entry
 * with the same uid. It then inserts the new item at index 0, trims the list and writes the whole
 * list back. The invitation and invited lists keep 100 entries and the recent list keeps 50. Every
 * method is static and reaches storage through PrefStore with the App context.
 */
package app.multilink;

import com.google.gson.reflect.TypeToken;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;

import java.util.ArrayList;
import java.util.Iterator;

import app.json2.JsonUtils;
import app.log2.Logger2;
import app.prefs.PrefStore;

public class MultiLinkManager {

    /**
     * An item with a null userInfo or uid 0 is logged and ignored. Otherwise the item moves to the
     * front, so adding a uid that is already listed refreshes its position instead of duplicating
     * it.
     */
    public static void addInvitation(MultiLinkUserInfo item) {
        if (item == null || item.userInfo == null) {
            Logger2.w("MultiLinkManager ->", "addInvitationData item.userInfo == null");
            return;
        }
        if (item.userInfo.getUid() == 0) {
            Logger2.w("MultiLinkManager ->", "addInvitationData item.userInfo.getUid() == 0");
            return;
        }
        ArrayList<MultiLinkUserInfo> multiLinkUserInfoList = getInvitationList();
        // A null result from the read is treated as an empty list, so the first add still saves a
        // one-entry list.
        if (multiLinkUserInfoList == null) {
            multiLinkUserInfoList = new ArrayList<>();
        }
        // Removing before inserting keeps at most one entry per uid, even if the stored list held
        // several.
        removeUidFromList(multiLinkUserInfoList, item.userInfo.getUid());
        multiLinkUserInfoList.add(0, item);
        // Example: adding to a full 100-entry list gives 101 entries, and subList(100,
        // 101).clear() drops the oldest entry at index 100.
        if (multiLinkUserInfoList.size() > 100) {
            multiLinkUserInfoList.subList(100, multiLinkUserInfoList.size()).clear();
        }
        saveInvitationList(multiLinkUserInfoList);
    }

    /**
     * Follows the same steps as addInvitation for the invited list, but invalid items are dropped
     * without logging.
     */
    public static void addInvited(MultiLinkUserInfo item) {
        if (item == null || item.userInfo == null || item.userInfo.getUid() == 0) {
            return;
        }
        ArrayList<MultiLinkUserInfo> multiLinkUserInfoList = getInvitedList();
        if (multiLinkUserInfoList == null) {
            multiLinkUserInfoList = new ArrayList<>();
        }
        removeUidFromList(multiLinkUserInfoList, item.userInfo.getUid());
        multiLinkUserInfoList.add(0, item);
        if (multiLinkUserInfoList.size() > 100) {
            multiLinkUserInfoList.subList(100, multiLinkUserInfoList.size()).clear();
        }
        saveInvitedList(multiLinkUserInfoList);
    }

    /**
     * The recent list is capped at 50 entries. Duplicates are removed by removeRecentUid, which
     * matches uids the same way as removeUidFromList.
     */
    public static void addRecent(MultiLinkUserInfo item) {
        if (item == null || item.userInfo == null || item.userInfo.getUid() == 0) {
            return;
        }
        ArrayList<MultiLinkUserInfo> multiLinkUserInfoList = getRecentList();
        if (multiLinkUserInfoList == null) {
            multiLinkUserInfoList = new ArrayList<>();
        }
        removeRecentUid(multiLinkUserInfoList, item.userInfo.getUid());
        multiLinkUserInfoList.add(0, item);
        // Example: 51 entries after the insert become 50 once subList(50, 51) is cleared.
        if (multiLinkUserInfoList.size() > 50) {
            multiLinkUserInfoList.subList(50, multiLinkUserInfoList.size()).clear();
        }
        saveRecentList(multiLinkUserInfoList);
    }

    /**
     * Each getter parses the stored string into a fresh list. The add methods handle a null result
     * by starting an empty list.
     */
    public static ArrayList<MultiLinkUserInfo> getInvitationList() {
        String infoStr = PrefStore.getDefault(App.get()).getString("key_multi_link_invitation_list", "");
        return JsonUtils.parseJson(infoStr, new TypeToken<ArrayList<MultiLinkUserInfo>>() {
        }.getType());
    }

    public static ArrayList<MultiLinkUserInfo> getInvitedList() {
        String infoStr = PrefStore.getDefault(App.get()).getString("key_multi_link_invited_list", "");
        return JsonUtils.parseJson(infoStr, new TypeToken<ArrayList<MultiLinkUserInfo>>() {
        }.getType());
    }

    public static ArrayList<MultiLinkUserInfo> getRecentList() {
        String infoStr = PrefStore.getDefault(App.get()).getString("key_multi_link_recent_list", "");
        return JsonUtils.parseJson(infoStr, new TypeToken<ArrayList<MultiLinkUserInfo>>() {
        }.getType());
    }

    public static void removeRecentUid(ArrayList<MultiLinkUserInfo> multiLinkUserInfoList, long uid) {
        if (multiLinkUserInfoList != null) {
            // Removing through the iterator rather than the list avoids
            // ConcurrentModificationException. It also removes every matching entry, not just the
            // first.
            for (Iterator<MultiLinkUserInfo> iterator = multiLinkUserInfoList.iterator(); iterator.hasNext(); ) {
                MultiLinkUserInfo item = iterator.next();
                // Null entries are skipped and stay in the list.
                if (item != null && item.userInfo.getUid() == uid) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * A null list is ignored.
     */
    public static void removeUidFromList(ArrayList<MultiLinkUserInfo> multiLinkUserInfoList, long uid) {
        if (multiLinkUserInfoList == null) {
            return;
        }
        for (Iterator<MultiLinkUserInfo> iterator = multiLinkUserInfoList.iterator(); iterator.hasNext(); ) {
            MultiLinkUserInfo item = iterator.next();
            if (item != null && item.userInfo.getUid() == uid) {
                iterator.remove();
            }
        }
    }

    public static void saveInvitationList(ArrayList<MultiLinkUserInfo> multiLinkUserInfoList) {
        // The whole list replaces the value under the same key that getInvitationList reads, so
        // the trimmed list is what the next read returns.
        String jsonStr = JsonUtils.toJson(multiLinkUserInfoList);
        PrefStore.getDefault(App.get()).putStringSync("key_multi_link_invitation_list", jsonStr);
    }

    public static void saveInvitedList(ArrayList<MultiLinkUserInfo> multiLinkUserInfoList) {
        String jsonStr = JsonUtils.toJson(multiLinkUserInfoList);
        PrefStore.getDefault(App.get()).putStringSync("key_multi_link_invited_list", jsonStr);
    }

    public static void saveRecentList(ArrayList<MultiLinkUserInfo> multiLinkUserInfoList) {
        String jsonStr = JsonUtils.toJson(multiLinkUserInfoList);
        PrefStore.getDefault(App.get()).putStringSync("key_multi_link_recent_list", jsonStr);
    }
}
