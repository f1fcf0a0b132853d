/*
 * Single-method callback signalled when a PK start is being prepared.
 */
package com.dallevex.nimogameassist.openlive.newPk;

public interface IPKStartPrepareCallback {

    void onPKStartPrepare();
}
