// Stand-in for com.vk.api.sdk.auth.VKAuthenticationResult (VK SDK, not served here): the outcome of a
// VK sign-in: a token, or the reason it failed.
package com.vk.api.sdk.auth;

public abstract class VKAuthenticationResult {
    private VKAuthenticationResult() {
    }

    public static final class Success extends VKAuthenticationResult {
        private final String accessToken;
        private final long userId;

        public Success(String accessToken, long userId) {
            this.accessToken = accessToken;
            this.userId = userId;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public long getUserId() {
            return userId;
        }

        @Override
        public String toString() {
            return "Success(userId=" + userId + ")";
        }
    }

    public static final class Failed extends VKAuthenticationResult {
        private final Exception exception;

        public Failed(Exception exception) {
            this.exception = exception;
        }

        public Exception getException() {
            return exception;
        }

        @Override
        public String toString() {
            return "Failed(" + exception + ")";
        }
    }
}
