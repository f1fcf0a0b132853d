package com.dallevex.hyhttpdns.dns;

/**
 * Registered with HttpDnsBiz.addHostsChangeListener to hear of changed hosts.
 */
public interface HttpDnsHostsChangeListener {
}
