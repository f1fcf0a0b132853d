package talmevia;

import androidx.annotation.Nullable;

import com.duowan.live.livemodule.capture.virtual2d.Virtual2DCapture;
import com.dallevex.mint.capture.api.video.IVideoCapture;

import java.util.List;

import app.sellatia.TalmeViaConfig;
import app.log2.Logger2;
import app.virtual.TalmeViaMode;
import app.virtual.Virtual2DModeConsumer;

public class VirtualCaptureHelper {
    /**
     * Flips the background for a landscape live, unlike getVirtual2DCapture, which takes the flip
     * from its caller.
     */
    public static IVideoCapture createDefaultCapture() {
        Virtual2DModeConsumer virtual2DConsumer = TalmeViaMode.getInstance().getVirtual2DConsumer();
        virtual2DConsumer.setBkgFlip(TalmeViaConfig.getInstance().isLandscape());
        return virtual2DConsumer.createCapture();
    }

    /**
     * A null capture gets a new one with flip bkgFlip. An existing Virtual2DCapture is reconfigured and
     * reused. Any other capture type is replaced by a new capture without setting flip, so the
     * consumer keeps its previous flip value.
     */
    public static IVideoCapture getVirtual2DCapture(@Nullable IVideoCapture iVideoCapture, boolean bkgFlip) {
        IVideoCapture configureCapture;
        Virtual2DModeConsumer virtual2DConsumer = TalmeViaMode.getInstance().getVirtual2DConsumer();
        if (iVideoCapture == null) {
            Logger2.D("VirtualNimoBusLiveModeH", "getVirtual2DCapture.1");
            virtual2DConsumer.setBkgFlip(bkgFlip);
            configureCapture = virtual2DConsumer.createCapture();
        } else if (iVideoCapture instanceof Virtual2DCapture) {
            Logger2.D("VirtualNimoBusLiveModeH", "getVirtual2DCapture.2");
            configureCapture = virtual2DConsumer.configureCapture((Virtual2DCapture) iVideoCapture);
        } else {
            Logger2.D("VirtualNimoBusLiveModeH", "getVirtual2DCapture.3");
            configureCapture = virtual2DConsumer.createCapture();
        }
        return configureCapture;
    }

    /**
     * True only when the list is non-null and non-empty.
     */
    public static boolean hasVirtual2DCaptures() {
        List<Virtual2DCapture> captures = TalmeViaMode.getInstance().getVirtual2DConsumer().getCaptures();
        if (captures != null && !captures.isEmpty()) {
            return true;
        }
        return false;
    }
}
