// Stand-in for com.huyaudbunify.core.AuthEvent (the account SDK, not available here): the answers to
// account requests. uiAction 0 is success; errCode and description tell a failure.
package com.huyaudbunify.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthEvent {
    public static class NextVerify {
        public String data;
    }

    public static class AuthBaseEvent {
        public int uiAction;
        public int errCode;
        public String description;
        public String uid;
        public String passport;
        public String mobileMask;
        public String emailMask;
        public List<NextVerify> nextVerifies = new ArrayList<>();
        public Map<String, String> thirdParams = new HashMap<>();

        public String getUid() {
            return uid;
        }
    }

    public static class LoginEvent extends AuthBaseEvent {
        public String userId;
    }

    public static class AnonymousEvent extends AuthBaseEvent {
    }

    public static class SendSmsEvent extends AuthBaseEvent {
    }

    public static class VerifySmsCodeEvent extends AuthBaseEvent {
    }

    public static class SmsModPwdEvent extends AuthBaseEvent {
    }

    public static class CheckRegisterEvent extends AuthBaseEvent {
    }

    /** The request got no answer in time. */
    public static class TimeoutEvent extends AuthBaseEvent {
    }
}
