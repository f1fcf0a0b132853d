/*
 * Models the list of question entries for one type, each with a text id, the question and its
 * answer, beneath a text status and message. The class has getters only.
 */
package com.dallevex.nimogameassist.bean.response;

import java.util.List;

/**
 * The questions and answers of one question type.
 */
public class QAQuestionTypeDetailResponse {
    private String status;
    private String message;
    /**
     * Null when the reply carries no data, so check it before iterating.
     */
    private List<Data> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String questionId;
        private String content;
        private String answer;

        public String getQuestionId() {
            return questionId;
        }

        public String getContent() {
            return content;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
