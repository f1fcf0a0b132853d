// Stand-in for com.facebook.CallbackManager (Facebook Android SDK, not resolvable here): passes an
// activity result to the Facebook callback registered for its request code. Written in Java so that
// the Java stand-ins here compile against it; the tree's com/facebook/CallbackManager.kt is a copy of
// the same interface (leave one of the two out of the build).
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class ActivityResultParameters {
        public final int requestCode;
        public final int resultCode;
        public final Intent data;

        public ActivityResultParameters(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
