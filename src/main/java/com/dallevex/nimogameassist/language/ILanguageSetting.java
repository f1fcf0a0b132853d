/*
 * Callback that the language adapters call with the item the user taps.
 */
package com.dallevex.nimogameassist.language;

import com.dallevex.nimogameassist.language.bean.LanguageResources;

public interface ILanguageSetting {
    void onLanguageSelected(LanguageResources language);
}
