/*
 * Subclasses FileProvider without adding anything, so it inherits all of its behavior.
 */
package com.dallevex.nimo;

import androidx.core.content.FileProvider;

public class PersonalFileProvider extends FileProvider {
}
