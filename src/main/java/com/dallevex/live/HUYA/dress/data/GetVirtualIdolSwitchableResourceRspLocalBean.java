/*
 * Holds the switchable base materials and suits of a virtual idol as two public lists, with
 * equality and hashing defined over both lists through JceUtil.
 */
package com.dallevex.live.HUYA.dress.data;

import com.duowan.auk.NoProguard;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetVirtualIdolSwitchableResourceRspLocalBean implements NoProguard{

    /**
     * Field initialisers run before this body, so setVSuit(vSuit) passes back the field's own null
     * and both lists end up null.
     */
    public GetVirtualIdolSwitchableResourceRspLocalBean() {
        setVMaterial(null);
        setVSuit(vSuit);
    }

    public GetVirtualIdolSwitchableResourceRspLocalBean(
            ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> vMaterial,
            ArrayList<VirtualIdolSwitchableSuitInfoLocalBean> vSuit) {
        setVMaterial(vMaterial);
        setVSuit(vSuit);
    }

    /**
     * Makes a shallow copy through Object.clone that shares both lists with the original; if
     * CloneNotSupportedException is thrown it is caught and null is returned instead.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass instance never equals a base instance.
        if (o == null || getClass() != o.getClass()) return false;
        GetVirtualIdolSwitchableResourceRspLocalBean that = (GetVirtualIdolSwitchableResourceRspLocalBean) o;
        return (JceUtil.equals(vMaterial, that.vMaterial)) && (JceUtil.equals(vSuit, that.vSuit));
    }

    /**
     * Combines the per-list hashes in order with Arrays.hashCode, over the same two fields that
     * equals compares.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(vMaterial), JceUtil.hashCode(vSuit)});
    }

    public ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> vMaterial = null;// 基础材质
    public ArrayList<VirtualIdolSwitchableSuitInfoLocalBean> vSuit = null;// 套装

    public ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> getVMaterial() {
        return vMaterial;
    }

    public ArrayList<VirtualIdolSwitchableSuitInfoLocalBean> getVSuit() {
        return vSuit;
    }


    public void setVMaterial(ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> vMaterial) {
        this.vMaterial = vMaterial;
    }

    public void setVSuit(ArrayList<VirtualIdolSwitchableSuitInfoLocalBean> vSuit) {
        this.vSuit = vSuit;
    }
}
