/*
 * Delivers either a camera capture path or the pictures selected from the album.
 */
package com.dallevex.nimo.common.widget.picselector;

import java.util.ArrayList;

public interface SelectorDataCallback {

    void onCamera(String path);

    void onAlbum(ArrayList<PictureBean> selectedList);
}
