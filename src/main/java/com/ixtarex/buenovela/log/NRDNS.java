/*
 * Resolves host names for OkHttp through fallbacks, tried in order: a fresh entry in the static
 * cache, a literal IP address, the system resolver, each public server in dnsServers queried with
 * dnsjava, and finally a cache entry that expired less than an hour ago. Only answers from the
 * public servers are cached, with a lifetime taken from their TTLs. The cache map is shared by all
 * instances and threads.
 */
package com.ixtarex.buenovela.log;

import android.os.Build;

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
import org.xbill.DNS.Lookup;
import org.xbill.DNS.SimpleResolver;
import org.xbill.DNS.Record;

/**
 * DNS解析：缓存、系统DNS，失败时回退到公共DNS服务器
 */
public final class NRDNS implements Dns {
    /**
     * Nothing in this class removes entries, so expired ones stay and feed the one-hour stale
     * fallback at the end of lookup.
     */
    public static final ConcurrentHashMap<String, DnsCacheEntry> dnsCache = new ConcurrentHashMap<>();
    /**
     * One minute applies when no record has a positive TTL, five minutes caps every cached entry,
     * and fifteen minutes is the start value for the smallest TTL.
     */
    public static final long SHORT_TTL_MILLIS = TimeUnit.MINUTES.toMillis(1); // 1分钟
    public static final long MEDIUM_TTL_MILLIS = TimeUnit.MINUTES.toMillis(5); // 5分钟
    public static final long LONG_TTL_MILLIS = TimeUnit.MINUTES.toMillis(15); // 15分钟

    /**
     * 替代的DNS服务器列表（公共DNS服务器）
     */
    public final List<String> dnsServers = new ArrayList<String>() {{
        add("1.1.1.1");      // Cloudflare DNS
        add("8.8.8.8");      // Google DNS
    }};

    // 构造异常的辅助方法
    public static UnknownHostException createUnknownHostException(String hostname, SecurityException e) {
        UnknownHostException exception = new UnknownHostException("Unable to resolve host: " +
                hostname + ", " + e.getMessage());
        exception.initCause(e);
        return exception;
    }

