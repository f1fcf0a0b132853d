/*
 * Package-private checked exception; its four constructors pass message and cause straight to the
 * matching Exception constructors.
 */
package com.duowan.live.anchor.uploadvideo.download.bizs;

class DLException extends Exception {

    DLException() {
        super();
    }

    DLException(String detailMessage) {
        super(detailMessage);
    }

    DLException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }

    DLException(Throwable cause) {
        super(cause);
    }
}
