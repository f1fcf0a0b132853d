/*
 * Pairs a topic-list result entry with a topic id and a mutable click flag. The constructor sets
 * all three, and the setters can replace each one later.
 */
package com.dallevex.nimogameassist.bean.guessing;

import com.dallevex.nimogameassist.bean.response.guessing.GuessingTopicListResponse;

public class GuessingBeginGuessingData {

    private GuessingTopicListResponse.DataBean.ResultBean resultBean;
    private long topicId;
    /**
     * Boolean click state; following JavaBean naming, isClick reads it and setClick writes it.
     */
    private boolean isClick;

    public GuessingBeginGuessingData(GuessingTopicListResponse.DataBean.ResultBean resultBean, long topicId, boolean isClick) {
        this.resultBean = resultBean;
        this.topicId = topicId;
        this.isClick = isClick;
    }

    public GuessingTopicListResponse.DataBean.ResultBean getResultBean() {
        return resultBean;
    }

    public long getTopicId() {
        return topicId;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setResultBean(GuessingTopicListResponse.DataBean.ResultBean resultBean) {
        this.resultBean = resultBean;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }
}
