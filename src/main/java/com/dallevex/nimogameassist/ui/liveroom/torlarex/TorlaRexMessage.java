/*
 * Holds one chat line's sender, text and decoration data for rendering. Each constructor copies
 * its arguments into public fields and sets isSelf by comparing userId with the id NLoginApi
 * reports for the logged-in user.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimobase.DecorationInfo;

import java.util.List;

public class TorlaRexMessage extends PublicMessage {
    public long userId;
    public String nickName;
    public String iconUrl;
    public int fansLevel;
    public int roomKind;
    public boolean isSelf;
    public String text;
    public int badgeId;
    /**
     * Stays 0 unless setViewerCount is called after construction.
     */
    public int viewerCount = 0;
    public int role;
    /**
     * Passed through from the constructor, so it may be null; the decoration loops treat a null
     * list as no decorations.
     */
    public List<DecorationInfo> decorations = null;
    public long extraId;
    /**
     * Only the constructor that takes showBadge sets this; the others leave it false.
     */
    public boolean showBadge = false;

    /**
     * Chains to the ten-argument constructor with extraId 0.
     */
    public TorlaRexMessage(long userId, String nickName, String iconUrl, int fansLevel, int roomKind, String text, int badgeId, int role, List<DecorationInfo> decorations) {
        this(userId, nickName, iconUrl, fansLevel, roomKind, text, badgeId, role, decorations, 0);
    }

    public void setViewerCount(int count) {
        this.viewerCount = count;
    }

    public TorlaRexMessage(long userId, String nickName, String iconUrl, int fansLevel, int roomKind,
                               String text, int badgeId, int role, List<DecorationInfo> decorations, long extraId) {
        super(false);
        this.userId = userId;
        this.nickName = nickName;
        this.iconUrl = iconUrl;
        this.fansLevel = fansLevel;
        this.roomKind = roomKind;
        // Computed once here, so it keeps its value even if the logged-in user later changes.
        this.isSelf = userId == NLoginApi.getUserId();
        this.text = text;
        this.badgeId = badgeId;
        this.role = role;
        this.decorations = decorations;
        this.extraId = extraId;
        this.userId = userId;
    }

    /**
     * Repeats every assignment of the ten-argument constructor instead of chaining to it, so
     * changes to one must be copied into the other.
     */
    public TorlaRexMessage(long userId, String nickName, String iconUrl, int fansLevel, int roomKind,
                               String text, int badgeId, int role, List<DecorationInfo> decorations, long extraId, boolean showBadge) {
        super(false);
        this.userId = userId;
        this.nickName = nickName;
        this.iconUrl = iconUrl;
        this.fansLevel = fansLevel;
        this.roomKind = roomKind;
        this.isSelf = userId == NLoginApi.getUserId();
        this.text = text;
        this.badgeId = badgeId;
        this.role = role;
        this.decorations = decorations;
        this.extraId = extraId;
        this.userId = userId;
        this.showBadge = showBadge;
    }
}
