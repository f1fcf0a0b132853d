/*
 * Holds one anchor-guess list entry from the manager response together with its topic id. It also
 * carries a time string that the constructor leaves null until setTime is called.
 */
package com.dallevex.nimogameassist.bean.guessing;

import com.dallevex.nimogameassist.bean.response.guessing.GuessingManagerResponse;

public class GuessingManagerData {

    private String time;
    private long topicId;
    private GuessingManagerResponse.DataBean.ResultBean.AnchorGuessListBean resultBean;


    /**
     * Takes the topic id first, unlike GuessingBeginGuessingData, which takes the result entry
     * first.
     */
    public GuessingManagerData(long topicId,  GuessingManagerResponse.DataBean.ResultBean.AnchorGuessListBean resultBean) {
        this.topicId = topicId;
        this.resultBean = resultBean;
    }

    public GuessingManagerResponse.DataBean.ResultBean.AnchorGuessListBean getResultBean() {
        return resultBean;
    }

    public String getTime() {
        return time;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setResultBean(GuessingManagerResponse.DataBean.ResultBean.AnchorGuessListBean resultBean) {
        this.resultBean = resultBean;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }
}
