/*
 * Holds one level-up notice as a JCE struct: a message ID, the level reached, a privilege flag and
 * a list of AnchorPrivilegeConfig entries. writeTo and readFrom move the four fields through JCE
 * tags 0 to 3 in the same order, and display prints them under their field names. On its first
 * call, readFrom builds a one-element static list so the stream knows which element type to
 * decode. AnchorLevelUpMsgRsp carries these messages both in its list and as a single nested
 * struct.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class AnchorLevelUpMsg extends JceStruct implements Cloneable {

    /**
     * 消息ID
     */
    public long lMsgID = 0;

    /**
     * 新主播等级
     */
    public int iToLevel = 0;
    /**
     * 是否有新主播权限
     */
    public boolean bNewPrivilege = true;
    /**
     * 主播权限内容
     */
    public java.util.ArrayList<AnchorPrivilegeConfig> vPrivilege = null;

    /**
     * The setters receive the field initializers, so a new instance starts with ID 0, level 0,
     * bNewPrivilege true and a null privilege list.
     */
    public AnchorLevelUpMsg() {
        setLMsgID(lMsgID);
        setIToLevel(iToLevel);
        setBNewPrivilege(bNewPrivilege);
        setVPrivilege(vPrivilege);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // super.clone copies the fields one by one, so the clone shares the same vPrivilege
            // list with this instance.
            o = super.clone();
        } catch (CloneNotSupportedException e) {

        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof means an instance only equals objects of
        // exactly this class.
        if (o == null || getClass() != o.getClass()) return false;
        AnchorLevelUpMsg t = (AnchorLevelUpMsg) o;
        return (JceUtil.equals(lMsgID, t.lMsgID))
                && (JceUtil.equals(iToLevel, t.iToLevel))
                && (JceUtil.equals(bNewPrivilege, t.bNewPrivilege))
                && (JceUtil.equals(vPrivilege, t.vPrivilege));
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0 after the stack trace of a locally thrown exception is
        // printed, so objects that equals accepts still share a hash.
        try {
            throw new Exception("Need define key first!");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(lMsgID, "lMsgID");
        _ds.display(iToLevel, "iToLevel");
        _ds.display(bNewPrivilege, "bNewPrivilege");
        _ds.display(vPrivilege, "vPrivilege");
    }

    public long getLMsgID() {
        return lMsgID;
    }

    public void setLMsgID(long lMsgID) {
        this.lMsgID = lMsgID;
    }

    public int getIToLevel() {
        return iToLevel;
    }

    public void setIToLevel(int iToLevel) {
        this.iToLevel = iToLevel;
    }

    public boolean getBNewPrivilege() {
        return bNewPrivilege;
    }

    public void setBNewPrivilege(boolean bNewPrivilege) {
        this.bNewPrivilege = bNewPrivilege;
    }

    public java.util.ArrayList<AnchorPrivilegeConfig> getVPrivilege() {
        return vPrivilege;
    }

    public void setVPrivilege(java.util.ArrayList<AnchorPrivilegeConfig> vPrivilege) {
        this.vPrivilege = vPrivilege;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes the current field value as its default, and the false flag makes every
        // tag optional, so a field whose tag is absent keeps its value.
        this.setLMsgID(_is.read(lMsgID, 0, false));
        this.setIToLevel(_is.read(iToLevel, 1, false));
        this.setBNewPrivilege(_is.read(bNewPrivilege, 2, false));

        // The single AnchorPrivilegeConfig in this static list serves as an element template that
        // tells the decoder what to build; it is created once and shared by all instances.
        if (null == cache_vPrivilege) {
            cache_vPrivilege = new java.util.ArrayList<AnchorPrivilegeConfig>();
            AnchorPrivilegeConfig t = new AnchorPrivilegeConfig();
            cache_vPrivilege.add(t);
        }
        this.setVPrivilege((java.util.ArrayList<AnchorPrivilegeConfig>) _is.read(cache_vPrivilege, 3, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(lMsgID, 0);
        _os.write(iToLevel, 1);
        _os.write(bNewPrivilege, 2);

        // A null list writes no tag 3, whereas the three primitive fields are written every time.
        if (null != vPrivilege) {
            _os.write(vPrivilege, 3);
        }
    }

    /**
     * Stays null until the first readFrom call fills it with the one-element template.
     */
    static java.util.ArrayList<AnchorPrivilegeConfig> cache_vPrivilege;

    public String className() {
        return "Nimo.AnchorLevelUpMsg";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.AnchorLevelUpMsg";
    }

    public AnchorLevelUpMsg(long lMsgID, int iToLevel, boolean bNewPrivilege, java.util.ArrayList<AnchorPrivilegeConfig> vPrivilege) {
        this.setLMsgID(lMsgID);
        this.setIToLevel(iToLevel);
        this.setBNewPrivilege(bNewPrivilege);
        this.setVPrivilege(vPrivilege);
    }

}
