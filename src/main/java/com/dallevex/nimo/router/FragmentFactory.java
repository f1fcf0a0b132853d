/*
 * Creates a Fragment by reflection from a fully qualified class name and can attach a Bundle as
 * its arguments. Any failure returns null instead of throwing.
 */
package com.dallevex.nimo.router;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment工厂类，可以通过类名获取一个Fragment，并可以将bundle传递给Fragment。
 */
public final class FragmentFactory {

    @Nullable
    public static Fragment createFragment(String className) {
        return createFragment(className, null);
    }

    @Nullable
    public static Fragment createFragment(String className, @Nullable Bundle bundle) {
        Fragment fragment = null;
        try {
            Class<Fragment> fragmentType = Fragment.class;
            Class<?> clazz = Class.forName(className);
            // A class that exists but is not a Fragment subclass returns null here, so the cast
            // below never fails.
            if (fragmentType.isAssignableFrom(clazz)) {
                // This needs an accessible no-argument constructor. If that is missing or throws,
                // the error is caught below and null is returned.
                fragment = (Fragment) clazz.newInstance();
            } else {
                return fragment;
            }
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
            return fragment;
        }

        // With no bundle, the fragment's arguments stay unset rather than being set to null.
        if (bundle == null) {
            return fragment;
        }

        fragment.setArguments(bundle);
        return fragment;
    }
}
