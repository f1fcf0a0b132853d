/*
 * Integer constants for two message pack types, exposed as public static fields.
 */
package com.dallevex.anchor.miniapp.net;

public class SecPackType {
    public static final int _kSecPackTypeDevExtMessageProfile = 1040001;
    public static final int _kSecPackTypeDevExtMessageSystem = 1040002;
}
