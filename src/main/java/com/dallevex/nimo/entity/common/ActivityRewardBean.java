package com.dallevex.nimo.entity.common;

import java.io.Serializable;

/**
 * The activity reward information kept by UserMgr (set and read as a whole).
 */
public class ActivityRewardBean implements Serializable {
}
