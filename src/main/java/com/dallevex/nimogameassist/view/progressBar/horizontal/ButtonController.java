package com.dallevex.nimogameassist.view.progressBar.horizontal;

/**
 * Empty interface; HorizontalProgressBar holds a custom and a default instance.
 */
public interface ButtonController {
}
