/*
 * Reports how many detection results there are and whether a given face has one.
 */
package com.dallevex.mint.common.data;

public interface IDetectResultInfoWrapper  {
    int getResultCount();
    boolean hasResult(int face);
}
