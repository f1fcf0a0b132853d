/*
 * Request for one page of materials, encoded in the JCE tagged format. writeTo emits tId, lPkgId,
 * iMaterialType, sFirstClassId, sSecondClassId and iPage under tags 0 to 5, and readFrom decodes
 * the same tags back through the setters. display, equals and hashCode walk the same six fields in
 * tag order, so a new field must be added to all five methods with a matching tag.
 */
package com.duowan.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 获取类下一页
 */
public class GetVideoSDKMaterialListReq extends JceStruct implements Cloneable {
    /**
     * Shared by every instance and created on the first readFrom. It only tells the stream which
     * struct type to build for tag 0.
     */
    static UserId cache_tId;
    /**
     * 用户id
     */
    public UserId tId = null;
    /**
     * 资源包ID
     */
    public long lPkgId = 0;
    /**
     * 素材类型
     */
    public int iMaterialType = 0;
    /**
     * 一级分类ID
     */
    public String sFirstClassId = "";
    /**
     * 二级分类ID
     */
    public String sSecondClassId = "";
    /**
     * 当前查询页
     */
    public int iPage = 0;

    /**
     * Passes each field's declared default through its setter, so a new request has a null tId,
     * zero numbers and empty strings.
     */
    public GetVideoSDKMaterialListReq() {
        setTId(this.tId);
        setLPkgId(this.lPkgId);
        setIMaterialType(this.iMaterialType);
        setSFirstClassId(this.sFirstClassId);
        setSSecondClassId(this.sSecondClassId);
        setIPage(this.iPage);
    }

    @Override
    public Object clone() {
        // Object.clone makes a shallow copy, so the clone shares the same UserId and String
        // objects. Null is returned only if cloning is refused.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tId, "tId");
        jceDisplayer.display(this.lPkgId, "lPkgId");
        jceDisplayer.display(this.iMaterialType, "iMaterialType");
        jceDisplayer.display(this.sFirstClassId, "sFirstClassId");
        jceDisplayer.display(this.sSecondClassId, "sSecondClassId");
        jceDisplayer.display(this.iPage, "iPage");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain request.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetVideoSDKMaterialListReq getVideoSDKMaterialListReq = (GetVideoSDKMaterialListReq) obj;
        if (JceUtil.equals(this.tId, getVideoSDKMaterialListReq.tId) && JceUtil.equals(this.lPkgId, getVideoSDKMaterialListReq.lPkgId) && JceUtil.equals(this.iMaterialType, getVideoSDKMaterialListReq.iMaterialType) && JceUtil.equals(this.sFirstClassId, getVideoSDKMaterialListReq.sFirstClassId) && JceUtil.equals(this.sSecondClassId, getVideoSDKMaterialListReq.sSecondClassId) && JceUtil.equals(this.iPage, getVideoSDKMaterialListReq.iPage)) {
            return true;
        }
        return false;
    }

    public int getIMaterialType() {
        return this.iMaterialType;
    }

    public int getIPage() {
        return this.iPage;
    }

    public long getLPkgId() {
        return this.lPkgId;
    }

    public String getSFirstClassId() {
        return this.sFirstClassId;
    }

    public String getSSecondClassId() {
        return this.sSecondClassId;
    }

    public UserId getTId() {
        return this.tId;
    }

    public int hashCode() {
        // The six per-field hashes are combined in the same order that equals compares them, so
        // equal requests also get equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.lPkgId), JceUtil.hashCode(this.iMaterialType), JceUtil.hashCode(this.sFirstClassId), JceUtil.hashCode(this.sSecondClassId), JceUtil.hashCode(this.iPage)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        // For the numeric reads the current field value is passed as the fallback, so a tag
        // missing from the input leaves that field unchanged.
        setTId((UserId) jceInputStream.read(cache_tId, 0, false));
        setLPkgId(jceInputStream.read(this.lPkgId, 1, false));
        setIMaterialType(jceInputStream.read(this.iMaterialType, 2, false));
        // The string reads take no fallback argument, unlike the numeric reads around them.
        setSFirstClassId(jceInputStream.readString(3, false));
        setSSecondClassId(jceInputStream.readString(4, false));
        setIPage(jceInputStream.read(this.iPage, 5, false));
    }

    public void setIMaterialType(int materialType) {
        this.iMaterialType = materialType;
    }

    public void setIPage(int page) {
        this.iPage = page;
    }

    public void setLPkgId(long pkgId) {
        this.lPkgId = pkgId;
    }

    public void setSFirstClassId(String firstClassId) {
        this.sFirstClassId = firstClassId;
    }

    public void setSSecondClassId(String secondClassId) {
        this.sSecondClassId = secondClassId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // tId and the two strings are written only when non-null, and the numbers are always
        // written. For example, a request with a null sFirstClassId is sent with tags 0, 1, 2, 4
        // and 5.
        if (this.tId != null) {
            jceOutputStream.write(this.tId, 0);
        }
        jceOutputStream.write(this.lPkgId, 1);
        jceOutputStream.write(this.iMaterialType, 2);
        if (this.sFirstClassId != null) {
            jceOutputStream.write(this.sFirstClassId, 3);
        }
        if (this.sSecondClassId != null) {
            jceOutputStream.write(this.sSecondClassId, 4);
        }
        jceOutputStream.write(this.iPage, 5);
    }

    /**
     * Stores every argument through its setter without checks, so a null tId or null string is
     * accepted and later left out by writeTo.
     */
    public GetVideoSDKMaterialListReq(UserId tId, long pkgId, int materialType, String firstClassId, String secondClassId, int page) {
        setTId(tId);
        setLPkgId(pkgId);
        setIMaterialType(materialType);
        setSFirstClassId(firstClassId);
        setSSecondClassId(secondClassId);
        setIPage(page);
    }

    public String className() {
        return "HUYA.GetVideoSDKMaterialListReq";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.GetVideoSDKMaterialListReq";
    }
}
