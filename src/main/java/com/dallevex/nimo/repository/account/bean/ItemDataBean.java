/*
 * Describes one entry built from a type code, an icon given either by resource id or by name,
 * several display texts and flags for enabled, notify, new badge and divider, plus an arbitrary
 * attached object. Besides plain accessors, it defines value equality over every field, a matching
 * hash code, a shallow clone and a short string form. It is Serializable with a fixed version id
 * and Cloneable for copying.
 */
package com.dallevex.nimo.repository.account.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

public class ItemDataBean implements Serializable, Cloneable {

    /**
     * A fixed id keeps the serialized stream identifier the same when compatible fields are added;
     * changing an existing field's type still breaks reading of older data.
     */
    private static final long serialVersionUID = 6363222897956530969L;
    private int type;
    private int iconResId;

    private String name;
    private String iconIdName;
    private String content;
    private String showContent;
    private String showTips;
    private boolean enable;
    /**
     * Typed as Object and included in equals and hashCode, so its own equals and hashCode decide
     * whether two items match. It must also be Serializable for an item to serialize.
     */
    private Object extendObject;
    private boolean needNotify;
    private boolean isShowNew;
    /**
     * Has no getter or setter in this class, but it is compared in equals, included in hashCode
     * and copied by clone.
     */
    private boolean divider;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconIdName() {
        return iconIdName;
    }

    public void setIconIdName(String iconIdName) {
        this.iconIdName = iconIdName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShowContent() {
        return showContent;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public Object getExtendObject() {
        return extendObject;
    }

    public void setExtendObject(Object extendObject) {
        this.extendObject = extendObject;
    }

    public boolean isNeedNotify() {
        return needNotify;
    }

    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }

    public String getShowTips() {
        return showTips;
    }

    public void setShowTips(String showTips) {
        this.showTips = showTips;
    }

    public boolean isShowNew() {
        return isShowNew;
    }

    public void setShowNew(boolean showNew) {
        isShowNew = showNew;
    }

    /**
     * Uses Object.clone for a field-by-field copy, so the Strings and extendObject are shared with
     * the original rather than duplicated. The class implements Cloneable, which is what permits
     * super.clone() here.
     */
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        ItemDataBean itemDataBean = null;
        try {
            itemDataBean = (ItemDataBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return itemDataBean;
    }

    /**
     * Compares all twelve instance fields, using Objects.equals for the reference fields so nulls
     * match nulls. The getClass check means an instance of a subclass never equals a plain
     * ItemDataBean.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ItemDataBean that = (ItemDataBean) o;
        return type == that.type &&
                iconResId == that.iconResId &&
                enable == that.enable &&
                needNotify == that.needNotify &&
                Objects.equals(showTips, that.showTips) &&
                isShowNew == that.isShowNew &&
                divider == that.divider &&
                Objects.equals(content, that.content) &&
                Objects.equals(iconIdName, that.iconIdName) &&
                Objects.equals(showContent, that.showContent) &&
                Objects.equals(name, that.name) &&
                Objects.equals(extendObject, that.extendObject);
    }

    /**
     * Hashes the same twelve fields that equals compares, so equal items get equal hashes.
     * Changing any field after using an item as a HashMap key or HashSet element changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(type, content, iconIdName, showContent, iconResId, enable, needNotify, showTips,
                isShowNew, divider, name, extendObject);
    }

    /**
     * Shows only enable, needNotify, showTips, isShowNew and name; type, the icon fields, the
     * contents, divider and extendObject are left out.
     */
    @Override
    public String toString() {
        return "ItemDataBean{" +
                "enable=" + enable +
                ", needNotify=" + needNotify +
                ", showTips=" + showTips +
                ", isShowNew=" + isShowNew +
                ", name='" + name + '\'' +
                '}';
    }
}
