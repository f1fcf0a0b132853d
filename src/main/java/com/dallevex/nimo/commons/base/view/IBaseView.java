/*
 * Screen contract for showing and hiding loading, exception, network-error, empty and error
 * states, several of which take a tip text.
 */
package com.dallevex.nimo.commons.base.view;

public interface IBaseView {
    void showLoading(String tips);

    void hideLoading();

    void showException(String tips);

    void hideException();

    void hideNetWorkError();

    void showNetError();

    void showNoData(String tips);

    void hideEmpty();

    void showError(String tips);
}
