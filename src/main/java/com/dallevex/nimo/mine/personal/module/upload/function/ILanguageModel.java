/*
 * Contract for supplying the app's selectable languages as an asynchronous RxJava Observable list.
 */
package com.dallevex.nimo.mine.personal.module.upload.function;

import com.dallevex.nimo.minebase.bean.Language;

import io.reactivex.Observable;

import java.util.List;

public interface ILanguageModel {
    Observable<List<Language>> loadAppLanguageDataList();
}
