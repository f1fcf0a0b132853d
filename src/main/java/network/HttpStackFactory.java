package network;

import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HurlStack;

/**
 * Makes the HTTP stack a Volley queue sends its requests through.
 */
public class HttpStackFactory {

    public BaseHttpStack create() {
        return new HurlStack();
    }
}
