/*
 * Pairs an int code with its text; both fields are package-visible.
 */
package app.log2;

public class IntStringPair {
	int code;

	String text;

	public IntStringPair(int code, String text) {
		this.code = code;
		this.text = text;
	}

}
