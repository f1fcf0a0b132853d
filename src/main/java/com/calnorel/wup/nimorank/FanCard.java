/*
 * Describes a fan badge: a name, an integer level and three icon strings, packed as JCE tags 0 to
 * 4 with Parcel support that carries the encoded bytes. The four strings default to empty and are
 * skipped on write only when null, while level is always written. readFrom, writeTo, equals,
 * hashCode and display each cover the same five fields in tag order, so adding a field means
 * touching all of them plus both constructors.
 */
package com.calnorel.wup.nimorank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 *  粉丝卡信息
 */
public class FanCard extends JceStruct implements Cloneable, Parcelable {
    
    /**
     *  粉丝徽章名字
     */
    public String badgeName="";
    
    /**
     *  粉丝卡等级
     */
    public int level=0;
    
    /**
     *  徽章图标
     */
    public String badgeIcon="";
    
    /**
     *  前缀图标
     */
    public String leftBadgeIcon="";
    
    /**
     *  第二版前缀图标
     */
    public String leftBadgeIconV2="";
    
    /**
     * Passes the empty-string and zero defaults through the setters, so a default card still
     * writes all five tags.
     */
    public FanCard() {
        setBadgeName(this.badgeName);
        setLevel(this.level);
        setBadgeIcon(this.badgeIcon);
        setLeftBadgeIcon(this.leftBadgeIcon);
        setLeftBadgeIconV2(this.leftBadgeIconV2);
    }
    
    /**
     * Any string may be null; a null string is later left out of the encoded stream.
     */
    public FanCard(String badgeName,int level,String badgeIcon,String leftBadgeIcon,String leftBadgeIconV2) {
        setBadgeName(badgeName);
        setLevel(level);
        setBadgeIcon(badgeIcon);
        setLeftBadgeIcon(leftBadgeIcon);
        setLeftBadgeIconV2(leftBadgeIconV2);
    }
    
    public String className() {
        return "NimoRank.FanCard";
    }
    
    public String fullClassName() {
        return "com.calnorel.wup.nimorank.FanCard";
    }
    
    @Override
    public Object clone() {
        Object o=null;
        try{
            o=super.clone();
        } catch(CloneNotSupportedException e) {
         
        }
        return o;
    }
    public String getBadgeName() {
        return badgeName;
    }
    
    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }
    public int getLevel() {
        return level;
    }
    
    public void setLevel(int level) {
        this.level = level;
    }
    public String getBadgeIcon() {
        return badgeIcon;
    }
    
    public void setBadgeIcon(String badgeIcon) {
        this.badgeIcon = badgeIcon;
    }
    public String getLeftBadgeIcon() {
        return leftBadgeIcon;
    }
    
    public void setLeftBadgeIcon(String leftBadgeIcon) {
        this.leftBadgeIcon = leftBadgeIcon;
    }
    public String getLeftBadgeIconV2() {
        return leftBadgeIconV2;
    }
    
    public void setLeftBadgeIconV2(String leftBadgeIconV2) {
        this.leftBadgeIconV2 = leftBadgeIconV2;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FanCard t = (FanCard) o;
        // level is boxed for JceUtil.equals, and all five fields must match for two cards to be
        // equal.
        return (JceUtil.equals(this.badgeName, t.badgeName) && 
        JceUtil.equals(this.level, t.level) && 
        JceUtil.equals(this.badgeIcon, t.badgeIcon) && 
        JceUtil.equals(this.leftBadgeIcon, t.leftBadgeIcon) && 
        JceUtil.equals(this.leftBadgeIconV2, t.leftBadgeIconV2));
    }
    
    @Override
    public int hashCode() {
        // Five field hashes are folded in tag order; for hashes 1, 0, 0, 0 and 0 the result is
        // 32*31^4 = 29552672, and moving the 1 to another slot gives a different value.
        int[] hashCodes=new int[] {
            JceUtil.hashCode(this.badgeName),
            JceUtil.hashCode(this.level),
            JceUtil.hashCode(this.badgeIcon),
            JceUtil.hashCode(this.leftBadgeIcon),
            JceUtil.hashCode(this.leftBadgeIconV2)
        };
        return java.util.Arrays.hashCode(hashCodes);
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        setBadgeName(_is.readString(0, false));
        // level takes its own current value as the fallback, so a stream without tag 1 keeps the 0
        // set at construction; tags 2 to 4 fill the three icon strings in order.
        setLevel(_is.read(level, 1, false));
        setBadgeIcon(_is.readString(2, false));
        setLeftBadgeIcon(_is.readString(3, false));
        setLeftBadgeIconV2(_is.readString(4, false));
    }
    
    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.badgeName!=null) {
            _os.write(this.badgeName, 0);
        }
        // Written even when 0, so the receiver always sees tag 1.
        _os.write(this.level, 1);
        if (this.badgeIcon!=null) {
            _os.write(this.badgeIcon, 2);
        }
        if (this.leftBadgeIcon!=null) {
            _os.write(this.leftBadgeIcon, 3);
        }
        if (this.leftBadgeIconV2!=null) {
            _os.write(this.leftBadgeIconV2, 4);
        }
    }
    
    @Override
    public void display(StringBuilder _os, int _level) {
        // Lists the fields in tag order with their names, at the nesting depth given by _level.
        JceDisplayer _ds=new JceDisplayer(_os, _level);
        _ds.display(this.badgeName, "badgeName");
        _ds.display(this.level, "level");
        _ds.display(this.badgeIcon, "badgeIcon");
        _ds.display(this.leftBadgeIcon, "leftBadgeIcon");
        _ds.display(this.leftBadgeIconV2, "leftBadgeIconV2");
    }
    
    @Override
    public int describeContents(){
          return 0;
    }
    
    @Override
    public void writeToParcel(Parcel p, int f) {
        // The card travels through the parcel as one byte array of its JCE encoding.
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        p.writeByteArray(os.toByteArray());
    }
    
    public static final Parcelable.Creator<FanCard> CREATOR = new Parcelable.Creator<FanCard>() {
    
        @Override
        public FanCard createFromParcel(Parcel p) {
            byte[] byteArray = p.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(byteArray);
            // A default card is filled by readFrom, so a missing level tag leaves it at 0.
            FanCard o = new FanCard();
            o.readFrom(is);
            return o;
        }
    
        @Override
        public FanCard[] newArray(int size) {
            return new FanCard[size];
        }
    };
}
