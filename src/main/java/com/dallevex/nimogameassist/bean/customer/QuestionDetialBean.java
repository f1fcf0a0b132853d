/*
 * Mutable holder of one question with its answer, click count and type id. It has the same fields
 * as QAHotQuestionBean, and each field has a plain getter and setter and starts out null or 0.
 */
package com.dallevex.nimogameassist.bean.customer;

/**
 * A question of one question type, with its answer.
 */
public class QuestionDetialBean {
    private String questionId;
    private String content;
    private String answer;
    /**
     * A String, so counting or sorting by clicks needs parsing first.
     */
    private String clicks;
    /**
     * An int, while QAQuestionTypeBean keeps its type id as a String.
     */
    private int typeId;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
