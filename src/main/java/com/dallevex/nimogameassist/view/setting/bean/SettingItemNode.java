package com.dallevex.nimogameassist.view.setting.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the settings tree: its title, the row it shows in its parent's list, its parent
 * (preNode, null at the root) and its children (nodeList), shown when it is opened.
 */
public class SettingItemNode {
    public String titleName;
    public BaseSettingBean bean;
    public SettingItemNode preNode;
    public List<SettingItemNode> nodeList = new ArrayList<>();

    public SettingItemNode(String titleName, BaseSettingBean bean) {
        this.titleName = titleName;
        this.bean = bean;
    }

    /**
     * Adds a child node built from the title and row.
     */
    public SettingItemNode createItemNode(String titleName, BaseSettingBean bean) {
        SettingItemNode node = new SettingItemNode(titleName, bean);
        addNode(node);
        return node;
    }

    public void addNode(SettingItemNode node) {
        node.preNode = this;
        nodeList.add(node);
    }
}
