package com.dallevex.nimogameassist.bean.response.openlive;

/**
 * Not Serializable, unlike RanksBean which holds it. level defaults to 0.
 */
public class UserLevelInfo {
    public int level;
}
