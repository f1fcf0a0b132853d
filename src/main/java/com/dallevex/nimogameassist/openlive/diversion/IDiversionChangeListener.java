/*
 * Callback handed the full updated list of styled diversion strings.
 */
package com.dallevex.nimogameassist.openlive.diversion;

import android.text.SpannableString;

import java.util.List;

public interface IDiversionChangeListener {

    void onDiversionChanged(List<SpannableString> diversionStringList);
}
