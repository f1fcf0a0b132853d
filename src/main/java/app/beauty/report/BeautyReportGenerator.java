package app.beauty.report;

import com.dallevex.nimogameassist.beauty.report.bean.BeautyEffect;

/**
 * Keeps the beauty values for the beauty report (BeautyEffect) while the camera live runs: the
 * beauty manager writes the filter and each beauty value here. The collector and the report
 * session are held for the sampling; no file of the tree takes a sampled report (no request sends
 * BeautyReportParam, and the session declares no member), so checkSampling has nothing to save.
 */
public class BeautyReportGenerator {
    private final BeautyEffect beautyEffect = new BeautyEffect();
    private PixelReader renderer;
    private QuateBexCallback session;

    public void setRenderer(PixelReader renderer) {
        this.renderer = renderer;
    }

    public void setSession(QuateBexCallback session) {
        this.session = session;
    }

    public BeautyEffect getVideoHandler() {
        return beautyEffect;
    }

    /**
     * Values come as the settings' 0..100 and are kept as 0..1, like the report's defaults ("0.8").
     */
    public void updateBeautyValue(String type, int value) {
        beautyEffect.setBeautyParam(type, value * 0.01f);
    }

    /**
     * Called on each preview frame; with no taker of a sampled report there is nothing to sample
     * into.
     */
    public void checkSampling() {
    }

    public void release() {
        session = null;
        renderer = null;
    }
}
