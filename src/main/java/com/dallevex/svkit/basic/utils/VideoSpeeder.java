/*
 * Declares an empty class with no fields or methods.
 */
package com.dallevex.svkit.basic.utils;

public class VideoSpeeder {
}
