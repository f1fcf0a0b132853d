/*
 * Static helpers for link sessions: they look up seats and users by uid, parse integers leniently,
 * fill a LinkUser from JCE-encoded bytes, and apply stream parameters from a string map. The last
 * one reports whether the stream identity changed.
 */
package app.zalrizo;

import android.text.TextUtils;

import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.common.session.jce.SytaToSessionSeatStat;
import com.dallevex.link.common.session.jce.SytaToSessionStatNotify;
import com.dallevex.link.common.session.jce.SytaToUserInfo;

import java.util.List;
import java.util.Map;

import jce.util.JceStructDecoder;

public class SytaToHelper {

    /**
     * Linear scan returning the first seat with a matching uid, or null. notify and its vSeats
     * must be non-null; null entries are skipped.
     */
    public static SytaToSessionSeatStat findSeatStat(long uid, SytaToSessionStatNotify notify) {
        for (int i = 0; i < notify.vSeats.size(); i++) {
            final SytaToSessionSeatStat temp = notify.vSeats.get(i);
            if (temp != null && temp.lUid == uid) {
                return temp;
            }
        }
        return null;
    }

    /**
     * A null or empty list gives null; elements themselves must be non-null, since getUid is
     * called on each.
     */
    public static LinkUser findUserByUid(List<LinkUser> users, long uid) {
        if (users != null && users.size() > 0) {
            for (LinkUser user : users) {
                if (user.getUid() == uid) {
                    return user;
                }
            }
        }
        return null;
    }

    /**
     * Example: "12" gives 12, while null, "" or "abc" give def. "2147483648" overflows int, so it
     * also falls back to def after the stack trace is printed.
     */
    public static int parseIntOrDefault(String value, int def) {
        int intVal = def;
        if (TextUtils.isEmpty(value)) {
            return intVal;
        }

        try {
            intVal = Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intVal;
    }

    public static LinkUser fillUserFromInfo(LinkUser user , byte[] userInfoBytes) {
        // Decoding happens before the null check on user; if it yields null, the given user (or a
        // new empty LinkUser) is returned unchanged.
        SytaToUserInfo userInfo = JceStructDecoder.parseStruct(userInfoBytes, new SytaToUserInfo());
        if (user == null) {
            user = new LinkUser();
        }
        if (userInfo != null) {
            user.setUid(userInfo.lUID);
            user.setRoomID(userInfo.lRoomID);
            user.setGender(userInfo.iGender);
            user.setAvatar(userInfo.sAvatar);
            user.setNickName(userInfo.sNickName);
            user.setCountryCode(userInfo.sCountryCode);
            user.setDeviceType(userInfo.iDeviceType);
            user.setRoyalLevel(userInfo.iRoyalLevel);
            user.setCallingCode(userInfo.iCallingCode);
            user.setFollowCnt(userInfo.lFollowCnt);
            user.pkRankInfo = userInfo.tPKRankInfo;
        }
        return user;
    }

    /**
     * Updates the user from strInfo and returns true only if stream name, width or height changed.
     * Nickname, landscape and pos changes do not count. A null strInfo returns false and touches
     * nothing.
     */
    public static boolean applyStreamParams(LinkUser finalUser, int pos, Map<String, String> strInfo, StringBuilder debugInfo) {
        if (strInfo != null) {
            // The snapshot is compared as a string; for example "s1,640,360" against "s1,720,360"
            // after video_width "720" returns true. A null name prints as "null".
            String oldValue = finalUser.getStreamName() + "," + finalUser.getVideoWidth() + "," + finalUser.getVideoHeight();

            // stream_name and user_nick are set even when absent, which overwrites them with null.
            finalUser.setStreamName(strInfo.get("stream_name"));
            if (strInfo.get("video_width") != null) {
                // An unparsable width sets 0 rather than keeping the old value; height below
                // behaves the same.
                finalUser.setVideoWidth(parseIntOrDefault(strInfo.get("video_width"), 0));
            }
            if (strInfo.get("video_height") != null) {
                finalUser.setVideoHeight(parseIntOrDefault(strInfo.get("video_height"), 0));
            }
            // A missing or non-"true" value sets landscape to false.
            finalUser.setLangScape(Boolean.parseBoolean(strInfo.get("is_landscape")));
            finalUser.setNickName(strInfo.get("user_nick"));
            finalUser.setPos(pos);
            if (debugInfo != null) {
                // Each entry starts with a comma, so repeated calls append a run of ",{...}"
                // records.
                debugInfo.append(",{uid=");
                debugInfo.append(finalUser.getUid());
                debugInfo.append(",width=");
                debugInfo.append(finalUser.getVideoWidth());
                debugInfo.append(",height=");
                debugInfo.append(finalUser.getVideoHeight());
                debugInfo.append(",streamName=");
                debugInfo.append(finalUser.getStreamName());
                debugInfo.append(",pos=");
                debugInfo.append(pos);
                debugInfo.append("}");
            }

            return !(finalUser.getStreamName() + "," + finalUser.getVideoWidth() + "," + finalUser.getVideoHeight()).equals(oldValue);
        }
        return false;
    }
}
