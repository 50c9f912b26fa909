/*
 * The servers and commands that the network tools use. Each can be pointed elsewhere, for instance
 * at this machine's loopback, before a tool runs: the ping command used by ping and traceroute,
 * the speed-test configuration and server list, a WHOIS server that replaces the chosen one, and a
 * DNS server that replaces the system's and the resolver's fallbacks, the neighbour table that the
 * Wi-Fi sweep reads, and the service that tells the external address and its location.
 */
package com.security.phonesecuritymaster.util;

import org.minidns.DnsClient;
import org.minidns.dnsserverlookup.AbstractDnsServerLookupMechanism;
import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsqueryresult.StandardDnsQueryResult;
import org.minidns.dnssec.DnssecClient;
import org.minidns.hla.DnssecResolverApi;
import org.minidns.iterative.ReliableDnsClient;
import org.minidns.source.NetworkDataSource;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Collections;
import java.util.List;

public class NetworkSettings {
    public static String pingCommand = "ping";
    public static String speedTestConfigUrl = "https://www.speedtest.net/speedtest-config.php";
    public static String speedTestServersUrl = "https://www.speedtest.net/speedtest-servers-static.php";
    /** When set, every WHOIS query goes to this host instead of the server chosen on screen. */
    public static String whoisServer = null;
    public static int whoisPort = 43;
    /** When set, DNS lookups ask only this server, on dnsPort. */
    public static String dnsServer = null;
    public static int dnsPort = 53;
    public static String neighbourTable = "/proc/net/arp";
    public static String ipLocationUrl = "http://ip-api.com/json";
    private static boolean dnsServerInstalled = false;

    /** Makes the DNS resolver ask only dnsServer, once it is set. */
    public static synchronized void applyDnsServer() {
        if (dnsServer == null || dnsServerInstalled) {
            return;
        }
        dnsServerInstalled = true;
        DnsClient.addDnsServerLookupMechanism(new AbstractDnsServerLookupMechanism("NetworkSettings", Integer.MIN_VALUE) {
            @Override
            public boolean isAvailable() {
                return true;
            }

            @Override
            public List<String> getDnsServerAddresses() {
                return Collections.singletonList(dnsServer);
            }
        });
        DnssecClient client = DnssecResolverApi.INSTANCE.getDnssecClient();
        client.setMode(ReliableDnsClient.Mode.recursiveOnly);
        client.setUseHardcodedDnsServers(false);
        client.setDataSource(new NetworkDataSource() {
            @Override
            public StandardDnsQueryResult query(DnsMessage message, InetAddress address, int port) throws IOException {
                return super.query(message, address, dnsPort);
            }
        });
    }
}
