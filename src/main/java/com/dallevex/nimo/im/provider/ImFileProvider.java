/*
 * Subclasses AndroidX FileProvider without changes, giving the IM module its own provider class to
 * declare.
 */
package com.dallevex.nimo.im.provider;

import androidx.core.content.FileProvider;

public class ImFileProvider extends FileProvider {
}
