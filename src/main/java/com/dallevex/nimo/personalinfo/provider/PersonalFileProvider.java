/*
 * Adds nothing to the AndroidX FileProvider; it only gives the provider a class name of its own.
 */
package com.dallevex.nimo.personalinfo.provider;

import androidx.core.content.FileProvider;

public class PersonalFileProvider extends FileProvider {
}
