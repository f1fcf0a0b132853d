package com.dallevex.nimogameassist.bean.customer;

/**
 * A feedback type the user can pick when submitting a question: its name, its type and parent
 * type ids, the text shown for it and whether it is the picked one.
 */
public class QAFeedbackBean {
    private String name;
    private int typeId;
    private int parentId;
    private String content;
    private boolean click;

    public QAFeedbackBean(String name, int typeId, int parentId, String content, boolean click) {
        this.name = name;
        this.typeId = typeId;
        this.parentId = parentId;
        this.content = content;
        this.click = click;
    }

    public String getName() {
        return name;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getParentId() {
        return parentId;
    }

    public String getContent() {
        return content;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
