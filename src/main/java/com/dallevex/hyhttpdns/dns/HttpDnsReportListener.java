package com.dallevex.hyhttpdns.dns;

/**
 * Handed to HttpDnsConfig.Builder.setReportListener to receive the lookups' reports.
 */
public interface HttpDnsReportListener {
}
