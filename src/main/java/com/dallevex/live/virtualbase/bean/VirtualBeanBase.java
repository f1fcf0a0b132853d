package com.dallevex.live.virtualbase.bean;

/**
 * <pre>
 *     desc   :虚拟形象实体 base: 类型、名称、缩略图、版本、描述
 * </pre>
 * type says which kind of bean this is (0 2D model, 1 3D model, 2 2D background, 4 emotion,
 * 7 camera, 8 codec params ...); each subclass sets its own.
 */
public class VirtualBeanBase implements Cloneable {

    public int type;
    public String name;
    public String thumbName;
    public String version;
    public String des;
    /**
     * The server's detail type of the actor (iActorDetailType).
     */
    public int detailType;

    public VirtualBeanBase() {
    }

    public VirtualBeanBase(String name, String thumbName, String version, String des) {
        this.name = name;
        this.thumbName = thumbName;
        this.version = version;
        this.des = des;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbName() {
        return thumbName;
    }

    public void setThumbName(String thumbName) {
        this.thumbName = thumbName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /**
     * A shallow copy of the same runtime class.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "VirtualBeanBase{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", thumbName='" + thumbName + '\'' +
                ", version='" + version + '\'' +
                ", des='" + des + '\'' +
                ", detailType=" + detailType +
                '}';
    }
}
