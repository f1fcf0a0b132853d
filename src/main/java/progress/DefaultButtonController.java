/*
 * Declares a ButtonController implementation that adds no members of its own.
 */
package progress;

import com.dallevex.nimogameassist.view.progressBar.horizontal.ButtonController;

public class DefaultButtonController implements ButtonController {

}
