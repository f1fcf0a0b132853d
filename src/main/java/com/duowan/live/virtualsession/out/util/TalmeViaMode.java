package com.duowan.live.virtualsession.out.util;

/**
 * Live mode codes held by TalmeViaModeManager; the manager never sets Empty.
 */
public class TalmeViaMode {
    public static final int Empty = -1;
    public static final int CAMERA = 0;
    public static final int VIRTUAL_2D = 1;
    public static final int VIRTUAL_3D = 2;
}
