package com.dallevex.nimogameassist.bean.response.recruit;

/**
 * Reply of the recruit center switch (code 200 is success).
 */
public class RecruitSwitchResponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
