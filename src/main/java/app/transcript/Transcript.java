/*
 * A plain data holder for a transcript with a title, a duration, text entries that each carry a
 * seconds value, and two lists of key/value pairs. Its fields are public and start as empty
 * strings, empty lists and zero.
 */
package app.transcript;

import java.util.ArrayList;

public class Transcript {
    public String title = "";
    public ArrayList<LabelPair> tags = new ArrayList<LabelPair>();
    public ArrayList<TimedText> entries = new ArrayList<TimedText>();
    public ArrayList<LabelPair> labels = new ArrayList<LabelPair>();
    public long duration = 0;
    public static class TimedText {
        public String text = "";
        public double seconds = 0.0;
        /**
         * The timeRange argument is stored unchanged as the entry's seconds value.
         */
        public TimedText(String text, double timeRange) {
            this.text = text;
            this.seconds = timeRange;
        }
    }

    public static class LabelPair {
        public String key = "";
        public String value = "";
        public LabelPair(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
