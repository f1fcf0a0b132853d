/*
 * Mutable Serializable holder for the input that adds a guess: a topic text and id, two option
 * texts guessingA and guessingB, a currency type and a time type. Numeric fields default to 0 and
 * strings to null until set.
 */
package com.dallevex.nimogameassist.bean.guessing;

import java.io.Serializable;

/**
 * 添加竞猜的数据类
 */
public class GuessingAddData implements Serializable {

    private int currencyType;
    private String guessingA;
    private String guessingB;
    private int timeType;
    private String topic;
    private long topicId;


    public int getCurrencyType() {
        return currencyType;
    }

    public String getGuessingA() {
        return guessingA;
    }

    public String getGuessingB() {
        return guessingB;
    }

    public int getTimeType() {
        return timeType;
    }

    public String getTopic() {
        return topic;
    }

    public long getTopicId() {
        return topicId;
    }

    /**
     * No setter checks its argument, so any value passed in, including null or 0, is stored as is.
     */
    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    public void setGuessingA(String guessingA) {
        this.guessingA = guessingA;
    }

    public void setGuessingB(String guessingB) {
        this.guessingB = guessingB;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }
}
