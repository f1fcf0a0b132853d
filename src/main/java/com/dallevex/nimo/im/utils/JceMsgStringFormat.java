/*
 * Turns group-notice payloads and templated message text into display strings. formatGroupNotice
 * decodes a MsgGroupNoticeType from a MsgItem's bytes, joins the affected nicknames and picks a
 * localized sentence by notice type. jceMsgFormat fills "{$...}" placeholders in a text from an
 * attribute map, and renders "{$$...}" keys as timestamps.
 */
package com.dallevex.nimo.im.utils;

import android.text.TextUtils;

import com.duowan.taf.jce.JceInputStream;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.im.R;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.msgcenterstruct.MsgGroupNoticeType;
import com.calnorel.wup.msgcenterstruct.MsgItem;

import huya.com.network.exception.MsgContextException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description: 通知格式化
 */
public class JceMsgStringFormat {

    private static String formatTime(long ts) {
        // A new formatter is made per call and uses the device's default time zone and locale; ts
        // is read as milliseconds since the epoch.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(new Date(ts));
    }

    private static String fomatString(String s, Map<String, String> map) {

        //从map中加载数据
        if (null != map) {
            //使用正则遍历替换字符串中可被替换的字符
            Pattern p = Pattern.compile("\\{\\$\\S*?\\}");
            // The whole token, braces included, is the map key: "Hi {$name}" with {"{$name}":
            // "Ann"} gives "Hi Ann". The matcher scans the original text, so values inserted by
            // replace are never matched as placeholders.
            Matcher m = p.matcher(s);
            while (m.find()) {
                String src = m.group();
                // Order matters: every "{$$$" token also starts with "{$$", so the three-dollar
                // check must come first. Such a token aborts formatting with MsgContextException.
                if (src.startsWith("{$$$")) {
                    throw new MsgContextException();
                } else if (src.startsWith("{$$")) {
                    //修改为时间
                    String key = src;
                    String value = map.get(key);
                    if (null != value) {
                        try {
                            // A value that is not a number is caught and leaves the token in the
                            // text unchanged.
                            value = formatTime(Long.parseLong(value));
                            s = s.replace(key, value);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    String key = src;
                    String value = map.get(key);
                    if (null != value) {
                        // replace swaps every occurrence of the token. A key missing from the map
                        // leaves the token in place.
                        s = s.replace(key, value);
                    }

                }

            }
        }
        return s;
    }

    /**
     * 适配jce的展示格式
     */
    public static String formatGroupNotice(MsgItem msgItem) {
        MsgGroupNoticeType noticeType = new MsgGroupNoticeType();
        // Any decoding failure, including a runtime error, returns an empty string rather than a
        // partial notice.
        try {
            JceInputStream jceInputStream = new JceInputStream(msgItem.vData);
            noticeType.readFrom(jceInputStream);
        } catch (Throwable e) {
            return "";
        }
        return formatGroupNotice(noticeType);
    }

    /**
     * 适当的jce的展示格式
     */
    public static String formatGroupNotice(MsgGroupNoticeType noticeType) {
        if (noticeType == null) {
            return "";
        }

        // Joins non-empty nicknames with ", ", so ["A", "", "B"] gives "A, B".
        StringBuilder users = new StringBuilder();
        if (noticeType.vUserNick != null) {
            for (String vnick : noticeType.vUserNick) {
                if (!TextUtils.isEmpty(vnick)) {
                    if (users.length() != 0) {
                        users.append(", ");
                    }
                    users.append(vnick);
                }
            }
        }
        switch (noticeType.iType) {
            // Join and quit fall back to the operator's nickname when no user nickname is present.
            case 1:
                return String.format(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(),R.string.groupchat_notice_join), users.length() == 0 ? noticeType.sOpNick : users);
            case 2:
                return String.format(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(),R.string.groupchat_notice_quit), users.length() == 0 ? noticeType.sOpNick : users);
            // Removal and invite pass the operator first and the users second as format arguments.
            case 3:
                return String.format(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(),R.string.groupchat_notice_removed), noticeType.sOpNick, users);
            case 4:
                return String.format(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(),R.string.groupchat_notice_invite), noticeType.sOpNick, users);
            case 5:
                // An empty sText falls through to the default not-supported text.
                if (!TextUtils.isEmpty(noticeType.sText)){
                    return noticeType.sText;
                }
            default:
                return ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.not_support_upgrade);
        }
    }

    /**
     * 拼接map中的字符串
     */
    public static String jceMsgFormat(String text, Map<String, String> attach) {
        // Null attributes return the text untouched, placeholders included.
        if (attach != null) {
            return fomatString(text, attach);
        } else {
            return text;
        }
    }

}
