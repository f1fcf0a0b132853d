package com.dallevex.nimogameassist.openlive.brabeza.bean;

import com.calnorel.wup.linkmicserverbase.SytaToUserInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A team link invite, ask or mode change as TeamLinkManager hands it to the accept dialogs (passed
 * in their arguments as a Serializable). sTeamID is set only for an invite into an existing team;
 * onlyChangeMode marks a mode change request, which carries no invite code.
 */
public class TeamInviteBean implements Serializable {

    private long lInviterUID;
    private long lInviteeUID;
    private String sInviteCode = "";
    private String sTeamID = "";
    private ArrayList<SytaToUserInfo> vInfo;
    private long lExpireSec;
    private int linkMode;
    private String linkContent = "";
    private boolean onlyChangeMode;

    public long getLInviterUID() {
        return lInviterUID;
    }

    public void setLInviterUID(long lInviterUID) {
        this.lInviterUID = lInviterUID;
    }

    public long getLInviteeUID() {
        return lInviteeUID;
    }

    public void setLInviteeUID(long lInviteeUID) {
        this.lInviteeUID = lInviteeUID;
    }

    public String getSInviteCode() {
        return sInviteCode;
    }

    public void setSInviteCode(String sInviteCode) {
        this.sInviteCode = sInviteCode;
    }

    public String getSTeamID() {
        return sTeamID;
    }

    public void setSTeamID(String sTeamID) {
        this.sTeamID = sTeamID;
    }

    public ArrayList<SytaToUserInfo> getVInfo() {
        return vInfo;
    }

    public void setVInfo(ArrayList<SytaToUserInfo> vInfo) {
        this.vInfo = vInfo;
    }

    public long getLExpireSec() {
        return lExpireSec;
    }

    public void setLExpireSec(long lExpireSec) {
        this.lExpireSec = lExpireSec;
    }

    public int getLinkMode() {
        return linkMode;
    }

    public void setLinkMode(int linkMode) {
        this.linkMode = linkMode;
    }

    public String getLinkContent() {
        return linkContent;
    }

    public void setLinkContent(String linkContent) {
        this.linkContent = linkContent;
    }

    public boolean getOnlyChangeMode() {
        return onlyChangeMode;
    }

    public void setOnlyChangeMode(boolean onlyChangeMode) {
        this.onlyChangeMode = onlyChangeMode;
    }
}
