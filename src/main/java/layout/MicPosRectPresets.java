/*
 * Builds each preset as a new MicPosRects, so callers may change the result freely. Each preset
 * sets three rectangles: a layout rect, a v rect and an a rect. Every v rect is (0, 0, 1, 1), and
 * the presets differ in their layout and a values.
 */
package layout;

import com.dallevex.nimogameassist.agora.model.MicItemPosRect;
import com.dallevex.nimogameassist.agora.model.MicPosRects;

public class MicPosRectPresets {

    public static MicPosRects fullScreenRects(){
        MicPosRects micPosRects = new MicPosRects();
        // fullScreenRects and rightHalfRects share every value except the layout rect's first
        // argument, which is 0 here and 0.5 there.
        micPosRects.setLayoutRect(new MicItemPosRect(0, 0, 0.5f, 1));
        micPosRects.setvRect(new MicItemPosRect(0, 0, 1, 1));
        micPosRects.setaRect(new MicItemPosRect(0, 0, 1, 1));
        return micPosRects;
    }

    public static MicPosRects rightHalfRects(){
        MicPosRects micPosRects = new MicPosRects();
        micPosRects.setLayoutRect(new MicItemPosRect(0.5f, 0, 0.5f, 1));
        micPosRects.setvRect(new MicItemPosRect(0, 0, 1, 1));
        micPosRects.setaRect(new MicItemPosRect(0, 0, 1, 1));
        return micPosRects;
    }

    public static MicPosRects cornerRects(){
        MicPosRects micPosRects = new MicPosRects();
        // The two corner presets share the layout values 0.0213, -1 and 0.1232 and differ only in
        // the second argument, 0.3674 here and 0.5029 there. Their a rects also differ, with (0,
        // 0.6, 0.4, 0.4) here and (0, 0, 0.4, 0.4) there.
        micPosRects.setLayoutRect(new MicItemPosRect(0.0213f, 0.3674f, -1, 0.1232f));
        micPosRects.setvRect(new MicItemPosRect(0, 0, 1, 1));
        micPosRects.setaRect(new MicItemPosRect(0f, 0.6f, 0.4f, 0.4f));
        return micPosRects;
    }

    public static MicPosRects bottomCornerRects(){
        MicPosRects micPosRects = new MicPosRects();
        micPosRects.setLayoutRect(new MicItemPosRect(0.0213f, 0.5029f, -1, 0.1232f));
        micPosRects.setvRect(new MicItemPosRect(0, 0, 1, 1));
        micPosRects.setaRect(new MicItemPosRect(0, 0, 0.4f, 0.4f));
        return micPosRects;
    }

    public static MicPosRects fullSizeRects(){
        MicPosRects micPosRects = new MicPosRects();
        // The only preset where all three rectangles are the same (0, 0, 1, 1).
        micPosRects.setLayoutRect(new MicItemPosRect(0, 0, 1, 1));
        micPosRects.setvRect(new MicItemPosRect(0, 0, 1, 1));
        micPosRects.setaRect(new MicItemPosRect(0, 0, 1, 1));
        return micPosRects;
    }
}
