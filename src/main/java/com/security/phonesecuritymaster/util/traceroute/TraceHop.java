/*
 * One hop of a traceroute: the host and address that answered, the round trip in milliseconds, and
 * whether the destination itself answered.
 */
package com.security.phonesecuritymaster.util.traceroute;

public class TraceHop {
    private final String host;
    private final String ip;
    private final float timeMs;
    private final boolean reachable;

    public TraceHop(String host, String ip, float timeMs, boolean reachable) {
        this.host = host;
        this.ip = ip;
        this.timeMs = timeMs;
        this.reachable = reachable;
    }

    public String getHost() {
        return host;
    }

    public String getIp() {
        return ip;
    }

    public float getTimeMs() {
        return timeMs;
    }

    public boolean isReachable() {
        return reachable;
    }
}
