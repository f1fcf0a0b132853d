/*
 * Holds one recommended game record and converts it to and from a tagged JCE byte stream and an
 * Android Parcel. writeTo puts each of the thirteen fields under a fixed tag from 0 to 12, and
 * readFrom reads the same tags back, so the two must stay in step. The Parcel methods wrap that
 * pair as a single byte array. equals and hashCode compare and hash all thirteen fields in tag
 * order.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RecommendGameEntity extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes the one byte array written by writeToParcel through a wrapped JCE stream and
     * readFrom. The Parcel must be positioned at that array.
     */
    public static final Creator<RecommendGameEntity> CREATOR = new Creator<RecommendGameEntity>() {
        public RecommendGameEntity createFromParcel(
                Parcel _is) {
            byte[] b = _is.createByteArray();
            JceInputStream s = new JceInputStream();
            s.warp(b);
            RecommendGameEntity _o = new RecommendGameEntity();
            _o.readFrom(s);
            return _o;
        }

        public RecommendGameEntity[] newArray(int size) {
            return new RecommendGameEntity[size];
        }
    };
    public int id = 0;
    public String name = "";
    public int pos = 0;
    public int platform = 0;
    public int gameId = 0;
    public String gameName = "";
    public int businessType = 0;
    public String logo = "";
    public long updateTime = 0;
    public int clientId = 0;
    public String clientName = "";
    public String nameLang = "";
    public int templateType = 0;

    /**
     * Passes each declared default back through its setter, so a new instance starts with zeros
     * and empty strings.
     */
    public RecommendGameEntity() {
        setId(this.id);
        setName(this.name);
        setPos(this.pos);
        setPlatform(this.platform);
        setGameId(this.gameId);
        setGameName(this.gameName);
        setBusinessType(this.businessType);
        setLogo(this.logo);
        setUpdateTime(this.updateTime);
        setClientId(this.clientId);
        setClientName(this.clientName);
        setNameLang(this.nameLang);
        setTemplateType(this.templateType);
    }

    /**
     * Stores every argument through its setter with no checks. A null string is kept as given and
     * later makes writeTo skip that tag.
     */
    public RecommendGameEntity(int id, String name, int pos, int platform, int gameId, String gameName, int businessType, String logo, long updateTime, int clientId, String clientName, String nameLang, int templateType) {
        setId(id);
        setName(name);
        setPos(pos);
        setPlatform(platform);
        setGameId(gameId);
        setGameName(gameName);
        setBusinessType(businessType);
        setLogo(logo);
        setUpdateTime(updateTime);
        setClientId(clientId);
        setClientName(clientName);
        setNameLang(nameLang);
        setTemplateType(templateType);
    }

    /**
     * Object.clone copies fields shallowly. Every field here is a primitive or an immutable
     * String, so the copy shares no mutable state with the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Returns the JCE-side struct name, which differs from the Java path given by fullClassName.
     */
    public String className() {
        return "NimoBuss.RecommendGameEntity";
    }

    /**
     * Appends each field with its label to the builder in tag order at the given indent level, for
     * debug output.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.id, "id");
        _ds.display(this.name, "name");
        _ds.display(this.pos, "pos");
        _ds.display(this.platform, "platform");
        _ds.display(this.gameId, "gameId");
        _ds.display(this.gameName, "gameName");
        _ds.display(this.businessType, "businessType");
        _ds.display(this.logo, "logo");
        _ds.display(this.updateTime, "updateTime");
        _ds.display(this.clientId, "clientId");
        _ds.display(this.clientName, "clientName");
        _ds.display(this.nameLang, "nameLang");
        _ds.display(this.templateType, "templateType");
    }

    /**
     * Returns true only for the same class with all thirteen fields matching under JceUtil.equals.
     * The negated conjunction and the inverted ternary cancel out.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecommendGameEntity t = (RecommendGameEntity) o;
        return !(JceUtil.equals(this.id, t.id) && JceUtil.equals(this.name, t.name) && JceUtil.equals(this.pos, t.pos) && JceUtil.equals(this.platform, t.platform) && JceUtil.equals(this.gameId, t.gameId) && JceUtil.equals(this.gameName, t.gameName) && JceUtil.equals(this.businessType, t.businessType) && JceUtil.equals(this.logo, t.logo) && JceUtil.equals(this.updateTime, t.updateTime) && JceUtil.equals(this.clientId, t.clientId) && JceUtil.equals(this.clientName, t.clientName) && JceUtil.equals(this.nameLang, t.nameLang) && JceUtil.equals(this.templateType, t.templateType)) ? false : true;
    }

    public int getBusinessType() {
        return this.businessType;
    }

    public int getClientId() {
        return this.clientId;
    }

    public String getClientName() {
        return this.clientName;
    }

    public int getGameId() {
        return this.gameId;
    }

    public String getGameName() {
        return this.gameName;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.RecommendGameEntity";
    }

    public int getId() {
        return this.id;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getName() {
        return this.name;
    }

    public String getNameLang() {
        return this.nameLang;
    }

    public int getPlatform() {
        return this.platform;
    }

    public int getPos() {
        return this.pos;
    }

    public int getTemplateType() {
        return this.templateType;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Uses one slot per tag over the same thirteen fields that equals compares, then combines them
     * with Arrays.hashCode. Add any new field to both methods.
     */
    public int hashCode() {
        int[] fieldHashes = new int[13];
        fieldHashes[0] = JceUtil.hashCode(this.id);
        fieldHashes[1] = JceUtil.hashCode(this.name);
        fieldHashes[2] = JceUtil.hashCode(this.pos);
        fieldHashes[3] = JceUtil.hashCode(this.platform);
        fieldHashes[4] = JceUtil.hashCode(this.gameId);
        fieldHashes[5] = JceUtil.hashCode(this.gameName);
        fieldHashes[6] = JceUtil.hashCode(this.businessType);
        fieldHashes[7] = JceUtil.hashCode(this.logo);
        fieldHashes[8] = JceUtil.hashCode(this.updateTime);
        fieldHashes[9] = JceUtil.hashCode(this.clientId);
        fieldHashes[10] = JceUtil.hashCode(this.clientName);
        fieldHashes[11] = JceUtil.hashCode(this.nameLang);
        fieldHashes[12] = JceUtil.hashCode(this.templateType);
        return Arrays.hashCode(fieldHashes);
    }

    /**
     * Reads tags 0 to 12, none required. Numeric reads get the field's current value back when the
     * tag is absent, so a fresh entity keeps zero. The string reads take no fallback value.
     */
    public void readFrom(JceInputStream _is) {
        setId(_is.read(this.id, 0, false));
        setName(_is.readString(1, false));
        setPos(_is.read(this.pos, 2, false));
        setPlatform(_is.read(this.platform, 3, false));
        setGameId(_is.read(this.gameId, 4, false));
        setGameName(_is.readString(5, false));
        setBusinessType(_is.read(this.businessType, 6, false));
        setLogo(_is.readString(7, false));
        setUpdateTime(_is.read(this.updateTime, 8, false));
        setClientId(_is.read(this.clientId, 9, false));
        setClientName(_is.readString(10, false));
        setNameLang(_is.readString(11, false));
        setTemplateType(_is.read(this.templateType, 12, false));
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameLang(String nameLang) {
        this.nameLang = nameLang;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Tags here must match readFrom one for one. Numbers are always written, but a null string is
     * skipped, so a null gameName leaves tag 5 out of the stream.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.id, 0);
        if (this.name != null) {
            _os.write(this.name, 1);
        }
        _os.write(this.pos, 2);
        _os.write(this.platform, 3);
        _os.write(this.gameId, 4);
        if (this.gameName != null) {
            _os.write(this.gameName, 5);
        }
        _os.write(this.businessType, 6);
        if (this.logo != null) {
            _os.write(this.logo, 7);
        }
        _os.write(this.updateTime, 8);
        _os.write(this.clientId, 9);
        if (this.clientName != null) {
            _os.write(this.clientName, 10);
        }
        if (this.nameLang != null) {
            _os.write(this.nameLang, 11);
        }
        _os.write(this.templateType, 12);
    }

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo and stores the bytes as one array, which is the form CREATOR
     * reads back. The flag is ignored.
     */
    public void writeToParcel(Parcel _os, int flag) {
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        _os.writeByteArray(output.toByteArray());
    }

}
