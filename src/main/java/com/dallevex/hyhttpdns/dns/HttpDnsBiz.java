/*
 * Operations of an HTTP DNS resolver: resolving one domain to a string array or a list of domains
 * to a map of arrays, each with a timeout and cache flag, returning a DnsSettings for one domain,
 * removing IPs, and adding or removing host-change listeners.
 */
package com.dallevex.hyhttpdns.dns;

import dns.DnsSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface HttpDnsBiz {
    boolean addHostsChangeListener(HttpDnsHostsChangeListener listener);

    boolean removeHostsChangeListener(HttpDnsHostsChangeListener listener);

    String[] getHostByName(String domain, long timeout, boolean useCache);

    Map<String, String[]> getHostByNames(ArrayList<String> domainList, long timeout, boolean useCache);

    DnsSettings getHostWithSource(String domain, long timeout, boolean useCache);

    boolean removeIps(List<String> ips);
}
