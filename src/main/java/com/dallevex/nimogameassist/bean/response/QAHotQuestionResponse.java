/*
 * Models the hot question reply: a text status and message, then a list in which each entry has a
 * text id, the question text, its answer, a click count and an int type id. The class has getters
 * only.
 */
package com.dallevex.nimogameassist.bean.response;

import java.util.List;

/**
 * The frequently asked questions with their answers and click counts.
 */
public class QAHotQuestionResponse {
    private String status;
    private String message;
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
        /**
         * The click count is held as a String, so sorting or summing needs parsing first;
         * Integer.parseInt throws on a null or non-numeric value.
         */
        private String clicks;
        /**
         * Defaults to 0 when unset, while questionId is text.
         */
        private int typeId;

        public String getQuestionId() {
            return questionId;
        }

        public String getContent() {
            return content;
        }

        public String getAnswer() {
            return answer;
        }

        public String getClicks() {
            return clicks;
        }

        public int getTypeId() {
            return typeId;
        }
    }
}
