/*
 * Mutable holder for the settings of one switchable part type: a type code, light and dark icon
 * strings, a selection code, a list of integer slots, a body type, a display name and an optional
 * colour-info bean. It has no logic beyond plain getters and setters, so callers read and write
 * the fields directly or through the accessors. Every field starts at 0, an empty string or an
 * empty list, except the colour bean, which starts null.
 */
package com.dallevex.live.HUYA.dress.data;

import java.util.ArrayList;

public class VirtualIdolSwitchableMaterialPartTypeConfigLocalBean {
    public int iPartType = 0;
    public String sIcon = "";
    public String sDarkIcon = "";
    public int iSelectType = 0;
    /**
     * Starts as an empty list, so getvSlot cannot return null unless null is later passed to
     * setvSlot.
     */
    public ArrayList<Integer> vSlot = new ArrayList<>();
    public int iBodyType = 0;
    public String sPartTypeName = "";
    /**
     * Left null until setColorInfoLocalBean is called, so callers must check before using it.
     */
    public VirtualIdolMaterialColorInfoLocalBean colorInfoLocalBean;

    public VirtualIdolMaterialColorInfoLocalBean getColorInfoLocalBean() {
        return colorInfoLocalBean;
    }

    public int getiBodyType() {
        return iBodyType;
    }

    public int getiPartType() {
        return iPartType;
    }

    public int getiSelectType() {
        return iSelectType;
    }

    public String getsDarkIcon() {
        return sDarkIcon;
    }

    public String getsIcon() {
        return sIcon;
    }

    public String getsPartTypeName() {
        return sPartTypeName;
    }

    public ArrayList<Integer> getvSlot() {
        return vSlot;
    }

    public void setColorInfoLocalBean(VirtualIdolMaterialColorInfoLocalBean colorInfoLocalBean) {
        this.colorInfoLocalBean = colorInfoLocalBean;
    }

    public void setiBodyType(int iBodyType) {
        this.iBodyType = iBodyType;
    }

    public void setiPartType(int iPartType) {
        this.iPartType = iPartType;
    }

    public void setiSelectType(int iSelectType) {
        this.iSelectType = iSelectType;
    }

    public void setsDarkIcon(String sDarkIcon) {
        this.sDarkIcon = sDarkIcon;
    }

    public void setsIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public void setsPartTypeName(String sPartTypeName) {
        this.sPartTypeName = sPartTypeName;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes made through either
     * reference show in both.
     */
    public void setvSlot(ArrayList<Integer> vSlot) {
        this.vSlot = vSlot;
    }
}
