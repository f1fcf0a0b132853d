/*
 * Contract that emits the app's available Language list through one Observable.
 */
package com.dallevex.nimo.repository.mine.model;

import com.dallevex.nimo.minebase.bean.Language;

import io.reactivex.Observable;

import java.util.List;

public interface ILanguageModel {
    Observable<List<Language>> loadAppLanguageDataList();
}
