/*
 * Resolves hostnames for OkHttp through a process-wide map from hostname to addresses with an
 * absolute expiry time. lookup tries, in order, a fresh cache entry, a direct InetAddress lookup
 * when a helper check on the hostname returns non-null, the system resolver, each configured DNS
 * server via resolve, and finally an entry that expired less than an hour ago. Only resolve writes
 * the cache; it stores A-record addresses with a TTL clamped to at most five minutes. prefetch
 * starts one thread per host.
 */
package com.cynonor.net.dns;

import android.os.Build;

import task.PrefetchRunnable;

import java.time.Duration;
import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;

import org.xbill.DNS.ARecord;
import org.xbill.DNS.Record;

import resolver.DnsResolver;
import resolver.OptionDialog;

import app.ui.spec.StringUtils2;

public final class DnsCache implements Dns {

    /**
     * Used as 60 s when no A record carries a positive TTL.
     */
    public static final long defaultTtl = TimeUnit.MINUTES.toMillis(1);
    public static final long maxTtl = TimeUnit.MINUTES.toMillis(5);
    /**
     * Upper bound the record TTL minimum starts from; the later clamp to maxTtl means no stored
     * entry lasts longer than 300 s.
     */
    public static final long initialTtl = TimeUnit.MINUTES.toMillis(15);
    public final DnsServers dnsServers = new DnsServers();
    /**
     * Static, so every DnsCache instance shares it; ConcurrentHashMap rejects null keys, so lookup
     * needs a non-null hostname.
     */
    public static final ConcurrentHashMap<String, CacheEntry> cache = new ConcurrentHashMap<>();

    public static final class CacheEntry {
        public final ArrayList<InetAddress> addresses;
        /**
         * Absolute epoch milliseconds, not a duration, despite the constructor parameter name.
         */
        public final long expiresAt;

        public CacheEntry(ArrayList<InetAddress> addrs, long ttl) {
            this.addresses = addrs;
            this.expiresAt = ttl;
        }
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        CacheEntry cached = cache.get(hostname);

        // Uses <=, so an entry is still served in the exact millisecond it expires.
        if (cached != null && System.currentTimeMillis() <= cached.expiresAt)
            return cached.addresses;

        // Addresses found on this path are returned without being cached.
        if (hostname != null && !hostname.isEmpty()
                && com.google.common.net.Buenovela_2.novelApp(null, hostname) != null) {
            ArrayList<InetAddress> list = new ArrayList<>();
            try {
                list.add(InetAddress.getByName(hostname));
                return list;
            } catch (java.net.UnknownHostException ignored) {
            }
        }

        // 本地DNS查询
        try {
            // The system resolver's result is not cached either.
            return Dns.SYSTEM.lookup(hostname);
        } catch (UnknownHostException ignored) {
        }

        // 重试自定义DNS不抛异常
        for (String server : dnsServers) {
            try {
                // resolve turns every failure into IOException, so one failing server just moves
                // the loop on to the next.
                ArrayList<InetAddress> resolved = resolve(hostname, server);
                if (!resolved.isEmpty()) {
                    return resolved;
                }
            } catch (IOException e) {
            }
        }

        // 过期不到一小时的缓存仍可使用
        CacheEntry s_entry = null;
        // Reads the map again because another thread may have replaced the entry during the
        // lookups above.
        cached = cache.get(hostname);
        if (cached != null) {
            long now = System.currentTimeMillis();
            if (now > cached.expiresAt) {
                long expiredMs = System.currentTimeMillis() - cached.expiresAt;
                // Example: an entry that expired at 10:00 is still returned at 10:59, but from
                // 11:00 onward the method throws.
                if (expiredMs < TimeUnit.HOURS.toMillis(1)) {
                    s_entry = cached;
                }
            }
        }

        if (s_entry != null) {
            return s_entry.addresses;
        }
        throw new UnknownHostException(StringUtils2.concat("Unable to resolve host: ", hostname));
    }

    public static ArrayList<InetAddress> resolve(String hostname, String dnsServer) throws IOException {
        long ttl = initialTtl;
        ArrayList<InetAddress> addresses = new ArrayList<>();

        try {
            DnsResolver resolver = new DnsResolver(dnsServer);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                resolver.timeout = Duration.ofSeconds(3L);
            } else {
                resolver.timeout = Duration.ofSeconds(3);
            }

            // 创建查询
            OptionDialog lookup = new OptionDialog(hostname);
            lookup.resolver = resolver;
            lookup.run();
            lookup.ensureDone();

            // 检查查询结果
            if (lookup.result != 0) {
                throw new UnknownHostException("DNS lookup failed: " + lookup.getErrorString());
            }

            // 处理答案记录
            final long minTtlSeconds = (ttl / 1000);
            ttl = minTtlSeconds;
            boolean ttlFound = false;

            lookup.ensureDone();
            for (Record record : lookup.answers) {
                if (record instanceof ARecord) {
                    ARecord aRecord = (ARecord) record;

                    addresses.add(aRecord.getAddress());
                    // 更新 TTL
                    if (aRecord.getTTL() > 0) {
                        // Example: A records with TTLs 120 and 30 give min(900, 120, 30) = 30 s.
                        ttl = Math.min(ttl, aRecord.getTTL());
                        ttlFound = true;
                    }
                }
            }

            // If no positive TTL was seen, this falls back to 60 s.
            if (!ttlFound)
                ttl = defaultTtl / 1000;

            if (addresses.isEmpty()) {
                throw new UnknownHostException("No addresses found for " + hostname);
            }

            // A 600 s record is cut to 300 s; then seconds become an absolute expiry, e.g. 30 s
            // gives now + 30000 ms.
            ttl = Math.min(ttl, maxTtl / 1000);
            ttl = (ttl * 1000L) + System.currentTimeMillis();

            if (!addresses.isEmpty())
                cache.put(hostname, new CacheEntry(addresses, ttl));
            return addresses;
        } catch (Exception e) {
            // Also wraps the UnknownHostException thrown above, keeping it as the cause.
            throw new IOException("DNS lookup failed: " + e.getMessage(), e);
        }
    }

    public void prefetch(ArrayList<String> hosts) {
        if (hosts.isEmpty())
            return;

        for (String host : hosts) {
            // Starts one unbounded, unjoined thread per host.
            new Thread(new PrefetchRunnable(0, this, host)).start();
        }
    }
}
