/*
 * Plain mutable holder for a single integer level, with no behaviour.
 */
package com.dallevex.nimo.minebase.bean;

public class UserLevelInfo {

    public int level;
}
