/*
 * Holds one message record as 27 public fields and converts it to and from the tagged binary
 * encoding of the JCE library, with tags 0 to 26 following the field order. writeTo and readFrom
 * walk the fields in the same tag order. readFrom draws on static template objects that are built
 * on its first call and then shared by every instance. Android parceling reuses the same encoding:
 * writeToParcel stores the encoded bytes as one byte array, and CREATOR decodes them into a fresh
 * instance. equals, hashCode and display all cover the same 27 fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Extends JceStruct so the JCE stream classes can encode and decode it, and implements Parcelable
 * so it can travel in an Android Parcel. The fields are public and are also exposed through
 * getters and setters that assign directly, so both routes lead to the same state.
 */
public class MessageNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * The cache_ fields are static, so a single set of templates is shared by all instances.
     * readFrom creates each one lazily the first time it is needed and reuses it afterward.
     * writeTo, display, equals and hashCode never touch them.
     */
    static Map<String, String> cache_mExtraData;
    static AvatarBox cache_tAvatarBox;
    static BulletFormat cache_tBulletFormat;
    static ChatBubbleInfo cache_tChatBubbleInfo;
    static ContentFormat cache_tFormat;
    static MessageBussInfo cache_tMessageBussInfo;
    static NickNameFormat cache_tNickNameFormat;
    static SenderInfo cache_tUserInfo;
    static ArrayList<UidNickName> cache_vAtSomeone;
    static ArrayList<DecorationInfo> cache_vDecorationAnchor;
    static ArrayList<DecorationInfo> cache_vDecorationPrefix;
    static ArrayList<DecorationInfo> cache_vDecorationSuffix;
    /**
     * Reference-typed fields start as null, and writeTo leaves out the tag of any that is still
     * null; string fields start as empty text, which is still written. Primitive fields are always
     * written, even when they hold 0 or false.
     */
    public SenderInfo tUserInfo = null;
    public long lRoomId = 0;
    public String sContent = "";
    public int iShowMode = 0;
    public ContentFormat tFormat = null;
    public BulletFormat tBulletFormat = null;
    public int iTermType = 0;
    public ArrayList<DecorationInfo> vDecorationPrefix = null;
    public ArrayList<DecorationInfo> vDecorationSuffix = null;
    public ArrayList<UidNickName> vAtSomeone = null;
    public long lPid = 0;
    public String sAvatar = "";
    public long lCombo = 0;
    public boolean bFindSWord = false;
    public boolean bIsVIP = false;
    public boolean bIsCamp = false;
    public NickNameFormat tNickNameFormat = null;
    public int iRoyalLevel = 0;
    public boolean bIsPickMe = false;
    public int iExtraStyle = 0;
    public MessageBussInfo tMessageBussInfo = null;
    public Map<String, String> mExtraData = null;
    public AvatarBox tAvatarBox = null;
    public ChatBubbleInfo tChatBubbleInfo = null;
    public ArrayList<DecorationInfo> vDecorationAnchor = null;
    public String sTranslatedContent = "";
    public int iTranslatedLang = 0;

    /**
     * Field initializers run before this body, so each setter call stores back the value the field
     * already holds. The resulting state is the declared defaults: null objects and collections,
     * empty strings, zero numbers and false flags. CREATOR builds on this constructor before it
     * calls readFrom.
     */
    public MessageNotice() {
        setTUserInfo(tUserInfo);
        setLRoomId(lRoomId);
        setSContent(sContent);
        setIShowMode(iShowMode);
        setTFormat(tFormat);
        setTBulletFormat(tBulletFormat);
        setITermType(iTermType);
        setVDecorationPrefix(vDecorationPrefix);
        setVDecorationSuffix(vDecorationSuffix);
        setVAtSomeone(vAtSomeone);
        setLPid(lPid);
        setSAvatar(sAvatar);
        setLCombo(lCombo);
        setBFindSWord(bFindSWord);
        setBIsVIP(bIsVIP);
        setBIsCamp(bIsCamp);
        setTNickNameFormat(tNickNameFormat);
        setIRoyalLevel(iRoyalLevel);
        setBIsPickMe(bIsPickMe);
        setIExtraStyle(iExtraStyle);
        setTMessageBussInfo(tMessageBussInfo);
        setMExtraData(mExtraData);
        setTAvatarBox(tAvatarBox);
        setTChatBubbleInfo(tChatBubbleInfo);
        setVDecorationAnchor(vDecorationAnchor);
        setSTranslatedContent(sTranslatedContent);
        setITranslatedLang(iTranslatedLang);
    }

    /**
     * Stores every argument as is through its setter, with no copying, so the lists, the map and
     * the nested objects stay shared with the caller. A later change made on either side shows in
     * both. Null arguments are accepted, and writeTo then skips that field's tag.
     */
    public MessageNotice(SenderInfo tUserInfo, long lRoomId, String sContent, int iShowMode, ContentFormat tFormat, BulletFormat tBulletFormat, int iTermType, ArrayList<DecorationInfo> vDecorationPrefix, ArrayList<DecorationInfo> vDecorationSuffix, ArrayList<UidNickName> vAtSomeone, long lPid, String sAvatar, long lCombo, boolean bFindSWord, boolean bIsVIP, boolean bIsCamp, NickNameFormat tNickNameFormat, int iRoyalLevel, boolean bIsPickMe, int iExtraStyle, MessageBussInfo tMessageBussInfo, Map<String, String> mExtraData, AvatarBox tAvatarBox, ChatBubbleInfo tChatBubbleInfo, ArrayList<DecorationInfo> vDecorationAnchor, String sTranslatedContent, int iTranslatedLang) {
        setTUserInfo(tUserInfo);
        setLRoomId(lRoomId);
        setSContent(sContent);
        setIShowMode(iShowMode);
        setTFormat(tFormat);
        setTBulletFormat(tBulletFormat);
        setITermType(iTermType);
        setVDecorationPrefix(vDecorationPrefix);
        setVDecorationSuffix(vDecorationSuffix);
        setVAtSomeone(vAtSomeone);
        setLPid(lPid);
        setSAvatar(sAvatar);
        setLCombo(lCombo);
        setBFindSWord(bFindSWord);
        setBIsVIP(bIsVIP);
        setBIsCamp(bIsCamp);
        setTNickNameFormat(tNickNameFormat);
        setIRoyalLevel(iRoyalLevel);
        setBIsPickMe(bIsPickMe);
        setIExtraStyle(iExtraStyle);
        setTMessageBussInfo(tMessageBussInfo);
        setMExtraData(mExtraData);
        setTAvatarBox(tAvatarBox);
        setTChatBubbleInfo(tChatBubbleInfo);
        setVDecorationAnchor(vDecorationAnchor);
        setSTranslatedContent(sTranslatedContent);
        setITranslatedLang(iTranslatedLang);
    }

    /**
     * Returns the dotted name under which the struct is known to JCE, which differs from the Java
     * class name that fullClassName returns.
     */
    public String className() {
        return "Nimo.MessageNotice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.MessageNotice";
    }

    /**
     * Appends each field and its name to sb through JceDisplayer, in the same tag order as
     * writeTo; level is passed to the displayer as the starting indent for nested values.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUserInfo, "tUserInfo");
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.sContent, "sContent");
        jceDisplayer.display(this.iShowMode, "iShowMode");
        jceDisplayer.display(this.tFormat, "tFormat");
        jceDisplayer.display(this.tBulletFormat, "tBulletFormat");
        jceDisplayer.display(this.iTermType, "iTermType");
        jceDisplayer.display(this.vDecorationPrefix, "vDecorationPrefix");
        jceDisplayer.display(this.vDecorationSuffix, "vDecorationSuffix");
        jceDisplayer.display(this.vAtSomeone, "vAtSomeone");
        jceDisplayer.display(this.lPid, "lPid");
        jceDisplayer.display(this.sAvatar, "sAvatar");
        jceDisplayer.display(this.lCombo, "lCombo");
        jceDisplayer.display(this.bFindSWord, "bFindSWord");
        jceDisplayer.display(this.bIsVIP, "bIsVIP");
        jceDisplayer.display(this.bIsCamp, "bIsCamp");
        jceDisplayer.display(this.tNickNameFormat, "tNickNameFormat");
        jceDisplayer.display(this.iRoyalLevel, "iRoyalLevel");
        jceDisplayer.display(this.bIsPickMe, "bIsPickMe");
        jceDisplayer.display(this.iExtraStyle, "iExtraStyle");
        jceDisplayer.display(this.tMessageBussInfo, "tMessageBussInfo");
        jceDisplayer.display(this.mExtraData, "mExtraData");
        jceDisplayer.display(this.tAvatarBox, "tAvatarBox");
        jceDisplayer.display(this.tChatBubbleInfo, "tChatBubbleInfo");
        jceDisplayer.display(this.vDecorationAnchor, "vDecorationAnchor");
        jceDisplayer.display(this.sTranslatedContent, "sTranslatedContent");
        jceDisplayer.display(this.iTranslatedLang, "iTranslatedLang");
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals a
     * MessageNotice. The fields are then compared pairwise through JceUtil.equals, and the first
     * mismatch ends the check. The chain covers all 27 fields, so adding a field means extending
     * this check, hashCode and display together.
     */
    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MessageNotice messageNotice = (MessageNotice) o;
        if (!JceUtil.equals(this.tUserInfo, messageNotice.tUserInfo) || !JceUtil.equals(this.lRoomId, messageNotice.lRoomId) || !JceUtil.equals(this.sContent, messageNotice.sContent) || !JceUtil.equals(this.iShowMode, messageNotice.iShowMode) || !JceUtil.equals(this.tFormat, messageNotice.tFormat) || !JceUtil.equals(this.tBulletFormat, messageNotice.tBulletFormat) || !JceUtil.equals(this.iTermType, messageNotice.iTermType) || !JceUtil.equals(this.vDecorationPrefix, messageNotice.vDecorationPrefix) || !JceUtil.equals(this.vDecorationSuffix, messageNotice.vDecorationSuffix) || !JceUtil.equals(this.vAtSomeone, messageNotice.vAtSomeone) || !JceUtil.equals(this.lPid, messageNotice.lPid) || !JceUtil.equals(this.sAvatar, messageNotice.sAvatar) || !JceUtil.equals(this.lCombo, messageNotice.lCombo) || !JceUtil.equals(this.bFindSWord, messageNotice.bFindSWord) || !JceUtil.equals(this.bIsVIP, messageNotice.bIsVIP) || !JceUtil.equals(this.bIsCamp, messageNotice.bIsCamp) || !JceUtil.equals(this.tNickNameFormat, messageNotice.tNickNameFormat) || !JceUtil.equals(this.iRoyalLevel, messageNotice.iRoyalLevel) || !JceUtil.equals(this.bIsPickMe, messageNotice.bIsPickMe) || !JceUtil.equals(this.iExtraStyle, messageNotice.iExtraStyle) || !JceUtil.equals(this.tMessageBussInfo, messageNotice.tMessageBussInfo) || !JceUtil.equals(this.mExtraData, messageNotice.mExtraData) || !JceUtil.equals(this.tAvatarBox, messageNotice.tAvatarBox) || !JceUtil.equals(this.tChatBubbleInfo, messageNotice.tChatBubbleInfo) || !JceUtil.equals(this.vDecorationAnchor, messageNotice.vDecorationAnchor) || !JceUtil.equals(this.sTranslatedContent, messageNotice.sTranslatedContent) || !JceUtil.equals(this.iTranslatedLang, messageNotice.iTranslatedLang)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the per-field JceUtil hashes with Arrays.hashCode. That method starts from 1 and,
     * for each value, multiplies the running result by 31 and adds the value, so field order
     * matters: for a two-value array {a, b} the result is 31 * (31 + a) + b. It uses the same
     * fields as equals, which keeps equal messages at equal hashes.
     */
    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserInfo), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.sContent), JceUtil.hashCode(this.iShowMode), JceUtil.hashCode(this.tFormat), JceUtil.hashCode(this.tBulletFormat), JceUtil.hashCode(this.iTermType), JceUtil.hashCode(this.vDecorationPrefix), JceUtil.hashCode(this.vDecorationSuffix), JceUtil.hashCode(this.vAtSomeone), JceUtil.hashCode(this.lPid), JceUtil.hashCode(this.sAvatar), JceUtil.hashCode(this.lCombo), JceUtil.hashCode(this.bFindSWord), JceUtil.hashCode(this.bIsVIP), JceUtil.hashCode(this.bIsCamp), JceUtil.hashCode(this.tNickNameFormat), JceUtil.hashCode(this.iRoyalLevel), JceUtil.hashCode(this.bIsPickMe), JceUtil.hashCode(this.iExtraStyle), JceUtil.hashCode(this.tMessageBussInfo), JceUtil.hashCode(this.mExtraData), JceUtil.hashCode(this.tAvatarBox), JceUtil.hashCode(this.tChatBubbleInfo), JceUtil.hashCode(this.vDecorationAnchor), JceUtil.hashCode(this.sTranslatedContent), JceUtil.hashCode(this.iTranslatedLang)});
    }

    /**
     * Delegates to the superclass clone. If that throws CloneNotSupportedException, the caller
     * receives null instead of an exception, so callers must check the result for null.
     */
    @Override // java.lang.Object, java.lang.Cloneable
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Writes each field under a fixed tag from 0 to 26, and readFrom relies on exactly these tags
     * to put each value back into the right field. A field's tag must therefore not change or be
     * given to another field.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null reference is skipped rather than written, so its tag is simply absent from the
        // output.
        if (this.tUserInfo != null) {
            jceOutputStream.write(this.tUserInfo, 0);
        }
        // Primitive fields have no null case, so they are written unconditionally and a default of
        // 0 or false still occupies its tag.
        jceOutputStream.write(this.lRoomId, 1);
        if (this.sContent != null) {
            jceOutputStream.write(this.sContent, 2);
        }
        jceOutputStream.write(this.iShowMode, 3);
        if (this.tFormat != null) {
            jceOutputStream.write(this.tFormat, 4);
        }
        if (this.tBulletFormat != null) {
            jceOutputStream.write(this.tBulletFormat, 5);
        }
        jceOutputStream.write(this.iTermType, 6);
        if (this.vDecorationPrefix != null) {
            jceOutputStream.write(this.vDecorationPrefix, 7);
        }
        if (this.vDecorationSuffix != null) {
            jceOutputStream.write(this.vDecorationSuffix, 8);
        }
        if (this.vAtSomeone != null) {
            jceOutputStream.write(this.vAtSomeone, 9);
        }
        jceOutputStream.write(this.lPid, 10);
        if (this.sAvatar != null) {
            jceOutputStream.write(this.sAvatar, 11);
        }
        jceOutputStream.write(this.lCombo, 12);
        jceOutputStream.write(this.bFindSWord, 13);
        jceOutputStream.write(this.bIsVIP, 14);
        jceOutputStream.write(this.bIsCamp, 15);
        if (this.tNickNameFormat != null) {
            jceOutputStream.write(this.tNickNameFormat, 16);
        }
        jceOutputStream.write(this.iRoyalLevel, 17);
        jceOutputStream.write(this.bIsPickMe, 18);
        jceOutputStream.write(this.iExtraStyle, 19);
        if (this.tMessageBussInfo != null) {
            jceOutputStream.write(this.tMessageBussInfo, 20);
        }
        if (this.mExtraData != null) {
            jceOutputStream.write(this.mExtraData, 21);
        }
        if (this.tAvatarBox != null) {
            jceOutputStream.write(this.tAvatarBox, 22);
        }
        if (this.tChatBubbleInfo != null) {
            jceOutputStream.write(this.tChatBubbleInfo, 23);
        }
        if (this.vDecorationAnchor != null) {
            jceOutputStream.write(this.vDecorationAnchor, 24);
        }
        if (this.sTranslatedContent != null) {
            jceOutputStream.write(this.sTranslatedContent, 25);
        }
        // iTranslatedLang takes the highest tag, 26; a new field would take the next free tag in
        // both writeTo and readFrom.
        jceOutputStream.write(this.iTranslatedLang, 26);
    }

    /**
     * Reads tags 0 to 26 in ascending order, the same order writeTo uses. Every read passes false
     * as the required flag, so input that lacks a tag does not stop decoding. For primitive
     * fields, the current field value is passed as the default for the read.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // A struct-typed tag needs an instance of the matching class to decode against. A template
        // is therefore built here once and kept in the static cache for every later read.
        if (cache_tUserInfo == null) {
            cache_tUserInfo = new SenderInfo();
        }
        // The cast narrows the stream's struct-typed result to SenderInfo before it is stored.
        setTUserInfo((SenderInfo) jceInputStream.read(cache_tUserInfo, 0, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
        // Strings need no template, so they are read by tag alone.
        setSContent(jceInputStream.readString(2, false));
        setIShowMode(jceInputStream.read(this.iShowMode, 3, false));
        if (cache_tFormat == null) {
            cache_tFormat = new ContentFormat();
        }
        setTFormat((ContentFormat) jceInputStream.read(cache_tFormat, 4, false));
        if (cache_tBulletFormat == null) {
            cache_tBulletFormat = new BulletFormat();
        }
        setTBulletFormat((BulletFormat) jceInputStream.read(cache_tBulletFormat, 5, false));
        setITermType(jceInputStream.read(this.iTermType, 6, false));
        // Lists are decoded against a template that holds one element, which tells the stream what
        // element type to build. The template is filled only once, when the cache is first
        // created.
        if (cache_vDecorationPrefix == null) {
            cache_vDecorationPrefix = new ArrayList<>();
            cache_vDecorationPrefix.add(new DecorationInfo());
        }
        setVDecorationPrefix((ArrayList) jceInputStream.read(cache_vDecorationPrefix, 7, false));
        if (cache_vDecorationSuffix == null) {
            cache_vDecorationSuffix = new ArrayList<>();
            cache_vDecorationSuffix.add(new DecorationInfo());
        }
        setVDecorationSuffix((ArrayList) jceInputStream.read(cache_vDecorationSuffix, 8, false));
        if (cache_vAtSomeone == null) {
            cache_vAtSomeone = new ArrayList<>();
            cache_vAtSomeone.add(new UidNickName());
        }
        setVAtSomeone((ArrayList) jceInputStream.read(cache_vAtSomeone, 9, false));
        setLPid(jceInputStream.read(this.lPid, 10, false));
        setSAvatar(jceInputStream.readString(11, false));
        setLCombo(jceInputStream.read(this.lCombo, 12, false));
        setBFindSWord(jceInputStream.read(this.bFindSWord, 13, false));
        setBIsVIP(jceInputStream.read(this.bIsVIP, 14, false));
        setBIsCamp(jceInputStream.read(this.bIsCamp, 15, false));
        if (cache_tNickNameFormat == null) {
            cache_tNickNameFormat = new NickNameFormat();
        }
        setTNickNameFormat((NickNameFormat) jceInputStream.read(cache_tNickNameFormat, 16, false));
        setIRoyalLevel(jceInputStream.read(this.iRoyalLevel, 17, false));
        setBIsPickMe(jceInputStream.read(this.bIsPickMe, 18, false));
        setIExtraStyle(jceInputStream.read(this.iExtraStyle, 19, false));
        if (cache_tMessageBussInfo == null) {
            cache_tMessageBussInfo = new MessageBussInfo();
        }
        setTMessageBussInfo((MessageBussInfo) jceInputStream.read(cache_tMessageBussInfo, 20, false));
        // The map template holds a single String-to-String entry, which tells the stream the key
        // and value types to decode for tag 21.
        if (cache_mExtraData == null) {
            cache_mExtraData = new HashMap<>();
            cache_mExtraData.put("", "");
        }
        setMExtraData((Map) jceInputStream.read(cache_mExtraData, 21, false));
        if (cache_tAvatarBox == null) {
            cache_tAvatarBox = new AvatarBox();
        }
        setTAvatarBox((AvatarBox) jceInputStream.read(cache_tAvatarBox, 22, false));
        if (cache_tChatBubbleInfo == null) {
            cache_tChatBubbleInfo = new ChatBubbleInfo();
        }
        setTChatBubbleInfo((ChatBubbleInfo) jceInputStream.read(cache_tChatBubbleInfo, 23, false));
        if (cache_vDecorationAnchor == null) {
            cache_vDecorationAnchor = new ArrayList<>();
            cache_vDecorationAnchor.add(new DecorationInfo());
        }
        // vDecorationAnchor uses the same one-element list template scheme as the prefix and
        // suffix lists, but under its own cache and tag 24.
        setVDecorationAnchor((ArrayList) jceInputStream.read(cache_vDecorationAnchor, 24, false));
        setSTranslatedContent(jceInputStream.readString(25, false));
        setITranslatedLang(jceInputStream.read(this.iTranslatedLang, 26, false));
    }

    /**
     * The accessors read and write the public fields directly, with no validation or copying.
     * Lists and maps are therefore shared by reference, and a change made through a returned
     * collection shows up in this message and in its next writeTo.
     */
    public SenderInfo getTUserInfo() {
        return this.tUserInfo;
    }

    public void setTUserInfo(SenderInfo tUserInfo) {
        this.tUserInfo = tUserInfo;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public String getSContent() {
        return this.sContent;
    }

    public void setSContent(String sContent) {
        this.sContent = sContent;
    }

    public int getIShowMode() {
        return this.iShowMode;
    }

    public void setIShowMode(int iShowMode) {
        this.iShowMode = iShowMode;
    }

    public ContentFormat getTFormat() {
        return this.tFormat;
    }

    public void setTFormat(ContentFormat tFormat) {
        this.tFormat = tFormat;
    }

    public BulletFormat getTBulletFormat() {
        return this.tBulletFormat;
    }

    public void setTBulletFormat(BulletFormat tBulletFormat) {
        this.tBulletFormat = tBulletFormat;
    }

    public int getITermType() {
        return this.iTermType;
    }

    public void setITermType(int iTermType) {
        this.iTermType = iTermType;
    }

    public ArrayList<DecorationInfo> getVDecorationPrefix() {
        return this.vDecorationPrefix;
    }

    public void setVDecorationPrefix(ArrayList<DecorationInfo> vDecorationPrefix) {
        this.vDecorationPrefix = vDecorationPrefix;
    }

    public ArrayList<DecorationInfo> getVDecorationSuffix() {
        return this.vDecorationSuffix;
    }

    public void setVDecorationSuffix(ArrayList<DecorationInfo> vDecorationSuffix) {
        this.vDecorationSuffix = vDecorationSuffix;
    }

    public ArrayList<UidNickName> getVAtSomeone() {
        return this.vAtSomeone;
    }

    public void setVAtSomeone(ArrayList<UidNickName> vAtSomeone) {
        this.vAtSomeone = vAtSomeone;
    }

    public long getLPid() {
        return this.lPid;
    }

    public void setLPid(long lPid) {
        this.lPid = lPid;
    }

    public String getSAvatar() {
        return this.sAvatar;
    }

    public void setSAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public long getLCombo() {
        return this.lCombo;
    }

    public void setLCombo(long lCombo) {
        this.lCombo = lCombo;
    }

    public boolean getBFindSWord() {
        return this.bFindSWord;
    }

    public void setBFindSWord(boolean bFindSWord) {
        this.bFindSWord = bFindSWord;
    }

    public boolean getBIsVIP() {
        return this.bIsVIP;
    }

    public void setBIsVIP(boolean bIsVIP) {
        this.bIsVIP = bIsVIP;
    }

    public boolean getBIsCamp() {
        return this.bIsCamp;
    }

    public void setBIsCamp(boolean bIsCamp) {
        this.bIsCamp = bIsCamp;
    }

    public NickNameFormat getTNickNameFormat() {
        return this.tNickNameFormat;
    }

    public void setTNickNameFormat(NickNameFormat tNickNameFormat) {
        this.tNickNameFormat = tNickNameFormat;
    }

    public int getIRoyalLevel() {
        return this.iRoyalLevel;
    }

    public void setIRoyalLevel(int iRoyalLevel) {
        this.iRoyalLevel = iRoyalLevel;
    }

    public boolean getBIsPickMe() {
        return this.bIsPickMe;
    }

    public void setBIsPickMe(boolean bIsPickMe) {
        this.bIsPickMe = bIsPickMe;
    }

    public int getIExtraStyle() {
        return this.iExtraStyle;
    }

    public void setIExtraStyle(int iExtraStyle) {
        this.iExtraStyle = iExtraStyle;
    }

    public MessageBussInfo getTMessageBussInfo() {
        return this.tMessageBussInfo;
    }

    public void setTMessageBussInfo(MessageBussInfo tMessageBussInfo) {
        this.tMessageBussInfo = tMessageBussInfo;
    }

    public Map<String, String> getMExtraData() {
        return this.mExtraData;
    }

    public void setMExtraData(Map<String, String> mExtraData) {
        this.mExtraData = mExtraData;
    }

    public AvatarBox getTAvatarBox() {
        return this.tAvatarBox;
    }

    public void setTAvatarBox(AvatarBox tAvatarBox) {
        this.tAvatarBox = tAvatarBox;
    }

    public ChatBubbleInfo getTChatBubbleInfo() {
        return this.tChatBubbleInfo;
    }

    public void setTChatBubbleInfo(ChatBubbleInfo tChatBubbleInfo) {
        this.tChatBubbleInfo = tChatBubbleInfo;
    }

    public ArrayList<DecorationInfo> getVDecorationAnchor() {
        return this.vDecorationAnchor;
    }

    public void setVDecorationAnchor(ArrayList<DecorationInfo> vDecorationAnchor) {
        this.vDecorationAnchor = vDecorationAnchor;
    }

    public String getSTranslatedContent() {
        return this.sTranslatedContent;
    }

    public void setSTranslatedContent(String sTranslatedContent) {
        this.sTranslatedContent = sTranslatedContent;
    }

    public int getITranslatedLang() {
        return this.iTranslatedLang;
    }

    public void setITranslatedLang(int iTranslatedLang) {
        this.iTranslatedLang = iTranslatedLang;
    }

    /**
     * Returns 0, which declares that the parcel holds no file descriptors or other special
     * objects.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo into a fresh JceOutputStream and stores the bytes as
     * one length-prefixed byte array; the flags argument is not used. Because the parcel carries
     * only that array, createFromParcel must read it back with createByteArray at the same
     * position.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Android finds this field by its name CREATOR to rebuild instances from a Parcel, so it must
     * stay public and static.
     */
    public static final Parcelable.Creator<MessageNotice> CREATOR = new Parcelable.Creator<MessageNotice>() {

        // Reads the byte array written by writeToParcel and wraps it in a JceInputStream. It then
        // decodes the bytes into a new instance made by the no-argument constructor, so decoding
        // starts from the declared defaults.
        @Override // android.os.Parcelable.Creator
        public MessageNotice createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            MessageNotice messageNotice = new MessageNotice();
            messageNotice.readFrom(jceInputStream);
            return messageNotice;
        }

        // Returns an array of the requested size with every slot null, as Parcelable.Creator
        // expects for typed arrays.
        @Override // android.os.Parcelable.Creator
        public MessageNotice[] newArray(int size) {
            return new MessageNotice[size];
        }
    };
}
