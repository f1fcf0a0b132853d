/*
 * Single-method callback signalled when a BrabeZa start is being prepared.
 */
package com.dallevex.nimogameassist.openlive.newPk;

public interface IBrabeZaStartPrepareCallback {

    void onBrabeZaStartPrepare();
}
