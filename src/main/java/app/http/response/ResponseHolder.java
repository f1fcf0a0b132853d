/*
 * Stores one value, unchecked, in a final public field.
 */
package app.http.response;

public abstract class ResponseHolder<Rsp> {
    public final Rsp value;

    public ResponseHolder(Rsp value) {
        this.value = value;
    }

}
