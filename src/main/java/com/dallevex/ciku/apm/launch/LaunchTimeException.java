package com.dallevex.ciku.apm.launch;

/**
 * Thrown when the launch-time tracer or reporter is used out of order.
 */
public class LaunchTimeException extends Exception {

    public LaunchTimeException(String message) {
        super(message);
    }
}
