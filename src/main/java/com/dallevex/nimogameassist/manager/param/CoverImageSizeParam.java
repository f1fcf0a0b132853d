/*
 * Parses a comma-separated "width,height,quality" string into a cover image size. It falls back to
 * 640x360 at quality 100 when the string is null, has fewer than three parts, or is not numeric.
 */
package com.dallevex.nimogameassist.manager.param;

public class CoverImageSizeParam {
    public int width;
    public int height;
    public int quality;

    public CoverImageSizeParam() {
        width = 640;
        height = 360;
        quality = 100;
    }

    public static CoverImageSizeParam stringToParam(String value) {
        CoverImageSizeParam param = new CoverImageSizeParam();
        if (value != null){
            try {
                String [] list = value.split(",");
                // Parts past the third are ignored. For example, "1280,720,80,9" gives 1280x720 at
                // quality 80.
                if (list != null && list.length >= 3){
                    int width = Integer.valueOf(list[0]);
                    int height = Integer.valueOf(list[1]);
                    int quality = Integer.valueOf(list[2]);
                    // Fields are assigned only after all three parse. A failure on any part, such
                    // as "1280, 720, 80", where Integer.valueOf rejects the spaces, leaves every
                    // default in place.
                    param.width = width;
                    param.height = height;
                    param.quality = quality;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return param;
    }
}
