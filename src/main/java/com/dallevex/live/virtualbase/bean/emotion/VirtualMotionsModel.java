/*
 * Groups motion file entries by motion type, with one public list per type that stays null until
 * it is set or filled from outside. Setters return this, so several lists can be set in one
 * chained call. getAllModel flattens every non-null list into one new list for callers that need
 * all motions at once, and it leaves the stored lists unchanged.
 */
package com.dallevex.live.virtualbase.bean.emotion;

import com.dallevex.live.virtualbase.util.VirtualNoProguard;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   :动作文件类
 * </pre>
 */
public class VirtualMotionsModel implements VirtualNoProguard {
    /** 愤怒 */
    public List<VirtualMotionPathModel> fennu;
    /** 生气 */
    public List<VirtualMotionPathModel> shengqi;
    /**
     * niuhan and ganna carry no label in the declarations, but getAllModel includes them like the
     * others.
     */
    public List<VirtualMotionPathModel> niuhan;
    public List<VirtualMotionPathModel> ganna;
    /** 尴尬 */
    public List<VirtualMotionPathModel> ganga;
    /** 欢迎 */
    public List<VirtualMotionPathModel> huanyin;
    /** 比心 */
    public List<VirtualMotionPathModel> bixin;
    /** 伤心 */
    public List<VirtualMotionPathModel> shangxin;
    /** 感谢 */
    public List<VirtualMotionPathModel> ganxie;
    /** 开心 */
    public List<VirtualMotionPathModel> kaixin;
    /** 悲伤 */
    public List<VirtualMotionPathModel> beishang;

    /** 待机 */
    public List<VirtualMotionPathModel> Idle;//动作类型:待机类

    /**
     * Stores the given list as is, without copying it, and returns this for chaining.
     */
    public VirtualMotionsModel setBixin(List<VirtualMotionPathModel> bixin) {
        this.bixin = bixin;
        return this;
    }

    public List<VirtualMotionPathModel> getBixin() {
        return bixin;
    }

    public VirtualMotionsModel setShangxin(List<VirtualMotionPathModel> shangxin) {
        this.shangxin = shangxin;
        return this;
    }

    /**
     * The field keeps its capitalized name Idle; only the accessor names follow the usual form.
     */
    public VirtualMotionsModel setIdle(List<VirtualMotionPathModel> idle) {
        Idle = idle;
        return this;
    }

    public List<VirtualMotionPathModel> getIdle() {
        return Idle;
    }


    public List<VirtualMotionPathModel> getFennu() {
        return fennu;
    }

    public VirtualMotionsModel setFennu(List<VirtualMotionPathModel> fennu) {
        this.fennu = fennu;
        return this;
    }

    public List<VirtualMotionPathModel> getShangxin() {
        return shangxin;
    }

    public List<VirtualMotionPathModel> getShengqi() {
        return shengqi;
    }

    public VirtualMotionsModel setShengqi(List<VirtualMotionPathModel> shengqi) {
        this.shengqi = shengqi;
        return this;
    }

    public List<VirtualMotionPathModel> getNiuhan() {
        return niuhan;
    }

    public VirtualMotionsModel setNiuhan(List<VirtualMotionPathModel> niuhan) {
        this.niuhan = niuhan;
        return this;
    }

    public List<VirtualMotionPathModel> getGanna() {
        return ganna;
    }

    public VirtualMotionsModel setGanna(List<VirtualMotionPathModel> ganna) {
        this.ganna = ganna;
        return this;
    }

    public List<VirtualMotionPathModel> getGanga() {
        return ganga;
    }

    public VirtualMotionsModel setGanga(List<VirtualMotionPathModel> ganga) {
        this.ganga = ganga;
        return this;
    }

    public List<VirtualMotionPathModel> getHuanyin() {
        return huanyin;
    }

    public VirtualMotionsModel setHuanyin(List<VirtualMotionPathModel> huanyin) {
        this.huanyin = huanyin;
        return this;
    }

    public VirtualMotionsModel setGanxie(List<VirtualMotionPathModel> ganxie) {
        this.ganxie = ganxie;
        return this;
    }

    public List<VirtualMotionPathModel> getGanxie() {
        return ganxie;
    }

    public VirtualMotionsModel setKaixin(List<VirtualMotionPathModel> kaixin) {
        this.kaixin = kaixin;
        return this;
    }

    public List<VirtualMotionPathModel> getKaixin() {
        return kaixin;
    }

    public List<VirtualMotionPathModel> getBeishang() {
        return beishang;
    }

    public VirtualMotionsModel setBeishang(List<VirtualMotionPathModel> beishang) {
        this.beishang = beishang;
        return this;
    }

    /**
     * Builds a fresh ArrayList on each call, so adding or removing entries in the result leaves
     * the stored lists untouched, though the entries themselves are the same objects.
     */
    public List<VirtualMotionPathModel> getAllModel() {
        List<VirtualMotionPathModel> list = new ArrayList<>();
        // Lists are appended in a fixed order that differs from the declaration order: Idle,
        // kaixin, ganxie, fennu, shangxin, bixin, huanyin, ganga, ganna, beishang, niuhan,
        // shengqi. A null list is skipped and duplicates are kept. With Idle holding two entries,
        // kaixin null and fennu holding one, the result has three entries with both Idle entries
        // first.
        if (null != Idle) {
            list.addAll(Idle);
        }
        if (null != kaixin) {
            list.addAll(kaixin);
        }
        if (null != ganxie) {
            list.addAll(ganxie);
        }
        if (null != fennu) {
            list.addAll(fennu);
        }
        if (null != shangxin) {
            list.addAll(shangxin);
        }
        if (null != bixin) {
            list.addAll(bixin);
        }
        if (null != huanyin) {
            list.addAll(huanyin);
        }
        if (null != ganga) {
            list.addAll(ganga);
        }
        if (null != ganna) {
            list.addAll(ganna);
        }
        if (null != beishang) {
            list.addAll(beishang);
        }
        if (null != niuhan) {
            list.addAll(niuhan);
        }
        if (null != shengqi) {
            list.addAll(shengqi);
        }
        // Returns an empty list, never null, when every list is null or empty.
        return list;
    }


}
