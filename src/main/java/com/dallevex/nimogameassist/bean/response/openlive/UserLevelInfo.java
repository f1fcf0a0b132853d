package com.dallevex.nimogameassist.bean.response.openlive;

import java.io.Serializable;

/**
 * Serializable, like RanksBean which holds it. level defaults to 0.
 */
public class UserLevelInfo implements Serializable {
    public int level;
}
