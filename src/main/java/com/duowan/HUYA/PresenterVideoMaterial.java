/*
 * Holds one node of a material tree: a type, a level and a name, plus optional lists of child
 * nodes, videos, pasters and audio items. The node is encoded to and decoded from the Jce tagged
 * format under tags 0 to 6, and writeTo and readFrom must keep the same tag for each field.
 * display, equals and hashCode cover the same seven fields. The four static cache lists are shared
 * by every instance and are built only when readFrom first needs them.
 */
package com.duowan.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class PresenterVideoMaterial extends JceStruct implements Cloneable {
    /**
     * Each cache list holds one blank element that tells the input stream which element type to
     * decode for its tag. writeTo does not use them; they serve only as templates during readFrom.
     */
    static ArrayList<PresenterVideoMaterialAudio> cache_vAudio;
    static ArrayList<PresenterVideoMaterialPaster> cache_vPaster;
    static ArrayList<PresenterVideoMaterial> cache_vSub;
    static ArrayList<PresenterVideoMaterialVideo> cache_vVideo;
    public int iType = 0;
    public int iLevel = 0;
    public String sName = "";
    /**
     * Children are of this same type, so a material can nest to any depth, and readFrom decodes
     * them through the cache_vSub template.
     */
    public ArrayList<PresenterVideoMaterial> vSub = null;
    public ArrayList<PresenterVideoMaterialVideo> vVideo = null;
    public ArrayList<PresenterVideoMaterialPaster> vPaster = null;
    public ArrayList<PresenterVideoMaterialAudio> vAudio = null;

    /**
     * Passes the field initialisers through the setters, which leaves 0, 0, an empty name and four
     * null lists.
     */
    public PresenterVideoMaterial() {
        setIType(this.iType);
        setILevel(this.iLevel);
        setSName(this.sName);
        setVSub(this.vSub);
        setVVideo(this.vVideo);
        setVPaster(this.vPaster);
        setVAudio(this.vAudio);
    }

    /**
     * Each argument is stored as given through its setter, and the lists are kept by reference.
     */
    public PresenterVideoMaterial(int iType, int iLevel, String sName, ArrayList<PresenterVideoMaterial> vSub, ArrayList<PresenterVideoMaterialVideo> vVideo, ArrayList<PresenterVideoMaterialPaster> vPaster, ArrayList<PresenterVideoMaterialAudio> vAudio) {
        setIType(iType);
        setILevel(iLevel);
        setSName(sName);
        setVSub(vSub);
        setVVideo(vVideo);
        setVPaster(vPaster);
        setVAudio(vAudio);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    /**
     * Gives the name without the Java package prefix, while fullClassName adds it.
     */
    public String className() {
        return "HUYA.PresenterVideoMaterial";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.PresenterVideoMaterial";
    }

    public int getIType() {
        return this.iType;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public int getILevel() {
        return this.iLevel;
    }

    public void setILevel(int iLevel) {
        this.iLevel = iLevel;
    }

    public String getSName() {
        return this.sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public ArrayList<PresenterVideoMaterial> getVSub() {
        return this.vSub;
    }

    public void setVSub(ArrayList<PresenterVideoMaterial> vSub) {
        this.vSub = vSub;
    }

    public ArrayList<PresenterVideoMaterialVideo> getVVideo() {
        return this.vVideo;
    }

    public void setVVideo(ArrayList<PresenterVideoMaterialVideo> vVideo) {
        this.vVideo = vVideo;
    }

    public ArrayList<PresenterVideoMaterialPaster> getVPaster() {
        return this.vPaster;
    }

    public void setVPaster(ArrayList<PresenterVideoMaterialPaster> vPaster) {
        this.vPaster = vPaster;
    }

    public ArrayList<PresenterVideoMaterialAudio> getVAudio() {
        return this.vAudio;
    }

    public void setVAudio(ArrayList<PresenterVideoMaterialAudio> vAudio) {
        this.vAudio = vAudio;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iType, 0);
        _os.write(this.iLevel, 1);
        if (this.sName != null) {
            _os.write(this.sName, 2);
        }
        if (this.vSub != null) {
            _os.write(this.vSub, 3);
        }
        if (this.vVideo != null) {
            _os.write(this.vVideo, 4);
        }
        if (this.vPaster != null) {
            _os.write(this.vPaster, 5);
        }
        if (this.vAudio != null) {
            _os.write(this.vAudio, 6);
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // Appends each field with its label at the given indent level, in tag order.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iType, "iType");
        _ds.display(this.iLevel, "iLevel");
        _ds.display(this.sName, "sName");
        _ds.display(this.vSub, "vSub");
        _ds.display(this.vVideo, "vVideo");
        _ds.display(this.vPaster, "vPaster");
        _ds.display(this.vAudio, "vAudio");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals one of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PresenterVideoMaterial other = (PresenterVideoMaterial) o;
        // All seven fields must match. The lists are compared with JceUtil.equals, which includes
        // the nested child nodes.
        if (JceUtil.equals(this.iType, other.iType) && JceUtil.equals(this.iLevel, other.iLevel) && JceUtil.equals(this.sName, other.sName) && JceUtil.equals(this.vSub, other.vSub) && JceUtil.equals(this.vVideo, other.vVideo) && JceUtil.equals(this.vPaster, other.vPaster) && JceUtil.equals(this.vAudio, other.vAudio)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The per-field hashes are combined with Arrays.hashCode, which starts at 1 and folds in
        // each value as 31*result+h. The hash is therefore built from the same seven fields that
        // equals compares.
        int[] hashes = new int[7];
        hashes[0] = JceUtil.hashCode(this.iType);
        hashes[1] = JceUtil.hashCode(this.iLevel);
        hashes[2] = JceUtil.hashCode(this.sName);
        hashes[3] = JceUtil.hashCode(this.vSub);
        hashes[4] = JceUtil.hashCode(this.vVideo);
        hashes[5] = JceUtil.hashCode(this.vPaster);
        hashes[6] = JceUtil.hashCode(this.vAudio);
        return Arrays.hashCode(hashes);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The current value is passed as the default, so a missing tag 0 or 1 leaves iType or
        // iLevel unchanged; a freshly built object keeps 0.
        setIType(_is.read(this.iType, 0, false));
        setILevel(_is.read(this.iLevel, 1, false));
        setSName(_is.readString(2, false));
        // Created once and reused for all later reads. Its single blank PresenterVideoMaterial
        // only names the element type, and building it does not recurse because the constructor
        // creates no cache.
        if (cache_vSub == null) {
            cache_vSub = new ArrayList<>();
            cache_vSub.add(new PresenterVideoMaterial());
        }
        // The raw ArrayList cast is unchecked; the element type comes from the template in
        // cache_vSub.
        setVSub((ArrayList) _is.read(cache_vSub, 3, false));
        if (cache_vVideo == null) {
            cache_vVideo = new ArrayList<>();
            cache_vVideo.add(new PresenterVideoMaterialVideo());
        }
        setVVideo((ArrayList) _is.read(cache_vVideo, 4, false));
        if (cache_vPaster == null) {
            cache_vPaster = new ArrayList<>();
            cache_vPaster.add(new PresenterVideoMaterialPaster());
        }
        setVPaster((ArrayList) _is.read(cache_vPaster, 5, false));
        if (cache_vAudio == null) {
            cache_vAudio = new ArrayList<>();
            cache_vAudio.add(new PresenterVideoMaterialAudio());
        }
        setVAudio((ArrayList) _is.read(cache_vAudio, 6, false));
    }
}
