/*
 * Caches one resolved host address in a singleton. validIp hands the address out only for the same
 * host, a non-empty address and an unexpired TTL.
 */
package com.obnotro.pure.http.dns

/**
 * The API host's address as the DNS-over-HTTP fallback last resolved it (DnsLookupCallback fills
 * it), with the record's TTL in seconds. dnsUrl is the DNS-over-HTTP server asked.
 */
object IPModel {
    var enabled = false
    var checking = false
    /**
     * validIp reads this as seconds since the epoch, the same unit it computes for now.
     */
    var timestamp = 0
    var host: String? = null
    var ip: String? = null
    var ttl = 0
    var dnsUrl = "https://dns.google/resolve"

    /** The resolved address of [hostname] while its TTL lasts, else null. */
    fun validIp(hostname: String): String? {
        val now = (System.currentTimeMillis() / 1000).toInt()
        // Example: with timestamp 1000 and ttl 300, the address is returned at now 1200 but not at
        // 1300. With ttl 0 it is never returned, unless timestamp lies in the future.
        return if (hostname == host && !ip.isNullOrEmpty() && now - timestamp < ttl) ip else null
    }
}
