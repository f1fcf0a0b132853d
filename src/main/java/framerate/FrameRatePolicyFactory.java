/*
 * Maps a policy name to a new frame-rate policy instance, logging each request.
 */
package framerate;

import android.text.TextUtils;

import app.log2.Logger2;

import com.dallevex.mint.client.base.video.frameRatePolicy.HandlerFrameRatePolicy;
import com.dallevex.mint.client.base.video.frameRatePolicy.IFrameRatePolicy;
import com.dallevex.mint.client.base.video.frameRatePolicy.PassthroughFrameRatePolicy;
import com.dallevex.mint.client.base.video.frameRatePolicy.TimerFrameRatePolicy;

public class FrameRatePolicyFactory {
    public static IFrameRatePolicy createFrameRatePolicy(String policyName) {
        Logger2.info("FrameRatePolicyFactory", "createFrameRatePolicy:" + policyName);
        // Null or empty names, "CaptureFrameRatePolicy" and any unrecognised name yield
        // PassthroughFrameRatePolicy; matching is exact and case-sensitive, so
        // "timerFrameRatePolicy" falls to the default. This check also keeps null out of the
        // switch, which would throw NullPointerException.
        if (TextUtils.isEmpty(policyName)) {
            return new PassthroughFrameRatePolicy();
        }
        switch (policyName) {
            case "CaptureFrameRatePolicy":
                return new PassthroughFrameRatePolicy();
            case "TimerFrameRatePolicy":
                return new TimerFrameRatePolicy();
            case "HandlerFrameRatePolicy":
                return new HandlerFrameRatePolicy();
            default:
                return new PassthroughFrameRatePolicy();
        }
    }
}
