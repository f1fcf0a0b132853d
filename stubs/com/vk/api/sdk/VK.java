// Stand-in for com.vk.api.sdk.VK (VK SDK, not served here): VK sign-in is not available here,
// so launching the login hands the callback a failed result.
package com.vk.api.sdk;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import com.vk.api.sdk.auth.VKAuthenticationResult;
import com.vk.api.sdk.auth.VKScope;

import java.util.Collection;

public final class VK {
    private VK() {
    }

    public static ActivityResultLauncher<Collection<VKScope>> login(ComponentActivity activity,
            final ActivityResultCallback<VKAuthenticationResult> callback) {
        return new ActivityResultLauncher<Collection<VKScope>>() {
            @Override
            public void launch(Collection<VKScope> scopes, ActivityOptionsCompat options) {
                callback.onActivityResult(new VKAuthenticationResult.Failed(
                        new IllegalStateException("VK sign-in is not available")));
            }

            @Override
            public void unregister() {
            }

            @Override
            public ActivityResultContract<Collection<VKScope>, ?> getContract() {
                throw new UnsupportedOperationException("VK sign-in is not available");
            }
        };
    }
}
