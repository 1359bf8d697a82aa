// Stand-in for the com.cjcp3 library, which no registry serves.
// A checked address and whether its DNS answered.
package com.cjcp3.api.response;

public class UrlData {
    private String url;
    private boolean dnsAvailable;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isDnsAvailable() {
        return dnsAvailable;
    }

    public void setDnsAvailable(boolean dnsAvailable) {
        this.dnsAvailable = dnsAvailable;
    }
}
