package com.duowan.auk.ui;

import android.app.Fragment;

/**
 * The platform fragment the video-edit screens build on; they are added with
 * android.app.FragmentTransaction.
 */
public class ArkFragment extends Fragment {
}
