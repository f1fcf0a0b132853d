/*
 * Generic holder whose value is fixed at construction and read through a public final field.
 */
package app.request;

public abstract class Response2<Rsp> {

    public final Rsp value;

    public Response2(Rsp value){
        this.value = value;
    }
}
