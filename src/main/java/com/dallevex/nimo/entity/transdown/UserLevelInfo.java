/*
 * Serializable holder for a single public level value, which defaults to 0.
 */
package com.dallevex.nimo.entity.transdown;

import java.io.Serializable;

public class UserLevelInfo implements Serializable {
    public int level;
}