    // 使用指定DNS服务器解析的辅助方法
    public static ArrayList resolveWithServer(String hostname, String dnsServer) throws IOException {
        // Queries one server for A records only and caches the result. Every failure, including
        // the UnknownHostExceptions thrown inside, leaves as an IOException, which lookup catches
        // so it can try the next server.
        try {
            long maxTtl = LONG_TTL_MILLIS;

            ArrayList addresses = new ArrayList<>();
            // 使用特定DNS服务器进行解析
            SimpleResolver resolver = new SimpleResolver(dnsServer);
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                resolver.setTimeout(Duration.ofSeconds(3));
            }

            Lookup lookup = new Lookup(hostname);
            lookup.setResolver(resolver);
            lookup.run();

            if (lookup.getResult() != 0) {
                throw new UnknownHostException("DNS lookup failed: " + lookup.getErrorString());
            }

            // 转换为InetAddress列表
            long minTtlSeconds = maxTtl / 1000; // 默认值为最大TTL
            // Because the minimum starts at 900 seconds, a record's TTL only matters when it is
            // lower; a 3600-second TTL leaves the value at 900.
            boolean ttlFound = false;
            for (Record r : lookup.getAnswers()) {
                if (r instanceof ARecord) {
                    ARecord ar = (ARecord) r;
                    addresses.add(ar.getAddress());
                    // 提取TTL，选择最小的TTL
                    if (ar.getTTL() > 0) {
                        minTtlSeconds = Math.min(minTtlSeconds, ar.getTTL());
                        ttlFound = true;
                    }
                }
            }

            // 如果没有找到有效的TTL，使用默认短TTL
            if (!ttlFound) {
                minTtlSeconds = SHORT_TTL_MILLIS / 1000;
            }

            if (addresses.isEmpty()) {
                throw new UnknownHostException("No addresses found for " + hostname);
            }

            // 计算实际过期时间（毫秒），并应用上限
            long cappedTtlSeconds = Math.min(minTtlSeconds, MEDIUM_TTL_MILLIS / 1000);
            // Example: TTLs of 30 and 120 give 30 s, then min(30, 300) = 30, so the entry expires
            // 30000 ms from now. A single TTL of 3600 gives 900, which the 300-second cap cuts to
            // five minutes.
            long expirationTime = System.currentTimeMillis() + (cappedTtlSeconds * 1000);

            // 更新缓存 - 线程安全的ConcurrentHashMap
            if (!addresses.isEmpty()) {
                dnsCache.put(hostname, new DnsCacheEntry(addresses, expirationTime));
            }

            return addresses;
        } catch (Exception e) {
            throw new IOException("DNS lookup failed: " + e.getMessage(), e);
        }
    }

    @Override
    public final List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // Only a SecurityException sets this; otherwise a generic UnknownHostException is thrown
        // at the end.
        UnknownHostException originalException = null;
        // 1. 首先检查缓存
        DnsCacheEntry cacheEntry = dnsCache.get(hostname);
        // Expiry is inclusive, and the cached list object itself is returned to every caller.
        if (cacheEntry != null && (System.currentTimeMillis() <= cacheEntry.expiresAtMillis)) {
            return cacheEntry.addresses;
        }
        // Literal addresses are converted without a DNS query; a null or empty hostname goes
        // straight to the system resolver.
        if (null != hostname && !hostname.isEmpty() && com.google.common.net.InetAddresses.isInetAddress(hostname)) {
            List<InetAddress> inetAddresses = new ArrayList<>();
            try {
                inetAddresses.add(InetAddress.getByName(hostname));
                return inetAddresses;
            } catch (SecurityException se) {
                originalException = createUnknownHostException(hostname, se);
            } catch (UnknownHostException unknownHostException) {
                originalException = null;
            }
        }
        // 2. 使用系统DNS解析
        try {
            // System answers are returned without being cached.
            return SYSTEM.lookup(hostname);
        } catch (SecurityException se) {
            originalException = createUnknownHostException(hostname, se);
        } catch (UnknownHostException unknownHostException) {
            // 继续尝试替代DNS服务器
        }
        // 3. 系统DNS失败，尝试使用替代DNS服务器
        for (String dnsServer : dnsServers) {
            try {
                ArrayList resultAddresses = resolveWithServer(hostname, dnsServer);
                if (!resultAddresses.isEmpty()) {
                    return resultAddresses;
                }
            } catch (IOException ex) {
                // 继续尝试下一个DNS服务器
            }
        }
        // 4. 检查是否有过期缓存可以使用（对于临时网络问题）
        cacheEntry = dnsCache.get(hostname);
        // The entry is read again because another thread may have stored one since step 1. Only an
        // entry that expired under an hour ago is used: one that expired 20 minutes ago is
        // returned, while one that expired 61 minutes ago, or one still fresh, is not.
        DnsCacheEntry usedEntry = null;
        if (cacheEntry != null) {
            long currentTime = System.currentTimeMillis();
            long expirationExtensionTime = TimeUnit.HOURS.toMillis(1); // 允许最多1小时的过期缓存
            if (currentTime > cacheEntry.expiresAtMillis &&
                    (currentTime - cacheEntry.expiresAtMillis < expirationExtensionTime)) {
                usedEntry = cacheEntry;
            }
        }
        if (usedEntry != null) {
            return usedEntry.addresses;
        }
        // 5. 如果所有尝试都失败，抛出原始异常
        if (originalException != null) {
            throw originalException;
        } else {
            throw new UnknownHostException("Unable to resolve host: " + hostname);
        }
    }

    /**
     * Holds the address list, kept by reference, and its absolute expiry in epoch milliseconds.
     */
    public static final class DnsCacheEntry {

        public final ArrayList addresses;

        public final long expiresAtMillis;

        public DnsCacheEntry(ArrayList addresses, long expiresAtMillis) {
            this.addresses = addresses;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

}
