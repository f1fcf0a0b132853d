// Stand-in for org.libpag.PAGText (libpag, a native renderer that doesn't load on the JVM host here):
// the text of an editable text layer.
package org.libpag;

public class PAGText {
    public String text = "";
}
