/*
 * Turns guild-recommendation messages into highlighted text lines for the anchor.
 * addGuildRecommendMsgToAnchor picks the text for the device language, substitutes each
 * placeholder key with its value, and colors and bolds every substituted value. It then puts the
 * result at the front of a shared list. The one registered listener gets that whole list after
 * each addition; destory drops the listener and empties the list.
 */
package com.dallevex.nimogameassist.openlive.diversion;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.dallevex.nimogameassist.utils.SystemUtil;
import com.calnorel.wup.nimobase.GuildRecommendMsgToAnchor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RoomDiversionManager {
    private static int TEXT_COLOR = 0xFF6DC4FF;
    /**
     * volatile so the double-checked locking in getInstance cannot publish a partly built
     * instance.
     */
    private static volatile RoomDiversionManager instance;

    private IDiversionChangeListener mListener;

    /**
     * Newest line first; getSpanList and the listener receive this same list, not a copy.
     */
    private List<SpannableString> mSpanList = new ArrayList<>();

    private RoomDiversionManager() {

    }

    public static RoomDiversionManager getInstance() {
        if (instance == null) {
            synchronized (RoomDiversionManager.class) {
                if (instance == null) {
                    instance = new RoomDiversionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void addIDiversionChangeListener(IDiversionChangeListener listener) {
        mListener = listener;
    }

    /**
     * Clears the listener whatever argument is passed.
     */
    public void removeIDiversionChangeListener(IDiversionChangeListener listener) {
        mListener = null;
    }


    public void addGuildRecommendMsgToAnchor(GuildRecommendMsgToAnchor msg) {
        if (msg == null) {
            return;
        }
        String lang = SystemUtil.getPushToServerLanguage();
        // If the language string is not a number, language stays 0 and the lookup may fall back to
        // 1033.
        int language = 0;
        try {
            language = Integer.valueOf(lang);
        } catch (Exception e) {
        }
        String content = msg.msgContent.get(language);
        if (TextUtils.isEmpty(content)) {
            content = msg.msgContent.get(1033);// 英文
        }
        // A message with no text in either language adds nothing.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        List<TextPos> list = new ArrayList<>();
        if (msg.param != null) {
            for (String key : msg.param.keySet()) {
                String value = msg.param.get(key);
                if (TextUtils.isEmpty(value) || TextUtils.isEmpty(key)) {
                    continue;
                }
                int pos = 0;
                int lastPos = 0;
                // Finds each non-overlapping occurrence of key in the unreplaced text; lastPos
                // skips past a match, and a miss (-1) ends the loop.
                while (pos > -1) {
                    pos = content.indexOf(key,lastPos);
                    lastPos = pos + key.length();
                    if (pos > -1) {
                        TextPos textPos = new TextPos();
                        textPos.content = value;
                        textPos.index = pos;
                        textPos.length = value.length();
                        textPos.key = key;
                        // Length change this substitution causes, used to shift spans that come
                        // after it.
                        textPos.offeset = textPos.length - key.length();
                        list.add(textPos);
                    }
                }
            }

            // Sorted by position so the running offset below only sums shifts from earlier
            // matches.
            Collections.sort(list, new Comparator<TextPos>() {
                @Override
                public int compare(TextPos o1, TextPos o2) {
                    return o1.index - o2.index;
                }
            });

            for (String key : msg.param.keySet()) {
                String value = msg.param.get(key);
                if (TextUtils.isEmpty(value) || TextUtils.isEmpty(key)) {
                    continue;
                }
                // Replacement happens after all positions were taken from the original text.
                content = content.replace(key, value);
            }
        }

        SpannableString spannableString = new SpannableString(content);
        int offeset = 0;//偏移量
        // Each recorded index is shifted by earlier substitutions: in "Join {g} {g}" with {g} ->
        // "Lions", the first span covers 5..10 and the second moves from 9 to 11, covering 11..16.
        for (TextPos textPos : list) {
            ForegroundColorSpan colorSpan0 =
                    new ForegroundColorSpan(TEXT_COLOR);
            spannableString.setSpan(colorSpan0, textPos.index + offeset,
                    textPos.index + offeset + textPos.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan,
                    textPos.index + offeset,
                    textPos.index + offeset + textPos.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            offeset += textPos.offeset;
        }
        addSpannable(spannableString);
    }

    private void addSpannable(SpannableString spannable) {
        // Index 0 keeps the latest message first.
        mSpanList.add(0, spannable);
        if (mListener != null) {
            mListener.onDiversionChanged(mSpanList);
        }
    }

    public List<SpannableString> getSpanList() {
        return mSpanList;
    }
    public void destory() {
        mListener = null;
        mSpanList.clear();
    }
}
