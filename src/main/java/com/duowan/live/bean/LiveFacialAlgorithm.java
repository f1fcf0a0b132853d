/*
 * Integer codes for two facial algorithm modes: traditional (0) and mesh rendering (1).
 */
package com.duowan.live.bean;

public class LiveFacialAlgorithm {
    public static final int TRADITIONAL = 0;//传统的
    public static final int MESH = 1;//网格渲染
}
