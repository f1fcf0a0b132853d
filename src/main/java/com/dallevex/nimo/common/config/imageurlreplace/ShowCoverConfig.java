/*
 * Preset factories for cover images that all use scale factors mb 0.50 and ms 0.40 and differ in
 * size, blur and AI. Each call builds a new ImageRequestUrlReplaceImpl, so the full token set is
 * encoded.
 */
package com.dallevex.nimo.common.config.imageurlreplace;

public class ShowCoverConfig {

    /**
     * A mapped URL passed through this instance ends in
     * "/l1_w540_h960_a1_b10_mb0.50_ms0.40/img.static_webp".
     */
    public ImageRequestUrlReplaceImpl getCoverUrl(){
        return new ImageRequestUrlReplaceImpl()
                .setBlur(10)
                .setHeight(960)
                .setWidth(540)
                .setMb(0.50f)
                .setMs(0.40f)
                .setWithoutEnlargement(false)
                .UseAI(true);
    }

    public String getCoverUrl(String url,int blur,int height,int width,boolean UseAI){
        return new ImageRequestUrlReplaceImpl()
                .setBlur(blur)
                .setHeight(height)
                .setWidth(width)
                .setMb(0.50f)
                .setMs(0.40f)
                .setWithoutEnlargement(false)
                .UseAI(UseAI)
                .replace(url);
    }

    /**
     * No size is set and the enlargement flag stays true, so blur 5 without AI gives
     * "/l0_b5_mb0.50_ms0.40".
     */
    public String getCoverUrl(String url,int blur,boolean UseAI){
        return new ImageRequestUrlReplaceImpl()
                .setBlur(blur)
                .setMb(0.50f)
                .setMs(0.40f)
                .UseAI(UseAI)
                .replace(url);
    }

    public String getCoverUrl(String url,int blur) {
        ImageRequestUrlReplaceImpl covertUrlImpl = new ImageRequestUrlReplaceImpl()
                .setHeight(960)
                .setWidth(540)
                .setMb(0.50f)
                .setMs(0.40f)
                .setWithoutEnlargement(false)
                .UseAI(true);

        // Any positive blur becomes 10. A blur of 0 or less leaves blur at 0, so V_KEY and
        // V_TEXT_KEY URLs come back unchanged.
        if (blur > 0) {
            covertUrlImpl.setBlur(10);
        }
        return covertUrlImpl.replace(url);
    }
}
