/*
 * Holds one message-center message and encodes it as JCE tags 0 to 18, one tag per field in the
 * order the fields are declared. The fields are eight strings, six int codes, three maps
 * (attributes, subscripts as string lists, business data), a sender UserInfo and a
 * MsgUserAttribute. writeTo skips null references and always writes the six ints, and readFrom
 * reads every tag as optional and stores each result through the setters. Map and struct tags are
 * decoded against static prototypes that every instance shares and that are created on first read.
 * Parcel support carries the same JCE bytes, so writeTo and readFrom must agree on every tag.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class MsgCommType extends JceStruct implements Cloneable, Parcelable {

	/**
	 * Rebuilds the message from the byte array stored by writeToParcel; it wraps the array and
	 * runs readFrom on a default instance.
	 */
	public static final Creator<MsgCommType> CREATOR = new Creator<MsgCommType>() {
        public MsgCommType createFromParcel(Parcel parcel) {
        	byte[] jceBuffer = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(jceBuffer);
            MsgCommType clazz = new MsgCommType();
            clazz.readFrom(is);
            return clazz;
        }

        public MsgCommType[] newArray(int size) {
            return new MsgCommType[size];
        }
    };
    
    /**
     * Leaves each field at its declared default: empty strings for the eight String fields, zero
     * for the ints, and null for the three maps, tSrcUser and tSrcUserAttribute.
     */
    public MsgCommType() {
    	setSTitle(sTitle);
    	setSHead(sHead);
    	setSBody(sBody);
    	setMAttribute(mAttribute);
    	setSPic(sPic);
    	setIActionType(iActionType);
    	setSAction(sAction);
    	setIMsgType(iMsgType);
    	setIFlag(iFlag);
    	setIWebActType(iWebActType);
    	setSWebAction(sWebAction);
    	setISensitive(iSensitive);
    	setSSensitiveMsg(sSensitiveMsg);
    	setIMsgCommFormatType(iMsgCommFormatType);
    	setTSrcUser(tSrcUser);
    	setMSubscript(mSubscript);
    	setTSrcUserAttribute(tSrcUserAttribute);
    	setMBizData(mBizData);
    	setSActionContent(sActionContent);
    }
    
    /**
     * The arguments follow tag order 0 to 18, and the setters store the maps and structs as the
     * same references the caller passed in.
     */
    public MsgCommType(String sTitle, String sHead, String sBody, Map<String, String> mAttribute, String sPic,
    		int iActionType, String sAction, int iMsgType, int iFlag, int iWebActType, String sWebAction,
    		int iSensitive, String sSensitiveMsg, int iMsgCommFormatType, UserInfo tSrcUser,
    		Map<String, ArrayList<String>> mSubscript, MsgUserAttribute tSrcUserAttribute,
    		Map<String, String> mBizData, String sActionContent) {
    	setSTitle(sTitle);
    	setSHead(sHead);
    	setSBody(sBody);
    	setMAttribute(mAttribute);
    	setSPic(sPic);
    	setIActionType(iActionType);
    	setSAction(sAction);
    	setIMsgType(iMsgType);
    	setIFlag(iFlag);
    	setIWebActType(iWebActType);
    	setSWebAction(sWebAction);
    	setISensitive(iSensitive);
    	setSSensitiveMsg(sSensitiveMsg);
    	setIMsgCommFormatType(iMsgCommFormatType);
    	setTSrcUser(tSrcUser);
    	setMSubscript(mSubscript);
    	setTSrcUserAttribute(tSrcUserAttribute);
    	setMBizData(mBizData);
    	setSActionContent(sActionContent);
    }
    
    /**
     * The strings start as the empty string rather than null, so writeTo emits their tags even for
     * a fresh instance.
     */
    public String sTitle = "";
    
    public String getSTitle() {
        return sTitle;
    }

    /**
     * The setters assign directly with no null check; setting null here makes writeTo drop tag 0.
     */
    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }
    
    public String sHead = "";
    
    public String getSHead() {
        return sHead;
    }
    
    public void setSHead(String sHead) {
        this.sHead = sHead;
    }
    
    public String sBody = "";
    
    public String getSBody() {
        return sBody;
    }
    
    public void setSBody(String sBody) {
        this.sBody = sBody;
    }

    /**
     * The maps and structs start as null, so a fresh instance writes none of tags 3, 14, 15, 16
     * and 17.
     */
    public Map<String, String> mAttribute = null;
    
    public Map<String, String> getMAttribute() {
        return mAttribute;
    }
    
    public void setMAttribute(Map<String, String> mAttribute) {
        this.mAttribute = mAttribute;
    }
    
    public String sPic = "";
    
    public String getSPic() {
        return sPic;
    }
    
    public void setSPic(String sPic) {
        this.sPic = sPic;
    }
    
    public int iActionType = 0;
    
    public int getIActionType() {
        return iActionType;
    }
    
    public void setIActionType(int iActionType) {
        this.iActionType = iActionType;
    }
    
    public String sAction = "";
    
    public String getSAction() {
        return sAction;
    }
    
    public void setSAction(String sAction) {
        this.sAction = sAction;
    }
    
    public int iMsgType = 0;
    
    public int getIMsgType() {
        return iMsgType;
    }
    
    public void setIMsgType(int iMsgType) {
        this.iMsgType = iMsgType;
    }
    
    public int iFlag = 0;
    
    public int getIFlag() {
        return iFlag;
    }
    
    public void setIFlag(int iFlag) {
        this.iFlag = iFlag;
    }

    public int iWebActType = 0;
    
    public int getIWebActType() {
        return iWebActType;
    }
    
    public void setIWebActType(int iWebActType) {
        this.iWebActType = iWebActType;
    }

    public String sWebAction = "";
    
    public String getSWebAction() {
        return sWebAction;
    }
    
    public void setSWebAction(String sWebAction) {
        this.sWebAction = sWebAction;
    }

    public int iSensitive = 0;
    
    public int getISensitive() {
        return iSensitive;
    }
    
    public void setISensitive(int iSensitive) {
        this.iSensitive = iSensitive;
    }

    public String sSensitiveMsg = "";
    
    public String getSSensitiveMsg() {
        return sSensitiveMsg;
    }
    
    public void setSSensitiveMsg(String sSensitiveMsg) {
        this.sSensitiveMsg = sSensitiveMsg;
    }
    
    public int iMsgCommFormatType = 0;

    public int getIMsgCommFormatType() {
        return iMsgCommFormatType;
    }

    public void setIMsgCommFormatType(int iMsgCommFormatType) {
        this.iMsgCommFormatType = iMsgCommFormatType;
    }
    
    public UserInfo tSrcUser = null;

    public UserInfo getTSrcUser() {
        return tSrcUser;
    }

    public void setTSrcUser(UserInfo tSrcUser) {
        this.tSrcUser = tSrcUser;
    }
    
    /**
     * Each key maps to a list of strings, and readFrom decodes this field against
     * cache_mSubscript.
     */
    @SuppressWarnings("rawtypes")
	public Map<String, ArrayList<String>> mSubscript = null;
    
    public Map<String, ArrayList<String>> getMSubscript() {
        return mSubscript;
    }
    
    /**
     * Stores the caller's map itself, so later changes to that map show up in this object and in
     * its encoding.
     */
    public void setMSubscript(Map<String, ArrayList<String>> mSubscript) {
        this.mSubscript = mSubscript;
    	
    }
    
    public MsgUserAttribute tSrcUserAttribute = null;
    
    public MsgUserAttribute getTSrcUserAttribute() {
    	return tSrcUserAttribute;
    }
    
    public void setTSrcUserAttribute(MsgUserAttribute tSrcUserAttribute) {
    	this.tSrcUserAttribute = tSrcUserAttribute;
    }
    
    public Map<String, String> mBizData = null;
    
    public Map<String, String> getMBizData() {
        return mBizData;
    }
    
    public void setMBizData(Map<String, String> mBizData) {
        this.mBizData = mBizData;
    }
    
    public String sActionContent = "";
    
    public String getSActionContent() {
        return sActionContent;
    }

    public void setSActionContent(String sActionContent) {
        this.sActionContent = sActionContent;
    }
    
    @SuppressWarnings("rawtypes")
	public void writeTo(JceOutputStream jos) {
        if (null != this.sTitle) {
            jos.write(this.sTitle, 0);
        }
        
        if (null != this.sHead) {
            jos.write(this.sHead, 1);
        }
        
        if (null != this.sBody) {
            jos.write(this.sBody, 2);
        }

        if (null != this.mAttribute) {
            jos.write(this.mAttribute, 3);
        }

        if (null != this.sPic) {
            jos.write(this.sPic, 4);
        }

        // iActionType at tag 5 is written even when it is zero, unlike the null-checked references
        // around it; the same holds for tags 7, 8, 9, 11 and 13.
        jos.write(this.iActionType, 5);

        if (null != this.sAction) {
            jos.write(this.sAction, 6);
        }
        
        jos.write(this.iMsgType, 7);
        jos.write(this.iFlag, 8);
        jos.write(this.iWebActType, 9);
        
        if (null != this.sWebAction) {
            jos.write(this.sWebAction, 10);
        }
        
        jos.write(this.iSensitive, 11);
        
        if (null != this.sSensitiveMsg) {
            jos.write(this.sSensitiveMsg, 12);
        }
        
        jos.write(this.iMsgCommFormatType, 13);
        
    	if (null != this.tSrcUser) {
            jos.write(this.tSrcUser, 14);
        }
        
        if (null != this.mSubscript) {
            jos.write(this.mSubscript, 15);
        }
        
        if (null != this.tSrcUserAttribute) {
        	jos.write(this.tSrcUserAttribute, 16);
        }
        
        if (null != this.mBizData) {
            jos.write(this.mBizData, 17);
        }
        
        if (null != this.sActionContent) {
            jos.write(this.sActionContent, 18);
        }
    }

    @SuppressWarnings({ "rawtypes", "unchecked"})
	public void readFrom(JceInputStream jis) {
        // Strings come from readString with the tag marked optional, and every field is reassigned
        // through its setter whether or not its tag is present.
        setSTitle(jis.readString(0, false));
        setSHead(jis.readString(1, false));
        setSBody(jis.readString(2, false));

        // The placeholder entry gives the reader the String key and value types of tag 3, and
        // every later read by any instance reuses this same prototype.
        if (null == cache_mAttribute) {
            cache_mAttribute = new HashMap<String, String>();
            cache_mAttribute.put("", "");
        }
        setMAttribute((Map)jis.read(cache_mAttribute, 3, false));
        setSPic(jis.readString(4, false));
        // Int tags pass the current field value to read, together with the tag and the optional
        // flag.
        setIActionType(jis.read(this.iActionType, 5, false));
        setSAction(jis.readString(6, false));
        setIMsgType(jis.read(this.iMsgType, 7, false));
        setIFlag(jis.read(this.iFlag, 8, false));
        setIWebActType(jis.read(this.iWebActType, 9, false));
        setSWebAction(jis.readString(10, false));
        setISensitive(jis.read(this.iSensitive, 11, false));
        setSSensitiveMsg(jis.readString(12, false));
        setIMsgCommFormatType(jis.read(this.iMsgCommFormatType, 13, false));
        
        // Struct prototype for tag 14, created once and then shared by every instance.
        if (null == cache_tSrcUser) {
        	cache_tSrcUser = new UserInfo();
        }
        setTSrcUser((UserInfo)jis.read(cache_tSrcUser, 14, false));
        
        // The prototype maps one empty key to a one-element list, so the reader can see both the
        // key type of the map and the element type of its lists for tag 15.
        if (null == cache_mSubscript) {
        	cache_mSubscript = new HashMap<String, ArrayList<String>>();
        	ArrayList<String> tempList = new ArrayList<String>();
        	tempList.add("");
        	cache_mSubscript.put("", tempList);
        }
        // The raw Map cast lets the decoded value be stored as Map<String, ArrayList<String>>.
        setMSubscript((Map)jis.read(cache_mSubscript, 15, false));
        
        if (null == cache_tSrcUserAttribute) {
            cache_tSrcUserAttribute = new MsgUserAttribute();
        }
        setTSrcUserAttribute((MsgUserAttribute) jis.read(cache_tSrcUserAttribute, 16, false));
        
        // Follows the same placeholder pattern as cache_mAttribute, here for tag 17.
        if (null == cache_mBizData) {
            cache_mBizData = new HashMap<String, String>();
            cache_mBizData.put("", "");
        }
        setMBizData((Map<String, String>)jis.read(cache_mBizData, 17, false));
        // Tag 18 is read last, matching the last write in writeTo.
        setSActionContent(jis.readString(18, false));
    }

    /**
     * Appends each of the 19 fields with its name to sb at the given indent level, in tag order.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        
        _ds.display(this.sTitle, "sTitle");
        _ds.display(this.sHead, "sHead");
        _ds.display(this.sBody, "sBody");
        _ds.display(this.mAttribute, "mAttribute");
        _ds.display(this.sPic, "sPic");
        _ds.display(this.iActionType, "iActionType");
        _ds.display(this.sAction, "sAction");
        _ds.display(this.iMsgType, "iMsgType");
        _ds.display(this.iFlag, "iFlag");
        _ds.display(this.iWebActType, "iWebActType");
        _ds.display(this.sWebAction, "sWebAction");
        _ds.display(this.iSensitive, "iSensitive");
        _ds.display(this.sSensitiveMsg, "sSensitiveMsg");
        _ds.display(this.iMsgCommFormatType, "iMsgCommFormatType");
        _ds.display(this.tSrcUser, "tSrcUser");
        _ds.display(this.mSubscript, "mSubscript");
        _ds.display(this.tSrcUserAttribute, "tSrcUserAttribute");
        _ds.display(this.mBizData, "mBizData");
        _ds.display(this.sActionContent, "sActionContent");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes keeps subclass instances unequal; after that, each pair of
        // fields is compared with JceUtil.equals, including the nested maps and structs.
        if (o == null || (this.getClass() != o.getClass())) {
            return false;
        }
        
        MsgCommType that = (MsgCommType) o;
        return (JceUtil.equals(this.sTitle, that.sTitle) &&
        		JceUtil.equals(this.sHead, that.sHead) &&
        		JceUtil.equals(this.sBody, that.sBody) &&
        		JceUtil.equals(this.mAttribute, that.mAttribute) &&
        		JceUtil.equals(this.sPic, that.sPic) &&
        		JceUtil.equals(this.iActionType, that.iActionType) &&
        		JceUtil.equals(this.sAction, that.sAction) &&
        		JceUtil.equals(this.iMsgType, that.iMsgType) &&
        		JceUtil.equals(this.iFlag, that.iFlag) && 
        		JceUtil.equals(this.iWebActType, that.iWebActType) &&
        		JceUtil.equals(this.sWebAction, that.sWebAction) &&
        		JceUtil.equals(this.iSensitive, that.iSensitive) &&
        		JceUtil.equals(this.sSensitiveMsg, that.sSensitiveMsg) &&
        		JceUtil.equals(this.iMsgCommFormatType, that.iMsgCommFormatType) &&
        		JceUtil.equals(this.tSrcUser, that.tSrcUser) &&
        		JceUtil.equals(this.mSubscript, that.mSubscript) &&
        		JceUtil.equals(this.tSrcUserAttribute, that.tSrcUserAttribute) &&
        		JceUtil.equals(this.mBizData, that.mBizData) &&
        		JceUtil.equals(this.sActionContent, that.sActionContent));
    }
    

    /**
     * Hashes the same 19 fields that equals compares, in the same order, and combines them with
     * Arrays.hashCode.
     */
    public int hashCode() {
        int[] _h = new int[] { JceUtil.hashCode(sTitle),
        		JceUtil.hashCode(sHead),
        		JceUtil.hashCode(sBody),
        		JceUtil.hashCode(mAttribute),
        		JceUtil.hashCode(sPic),
        		JceUtil.hashCode(iActionType),
        		JceUtil.hashCode(sAction),
        		JceUtil.hashCode(iMsgType),
        		JceUtil.hashCode(iFlag),
        		JceUtil.hashCode(iWebActType),
        		JceUtil.hashCode(sWebAction),
        		JceUtil.hashCode(iSensitive),
        		JceUtil.hashCode(sSensitiveMsg),
        		JceUtil.hashCode(iMsgCommFormatType),
        		JceUtil.hashCode(tSrcUser),
        		JceUtil.hashCode(mSubscript),
        		JceUtil.hashCode(tSrcUserAttribute),
        		JceUtil.hashCode(mBizData),
        		JceUtil.hashCode(sActionContent) };
        return Arrays.hashCode(_h);
    }

    public String fullClassName() {
        return "com.duowan.Nimo.MsgCommType";
    }
    
    public String className() {
        return "Nimo.MsgCommType";
    }

    /**
     * Returns the result of super.clone(), or null if that call throws CloneNotSupportedException.
     */
    public Object clone() {
        MsgCommType o = null;
        try {
            o = (MsgCommType) super.clone();
        } catch (CloneNotSupportedException e) {}
        return o;
    }

    /**
     * These static prototypes are used only by readFrom; each is built the first time it is needed
     * and is never reset.
     */
    @SuppressWarnings("rawtypes")
	static Map<String, String> cache_mAttribute = null;
    @SuppressWarnings("rawtypes")
	static UserInfo cache_tSrcUser = null;
    @SuppressWarnings("rawtypes")
	static Map<String, ArrayList<String>> cache_mSubscript = null;
    @SuppressWarnings("rawtypes")
	static MsgUserAttribute cache_tSrcUserAttribute = null;
    @SuppressWarnings("rawtypes")
	static Map<String, String> cache_mBizData = null;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flag) {
		// Writes the full JCE encoding as one byte array, and CREATOR decodes it back through
		// readFrom.
		JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
		
	}
}
