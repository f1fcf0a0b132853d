/*
 * Describes one goods item as a twelve-field JCE struct. The fields are a long id, a rich-text
 * name, five strings (url, icon, storeName, name, desc), two ints (weight, showDiscount) and three
 * lists of YelloCartText. readFrom and writeTo walk the fields in tag order 0 to 11, and that
 * numbering is the contract with any peer encoding or decoding this struct. writeTo omits null
 * object fields, and readFrom decodes them with static template instances created lazily on the
 * first read. The Parcelable methods reuse the JCE encoding, and equals, hashCode and display
 * cover all twelve fields.
 */
package com.calnorel.wup.yellowcartservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 商品信息
 */
public class GoodsAttr extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static templates shared by all instances: each list holds one YelloCartText and
     * cache_nameRich is a bare YelloCartRichText, which gives the stream the element or struct
     * type to decode. Each stays null until the first readFrom builds it.
     */
    static ArrayList<YelloCartText> cache_goodsTags;
    static YelloCartRichText cache_nameRich;
    static ArrayList<YelloCartText> cache_originPriceTags;
    static ArrayList<YelloCartText> cache_shellPriceTags;
    //商品ID
    public long id = 0;
    /**
     * Tag 1; it starts null, so writeTo leaves tag 1 out until it is set.
     */
    public YelloCartRichText nameRich = null;
    //链接
    public String url = "";
    //商品图片链接
    public String icon = "";
    //店铺名称
    public String storeName = "";
    //排序权重
    public int weight = 0;
    //是否开启折后价 默认 0
    public int showDiscount = 0;
    /**
     * Tag 7; like the lists at tags 8 and 11, it starts null and is written only when set.
     */
    public ArrayList<YelloCartText> goodsTags = null;
    //贝壳价格的标签
    public ArrayList<YelloCartText> shellPriceTags = null;
    //商品名
    public String name = "";
    //商品描述
    public String desc = "";
    //原价展示的标签
    public ArrayList<YelloCartText> originPriceTags = null;

    /**
     * Every setter receives the field's own initializer. id, weight and showDiscount start at 0,
     * the five strings at empty, and nameRich and the three lists at null.
     */
    public GoodsAttr() {
        setId(this.id);
        setNameRich(this.nameRich);
        setUrl(this.url);
        setIcon(this.icon);
        setStoreName(this.storeName);
        setWeight(this.weight);
        setShowDiscount(this.showDiscount);
        setGoodsTags(this.goodsTags);
        setShellPriceTags(this.shellPriceTags);
        setName(this.name);
        setDesc(this.desc);
        setOriginPriceTags(this.originPriceTags);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Emits fields to sb in tag order 0 to 11, so the debug output follows the wire layout.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.id, "id");
        jd.display(this.nameRich, "nameRich");
        jd.display(this.url, "url");
        jd.display(this.icon, "icon");
        jd.display(this.storeName, "storeName");
        jd.display(this.weight, "weight");
        jd.display(this.showDiscount, "showDiscount");
        jd.display(this.goodsTags, "goodsTags");
        jd.display(this.shellPriceTags, "shellPriceTags");
        jd.display(this.name, "name");
        jd.display(this.desc, "desc");
        jd.display(this.originPriceTags, "originPriceTags");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GoodsAttr t = (GoodsAttr) o;
        // Checks all twelve fields and returns false on the first mismatch. Any field added to the
        // struct must appear both here and in hashCode.
        if (!JceUtil.equals(this.id, t.id) || !JceUtil.equals(this.nameRich, t.nameRich) || !JceUtil.equals(this.url, t.url)
                || !JceUtil.equals(this.icon, t.icon) || !JceUtil.equals(this.storeName, t.storeName)
                || !JceUtil.equals(this.weight, t.weight) || !JceUtil.equals(this.showDiscount, t.showDiscount)
                || !JceUtil.equals(this.goodsTags, t.goodsTags)
                || !JceUtil.equals(this.shellPriceTags, t.shellPriceTags)
                || !JceUtil.equals(this.name, t.name) || !JceUtil.equals(this.desc, t.desc)
                || !JceUtil.equals(this.originPriceTags, t.originPriceTags)) {
            return false;
        }
        return true;
    }

    public String className() {
        return "Nimo.GoodsAttr";
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public YelloCartRichText getNameRich() {
        return this.nameRich;
    }

    public void setNameRich(YelloCartRichText nameRich) {
        this.nameRich = nameRich;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getStoreName() {
        return this.storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getWeight() {
        return this.weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getShowDiscount() {
        return this.showDiscount;
    }

    public void setShowDiscount(int showDiscount) {
        this.showDiscount = showDiscount;
    }

    public ArrayList<YelloCartText> getGoodsTags() {
        return this.goodsTags;
    }

    public void setGoodsTags(ArrayList<YelloCartText> goodsTags) {
        this.goodsTags = goodsTags;
    }

    public ArrayList<YelloCartText> getShellPriceTags() {
        return this.shellPriceTags;
    }

    public void setShellPriceTags(ArrayList<YelloCartText> shellPriceTags) {
        this.shellPriceTags = shellPriceTags;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public ArrayList<YelloCartText> getOriginPriceTags() {
        return this.originPriceTags;
    }

    public void setOriginPriceTags(ArrayList<YelloCartText> originPriceTags) {
        this.originPriceTags = originPriceTags;
    }

    /**
     * Parameters follow tag order 0 to 11. Several neighbours share a type, such as name and desc
     * or weight and showDiscount, so swapped arguments still compile.
     */
    public GoodsAttr(long id, YelloCartRichText nameRich, String url, String icon, String storeName, int weight,
                     int showDiscount, ArrayList<YelloCartText> goodsTags,
                     ArrayList<YelloCartText> shellPriceTags, String name, String desc,
                     ArrayList<YelloCartText> originPriceTags) {
        setId(id);
        setNameRich(nameRich);
        setUrl(url);
        setIcon(icon);
        setStoreName(storeName);
        setWeight(weight);
        setShowDiscount(showDiscount);
        setGoodsTags(goodsTags);
        setShellPriceTags(shellPriceTags);
        setName(name);
        setDesc(desc);
        setOriginPriceTags(originPriceTags);
    }

    public int hashCode() {
        // Packs the twelve per-field hashes into one int array in tag order and lets
        // Arrays.hashCode combine them, so structs that are equal under equals get equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.id), JceUtil.hashCode(this.nameRich), JceUtil.hashCode(this.url),
                JceUtil.hashCode(this.icon), JceUtil.hashCode(this.storeName), JceUtil.hashCode(this.weight),
                JceUtil.hashCode(this.showDiscount), JceUtil.hashCode(this.goodsTags),
                JceUtil.hashCode(this.shellPriceTags), JceUtil.hashCode(this.name), JceUtil.hashCode(this.desc),
                JceUtil.hashCode(this.originPriceTags)});
    }

    public void readFrom(JceInputStream otinput) {
        // Reads follow tag order and every tag is optional. Primitive reads pass the current value
        // as the fallback, so on a fresh instance a missing tag 0 leaves id at 0.
        setId(otinput.read(this.id, 0, false));
        // Built only on the first read of any GoodsAttr; later reads reuse the same template.
        if (cache_nameRich == null) {
            cache_nameRich = new YelloCartRichText();
        }
        setNameRich((YelloCartRichText) otinput.read(cache_nameRich, 1, false));
        // String reads take no fallback, so the current url is not consulted.
        setUrl(otinput.readString(2, false));
        setIcon(otinput.readString(3, false));
        setStoreName(otinput.readString(4, false));
        setWeight(otinput.read(this.weight, 5, false));
        setShowDiscount(otinput.read(this.showDiscount, 6, false));
        // The one-element template tells the stream to decode tag 7 as a list of YelloCartText.
        // The same pattern repeats for tags 8 and 11.
        if (cache_goodsTags == null) {
            cache_goodsTags = new ArrayList<>();
            cache_goodsTags.add(new YelloCartText());
        }
        setGoodsTags((ArrayList) otinput.read(cache_goodsTags, 7, false));
        if (cache_shellPriceTags == null) {
            cache_shellPriceTags = new ArrayList<>();
            cache_shellPriceTags.add(new YelloCartText());
        }
        setShellPriceTags((ArrayList) otinput.read(cache_shellPriceTags, 8, false));
        setName(otinput.readString(9, false));
        setDesc(otinput.readString(10, false));
        if (cache_originPriceTags == null) {
            cache_originPriceTags = new ArrayList<>();
            cache_originPriceTags.add(new YelloCartText());
        }
        setOriginPriceTags((ArrayList) otinput.read(cache_originPriceTags, 11, false));
    }

    public void writeTo(JceOutputStream oos) {
        // Tags 0, 5 and 6 are primitives and always written, even when 0. Each object field is
        // copied to a local, null-checked and written only when present, so an empty string or
        // empty list is still emitted while a null one leaves its tag out.
        oos.write(this.id, 0);
        YelloCartRichText nameRich = this.nameRich;
        if (nameRich != null) {
            oos.write(nameRich, 1);
        }
        String url = this.url;
        if (url != null) {
            oos.write(url, 2);
        }
        String icon = this.icon;
        if (icon != null) {
            oos.write(icon, 3);
        }
        String storeName = this.storeName;
        if (storeName != null) {
            oos.write(storeName, 4);
        }
        oos.write(this.weight, 5);
        oos.write(this.showDiscount, 6);
        ArrayList<YelloCartText> goodsTags = this.goodsTags;
        if (goodsTags != null) {
            oos.write(goodsTags, 7);
        }
        ArrayList<YelloCartText> shellPriceTags = this.shellPriceTags;
        if (shellPriceTags != null) {
            oos.write(shellPriceTags, 8);
        }
        String name = this.name;
        if (name != null) {
            oos.write(name, 9);
        }
        String desc = this.desc;
        if (desc != null) {
            oos.write(desc, 10);
        }
        ArrayList<YelloCartText> originPriceTags = this.originPriceTags;
        if (originPriceTags != null) {
            oos.write(originPriceTags, 11);
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.yellowcartservant.GoodsAttr";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo and stores the bytes as one parcel byte array, which
     * createFromParcel reads back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<GoodsAttr> CREATOR = new Creator<GoodsAttr>() {

        public GoodsAttr createFromParcel(Parcel _in) {
            byte[] b = _in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(b);
            // Decodes into a fresh default instance, so any tag missing from the bytes keeps its
            // constructor default.
            GoodsAttr _t = new GoodsAttr();
            _t.readFrom(_is);
            return _t;
        }

        public GoodsAttr[] newArray(int size) {
            return new GoodsAttr[size];
        }
    };
}
