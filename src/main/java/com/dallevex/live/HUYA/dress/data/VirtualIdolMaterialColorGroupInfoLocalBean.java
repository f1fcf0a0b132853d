/*
 * One colour entry for a material, given as hue, saturation and value floats and serialised as a
 * JCE struct. A png file name and a grid index are kept only in memory.
 */
package com.dallevex.live.HUYA.dress.data;

import com.duowan.auk.NoProguard;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

import java.util.Objects;

public class VirtualIdolMaterialColorGroupInfoLocalBean extends JceStruct implements NoProguard {


    public VirtualIdolMaterialColorGroupInfoLocalBean() {
    }

    /**
     * Compares only the three HSV floats via Float.compare, so NaN matches NaN but 0.0f and -0.0f
     * differ. pngFileName and texIndex are ignored, so entries that point at different files still
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VirtualIdolMaterialColorGroupInfoLocalBean that = (VirtualIdolMaterialColorGroupInfoLocalBean) o;
        return Float.compare(that.iHue, iHue) == 0 &&
                Float.compare(that.iSaturation, iSaturation) == 0 &&
                Float.compare(that.iValue, iValue) == 0;
    }

    /**
     * Uses the same three floats as equals, so equal entries always hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(iHue, iSaturation, iValue);
    }

    public float iHue = 0.0f;
    public float iSaturation = 0.0f;
    public float iValue = 0.0f;

    /**
     * 主题色转换成的png文件名
     */
    private String pngFileName;

    /**
     * 稀疏lut采样图的二行x二列网格索引值
     */
    private int texIndex;

    public String getPngFileName() {
        return pngFileName;
    }

    public void setPngFileName(String pngFileName) {
        this.pngFileName = pngFileName;
    }

    public int getTexIndex() {
        return texIndex;
    }

    public void setTexIndex(int texIndex) {
        this.texIndex = texIndex;
    }

    /**
     * Carries hue, saturation and value as tags 0, 1 and 2 when the color info is written to JCE or
     * a parcel; pngFileName and texIndex are not carried.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(iHue, 0);
        _os.write(iSaturation, 1);
        _os.write(iValue, 2);
    }

    /**
     * Reads tags 0, 1 and 2 in the order writeTo writes them; pngFileName and texIndex keep
     * whatever values they already had.
     */
    public void readFrom(JceInputStream _is) {
        iHue = _is.read(iHue, 0, false);
        iSaturation = _is.read(iSaturation, 1, false);
        iValue = _is.read(iValue, 2, false);
    }
}
