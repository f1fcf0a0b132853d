package com.dallevex.nimo.common.widget.picselector;

import java.util.List;

/**
 * A folder of pictures: its name, its path, the picture shown as its cover (its newest) and its
 * pictures.
 */
public class FolderBean {

    public String name;
    public String path;
    public PictureBean cover;
    public List<PictureBean> pics;
}
