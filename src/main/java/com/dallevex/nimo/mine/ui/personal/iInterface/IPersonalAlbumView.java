/*
 * View contract for the album screen: exposes its FragmentActivity and lets a caller show or hide
 * a loading view.
 */
package com.dallevex.nimo.mine.ui.personal.iInterface;

import androidx.fragment.app.FragmentActivity;

import kotlin.Metadata;

@Metadata
public interface IPersonalAlbumView {
    FragmentActivity getActivity();

    void hideLoadingView();

    void showLoadingView();
}
