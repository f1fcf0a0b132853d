/*
 * Checks that CameraLiveView.onStart picks its video capture from the state of the virtual 2D
 * consumer. With no virtual capture the start leaves the client without a video capture, and after
 * a capture is created the next start uses a Virtual2DCapture and keeps stream mode 1. The cloud
 * stream task, the client's video config and the virtual context are set by hand, and the shared
 * consumer and context are reset at the end so later tests do not see them.
 */
package com.dallevex.nimogameassist.beauty.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.virtual.TalmeViaMode;
import app.virtual.Virtual2DModeConsumer;
import com.dallevex.live.virtualbase.delegate.IVirtualContext;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.mint.client.base.video.VideoConfig;
import com.dallevex.nimogameassist.beauty.BeautyCloudStreamClient;
import com.duowan.live.livemodule.capture.virtual2d.Virtual2DCapture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import virtual2.TalmeViaModeImpl;

/**
 * The camera view's start, which brings the stream mode in line with the virtual 2D captures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraLiveViewTest {

    @Test
    public void virtualCapturesThatComeBackAreUsedOnTheNextStart() {
        CameraLiveView view = new CameraLiveView(RuntimeEnvironment.getApplication());
        // The view's cloud stream task is replaced by reflection with a TalmeViaModeImpl built
        // around this view.
        ReflectionHelpers.setField(view, "cloudStreamTask", new TalmeViaModeImpl(null, view));
        BeautyCloudStreamClient client = view.getMediaClient();
        VideoConfig config = new VideoConfig();
        config.streamMode = 1;
        // The config is set by reflection on the client, and its stream mode of 1 is the value the
        // second start must keep.
        ReflectionHelpers.setField(client, "videoConfig", config);
        // The consumer comes from a singleton shared across tests, so it is reset before use and
        // again in the finally block.
        Virtual2DModeConsumer consumer = TalmeViaMode.getInstance().getVirtual2DConsumer();
        consumer.reset();
        // A fixed delegate returns the application as its context and false for both flags.
        VirtualContextDelegate.setImpl(new IVirtualContext() {
            @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
            @Override public boolean debuggable() { return false; }
            @Override public boolean isLandChannel() { return false; }
        });
        try {
            // The virtual captures are gone: the start goes back to the camera.
            view.onStart();
            assertNull(client.getVideoCapture());
            // They are there again on the next start.
            consumer.createCapture();
            // A second start after createCapture has to pick up the capture that is now present.
            view.onStart();
            assertTrue(client.getVideoCapture() instanceof Virtual2DCapture);
            assertEquals(1, config.streamMode);
        } finally {
            consumer.reset();
            VirtualContextDelegate.setImpl(null);
        }
    }
}
