package com.dallevex.hyhttpdns.dns;

/**
 * Where the address of a DnsSettings came from; None until a lookup sets it.
 */
public enum HttpDnsSource {
    None
}
