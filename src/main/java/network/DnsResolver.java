package network;

import com.ixtarex.buenovela.log.NRDNS;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * The API client's Dns: hosts are looked up as NRDNS does (its cache, the system resolver, then
 * public DNS servers). It keeps the spare base URLs that the client hands it.
 */
public final class DnsResolver implements Dns {

    public final NRDNS dns = new NRDNS();
    public final List<String> spareUrls = new ArrayList<>();

    public void setSpareUrls(List<String> urls) {
        spareUrls.clear();
        if (urls != null) {
            spareUrls.addAll(urls);
        }
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return dns.lookup(hostname);
    }
}
