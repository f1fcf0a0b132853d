/*
 * Subclasses the AndroidX FileProvider without adding or overriding any behaviour.
 */
package com.dallevex.nimo.mine.personal.provider;

import androidx.core.content.FileProvider;

public class PersonalFileProvider extends FileProvider {
}
