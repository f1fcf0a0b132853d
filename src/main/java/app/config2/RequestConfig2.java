/*
 * Holds request settings: a protocol mode defaulting to PKMode.DIAMOND, an empty label and a
 * 300-second timeout.
 */
package app.config2;

import com.calnorel.wup.pkbase.PKMode;

public class RequestConfig2 {
    public PKMode protocol = PKMode.DIAMOND;
    public String label = "";
    public int timeoutSeconds = 300;
}
