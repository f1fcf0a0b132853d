/*
 * Lets album logic toggle a loading indicator and reach its PersonalAlbumActivity, which may be
 * null.
 */
package com.dallevex.nimo.mine.personal.iInterface

import com.dallevex.nimo.mine.personal.activity.PersonalAlbumActivity

interface IPersonalAlbumView{
    fun showLoadingView()

    fun hideLoadingView()

    fun getActivity(): PersonalAlbumActivity?
}
