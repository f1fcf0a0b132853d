package com.dallevex.nimo.mine.ui.personal.iInterface;

import androidx.fragment.app.FragmentActivity;

/**
 * Gives callers the activity this view belongs to (PersonalActivity returns itself).
 */
public interface IPersonalView {
    FragmentActivity getActivity();
}
