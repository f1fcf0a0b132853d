/*
 * Describes one input to a cloud mix: its type, name, content, layer order, volume, crop and
 * placement rectangles, default image, mix type and text property. Every field is write-only
 * through setters, and any field left unset stays 0 or null; a list of these is passed to
 * CloudMixBean.setInputStreamList.
 */
package com.dallevex.wrapper.cloudmix;

public class InputStreamListBean {

    private String type;
    private int z_order;
    private int volume;
    private CropRectBean crop_rect;
    private String content;
    private PutRectBean put_rect;
    private String default_image;
    private int mix_type;
    private String name;
    private PropertyBean property;

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPutRect(PutRectBean put_rect) {
        this.put_rect = put_rect;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZOrder(int z_order) {
        this.z_order = z_order;
    }

    public void setCropRect(CropRectBean crop_rect) {
        this.crop_rect = crop_rect;
    }

    public void setDefaultImage(String default_image) {
        this.default_image = default_image;
    }

    public void setMixType(int mix_type) {
        this.mix_type = mix_type;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setProperty(PropertyBean property) {
        this.property = property;
    }

}
