/*
 * Serializable wrapper around a list of ItemDataBean. The getter and setter use the name
 * MineItemBeanList while the field is itemList.
 */
package com.dallevex.nimo.personalinfo.bean;

import com.dallevex.nimo.repository.account.bean.ItemDataBean;

import java.io.Serializable;
import java.util.List;

public class ItemBean implements Serializable {

    private static final long serialVersionUID = -3970472745322805896L;
    private List<ItemDataBean> itemList;

    public List<ItemDataBean> getMineItemBeanList() {
        return itemList;
    }

    public void setMineItemBeanList(List<ItemDataBean> mineItemBeanList) {
        this.itemList = mineItemBeanList;
    }
}
