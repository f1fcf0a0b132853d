/*
 * Abstract base for data transporters that answer a typed request through a listener, declare
 * through canHandle which parameters they accept, and sort by a mutable priority.
 */
package app.data.cache;

import com.dallevex.mtp.data.transporter.TransportRequestListener;
import com.dallevex.mtp.data.transporter.param.Params;

import app.http.response.ResponseHolder;

public abstract class BaseTransporter<Req extends Params,
    Rsp extends ResponseHolder>
    implements Comparable<BaseTransporter> {

  private volatile int priority;

  public int getPriority() {
    return priority;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public abstract void request(Req params,
                               TransportRequestListener<Rsp> listener);

  // Higher priority sorts first
  @Override
  public synchronized int compareTo(BaseTransporter o) {
    if (o == null) {
      return 0;
    }
    // With this at 5 and o at 2 the result is 2 - 5 = -3, placing this earlier; a null argument
    // counts as equal.
    return o.getPriority() - getPriority();
  }

  public abstract boolean canHandle(Req params);
}
