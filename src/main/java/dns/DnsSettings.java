/*
 * Holds HTTP DNS settings as plain mutable fields: ttl starts at 0, hosts at null and source at
 * HttpDnsSource.None; the hosts array is stored and returned as given.
 */
package dns;

import com.dallevex.hyhttpdns.dns.HttpDnsSource;

public class DnsSettings {
    private long ttl = 0;
    private String[] hosts = null;
    private HttpDnsSource source = HttpDnsSource.None;

    public long getTtl() {
        return ttl;
    }

    public String[] getHosts() {
        return hosts;
    }

    public HttpDnsSource getSource() {
        return source;
    }

    public void setTtl(long ttl) {
        this.ttl = ttl;
    }

    public void setHosts(String[] hosts) {
        this.hosts = hosts;
    }

    public void setSource(HttpDnsSource source) {
        this.source = source;
    }
}
