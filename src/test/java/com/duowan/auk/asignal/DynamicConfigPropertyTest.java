/*
 * Registers a callback that always throws and creates a BooleanProperty that defaults to true
 * under the key uploadSomething. It then delivers a config that maps that key to false and expects
 * the property to read false.
 */
package com.duowan.auk.asignal;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Map;

/**
 * A dynamic config sets each property that has an entry in it, though a callback before the
 * property's own throws.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DynamicConfigPropertyTest {

    @Test
    public void aThrowingCallbackLeavesTheLaterPropertiesSet() {
        DynamicConfigProperty.i().addCallback(new DynamicConfigProperty.IDynamicConfigCallback() {
            @Override
            public void onConfigGet(Map<String, String> cfg, long id, boolean isLocalCache) {
                throw new IllegalStateException("broken callback");
            }
        });
        BooleanProperty upload = new BooleanProperty(true, "", "uploadSomething");

        // Delivers the config with id 1 and not as a local cache.
        DynamicConfigProperty.i().onGetDynamicConfig(Collections.singletonMap("uploadSomething", "false"), 1L, false);

        assertFalse(upload.get());
    }
}
