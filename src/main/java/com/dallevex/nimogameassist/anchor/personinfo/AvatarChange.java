/*
 * Carries one avatar-change event. The source code `from` is set on construction; the album code
 * (1) and camera code (2) are fixed for comparison.
 */
package com.dallevex.nimogameassist.anchor.personinfo;

import androidx.annotation.Keep;

@Keep
public class AvatarChange {

    private int fromCamera;
    private int fromAlumb;
    private int from;

    public AvatarChange(int what){
        from = what;
        fromCamera = 2;
        fromAlumb = 1;
    }

    public int getFromAlumb() {
        return fromAlumb;
    }

    public int getFromCamera() {
        return fromCamera;
    }

    public int getFrom() {
        return from;
    }
}
