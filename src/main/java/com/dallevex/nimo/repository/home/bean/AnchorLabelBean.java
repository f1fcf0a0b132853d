/*
 * Holds one anchor label as four int fields and a name, each with a plain getter and setter that
 * store any value, including zero, negatives or a null name. With no serialVersionUID declared,
 * Java serialization derives one from the class shape, so adding or removing fields breaks reading
 * older serialized instances.
 */
package com.dallevex.nimo.repository.home.bean;

import java.io.Serializable;

/**
 * @Desciption 主播标签model
 */
public class AnchorLabelBean implements Serializable {

    int anchorLabelType;
    int labelId;
    String labelName;
    int labelType;
    int sort;

    public int getAnchorLabelType() {
        return anchorLabelType;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getLabelType() {
        return labelType;
    }

    public int getSort() {
        return sort;
    }

    public void setAnchorLabelType(int anchorLabelType) {
        this.anchorLabelType = anchorLabelType;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
