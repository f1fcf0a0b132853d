/*
 * An empty FileProvider subclass that inherits all of the library's behaviour.
 */
package com.dallevex.nimogameassist.utils;

import androidx.core.content.FileProvider;

public class CameraFileProvider extends FileProvider {
}
