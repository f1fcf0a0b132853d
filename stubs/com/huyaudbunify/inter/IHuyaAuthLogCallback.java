// Stand-in for com.huyaudbunify.inter.IHuyaAuthLogCallback (the account SDK, not available here):
// receives the SDK's log lines.
package com.huyaudbunify.inter;

public interface IHuyaAuthLogCallback {
    void log(String message);
}
