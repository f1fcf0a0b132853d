/*
 * Describes one presenter resource and converts it to and from JCE tagged bytes. The resource is
 * an id plus a name, a description, icon and file links, a file MD5, terminal content and two
 * nested lists. writeTo emits tags 0 to 8 and skips any null string or list. readFrom reads the
 * same tags and uses two static one-element template lists to tell the stream which element type
 * each list holds. Parcelable support wraps the same encoding in a single byte array, and equals,
 * hashCode and display all cover the nine fields in tag order.
 */
package com.duowan.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class PresenterResourceConf extends JceStruct implements Cloneable, Parcelable {

    /**
     * 唯一ID
     */
    public int iId = 0;

    /**
     * 名字
     */
    public String sName = "";

    /**
     * 描述
     */
    public String sDesc = "";

    /**
     * icon地址
     */
    public String sIconUrl = "";

    /**
     * 文件下载地址
     */
    public String sFileUrl = "";

    /**
     * 文件md5
     */
    public String sFileMD5 = "";

    /**
     * 额外文件列表
     */
    public ArrayList<ResourceExtFile> vExtFile = null;

    /**
     * 终端内容
     */
    public String sTerminalContent = "";

    /**
     * 标签信息列表
     */
    public ArrayList<ResourceTagInfo> vTagInfo = null;

    /**
     * Strings start empty and both lists start null. writeTo on a fresh instance therefore writes
     * tag 0 and the six empty strings but omits tags 6 and 8.
     */
    public PresenterResourceConf() {
    }

    public PresenterResourceConf(int iId, String sName, String sDesc, String sIconUrl, String sFileUrl, String sFileMD5, ArrayList<ResourceExtFile> vExtFile, String sTerminalContent, ArrayList<ResourceTagInfo> vTagInfo) {
        this.iId = iId;
        this.sName = sName;
        this.sDesc = sDesc;
        this.sIconUrl = sIconUrl;
        this.sFileUrl = sFileUrl;
        this.sFileMD5 = sFileMD5;
        this.vExtFile = vExtFile;
        this.sTerminalContent = sTerminalContent;
        this.vTagInfo = vTagInfo;
    }

    /**
     * The copy is shallow: vExtFile and vTagInfo point at the same lists as the original, so
     * changing a list through one object shows in the other. Strings are immutable and need no
     * copy.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "HUYA.PresenterResourceConf";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.PresenterResourceConf";
    }

    /**
     * All nine fields travel as one JCE byte array produced by writeTo, so a null list simply has
     * no tag in that array.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PresenterResourceConf> CREATOR = new Parcelable.Creator<PresenterResourceConf>() {
        @Override
        public PresenterResourceConf createFromParcel(Parcel parcel) {
            // Decodes the byte array from writeToParcel onto a new default instance. The parcel
            // must have been written by writeToParcel, since nothing else records its layout.
            byte[] buf = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            PresenterResourceConf _obj = new PresenterResourceConf();
            _obj.readFrom(jis);
            return _obj;
        }

        @Override
        public PresenterResourceConf[] newArray(int size) {
            return new PresenterResourceConf[size];
        }
    };

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.iId, "iId");
        _os.display(this.sName, "sName");
        _os.display(this.sDesc, "sDesc");
        _os.display(this.sIconUrl, "sIconUrl");
        _os.display(this.sFileUrl, "sFileUrl");
        _os.display(this.sFileMD5, "sFileMD5");
        _os.display(this.vExtFile, "vExtFile");
        _os.display(this.sTerminalContent, "sTerminalContent");
        _os.display(this.vTagInfo, "vTagInfo");
    }

    /**
     * The lists are compared through JceUtil.equals alongside the scalars. getClass is used, so
     * subclasses never compare equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        PresenterResourceConf t = (PresenterResourceConf) o;
        return (
                JceUtil.equals(this.iId, t.iId)
                        && JceUtil.equals(this.sName, t.sName)
                        && JceUtil.equals(this.sDesc, t.sDesc)
                        && JceUtil.equals(this.sIconUrl, t.sIconUrl)
                        && JceUtil.equals(this.sFileUrl, t.sFileUrl)
                        && JceUtil.equals(this.sFileMD5, t.sFileMD5)
                        && JceUtil.equals(this.vExtFile, t.vExtFile)
                        && JceUtil.equals(this.sTerminalContent, t.sTerminalContent)
                        && JceUtil.equals(this.vTagInfo, t.vTagInfo)
        );
    }

    /**
     * Covers the same nine fields as equals, so objects that are equal hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.iId),
                JceUtil.hashCode(this.sName),
                JceUtil.hashCode(this.sDesc),
                JceUtil.hashCode(this.sIconUrl),
                JceUtil.hashCode(this.sFileUrl),
                JceUtil.hashCode(this.sFileMD5),
                JceUtil.hashCode(this.vExtFile),
                JceUtil.hashCode(this.sTerminalContent),
                JceUtil.hashCode(this.vTagInfo)
        });
    }

    /**
     * iId is always written. Every other field goes through a null check, so a null value leaves
     * its tag out of the output rather than writing an empty value.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iId, 0);
        {
            String __var = this.sName;
            if (null != __var) {
                _os.write(__var, 1);
            }
        }
        {
            String __var = this.sDesc;
            if (null != __var) {
                _os.write(__var, 2);
            }
        }
        {
            String __var = this.sIconUrl;
            if (null != __var) {
                _os.write(__var, 3);
            }
        }
        {
            String __var = this.sFileUrl;
            if (null != __var) {
                _os.write(__var, 4);
            }
        }
        {
            String __var = this.sFileMD5;
            if (null != __var) {
                _os.write(__var, 5);
            }
        }
        {
            ArrayList<ResourceExtFile> __var = this.vExtFile;
            if (null != __var) {
                _os.write(__var, 6);
            }
        }
        {
            String __var = this.sTerminalContent;
            if (null != __var) {
                _os.write(__var, 7);
            }
        }
        {
            ArrayList<ResourceTagInfo> __var = this.vTagInfo;
            if (null != __var) {
                _os.write(__var, 8);
            }
        }
    }

    /**
     * These template lists are shared by all instances. Each holds one default element that tells
     * readFrom which element type to decode for tags 6 and 8. They are built on first use and not
     * changed afterwards.
     */
    static ArrayList<ResourceExtFile> cache_vExtFile;
    static ArrayList<ResourceTagInfo> cache_vTagInfo;

    /**
     * Tags are read in the same order and numbering that writeTo uses. None is required, so data
     * that lacks some tags does not fail to decode.
     */
    public void readFrom(JceInputStream _is) {
        this.iId = _is.read(this.iId, 0, false);
        // Unlike the iId read, the string reads pass no fallback value. The field takes whatever
        // readString returns for tag 1, and the same holds for tags 2 to 5 and 7.
        this.sName = _is.readString(1, false);
        this.sDesc = _is.readString(2, false);
        this.sIconUrl = _is.readString(3, false);
        this.sFileUrl = _is.readString(4, false);
        this.sFileMD5 = _is.readString(5, false);
        // Built once on the first read, after which later reads reuse the same template. The
        // element must be a ResourceExtFile for the decoded list to hold that type.
        if (null == cache_vExtFile) {
            cache_vExtFile = new ArrayList<>();
            ResourceExtFile __var = new ResourceExtFile();
            cache_vExtFile.add(__var);
        }
        // The cast is needed because read returns a general object. The template serves only as
        // the type hint for the elements.
        this.vExtFile = (ArrayList<ResourceExtFile>) _is.read(cache_vExtFile, 6, false);
        this.sTerminalContent = _is.readString(7, false);
        // Same lazy template pattern as for tag 6, here with a ResourceTagInfo element.
        if (null == cache_vTagInfo) {
            cache_vTagInfo = new ArrayList<>();
            ResourceTagInfo __var = new ResourceTagInfo();
            cache_vTagInfo.add(__var);
        }
        this.vTagInfo = (ArrayList<ResourceTagInfo>) _is.read(cache_vTagInfo, 8, false);
    }
}
