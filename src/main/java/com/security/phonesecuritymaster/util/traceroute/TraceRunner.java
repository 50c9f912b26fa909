/*
 * Traces the route to a host with the ping command (NetworkSettings.pingCommand): one echo per time
 * to live, from 1 up to the limit. A hop that the time to live runs out at reports its address; the
 * destination's reply ends the trace. Each hop, and then the end, are handed to the screen on its
 * main thread; clearing running stops the trace after the current hop.
 */
package com.security.phonesecuritymaster.util.traceroute;

import com.security.phonesecuritymaster.ui.IpToolsTraceRouteActivity;
import com.security.phonesecuritymaster.util.NetworkSettings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TraceRunner {
    private static final Pattern REPLY = Pattern.compile("bytes from ([^\\s:]+?)(?: \\(([^)]+)\\))?: .*time=([\\d.]+)");
    private static final Pattern EXCEEDED = Pattern.compile("^From ([^\\s:]+?)(?: \\(([^)]+)\\))?:? .*exceeded", Pattern.CASE_INSENSITIVE);
    private final IpToolsTraceRouteActivity activity;
    public boolean running;

    public TraceRunner(IpToolsTraceRouteActivity activity) {
        this.activity = activity;
    }

    public void start(String host, int maxHops) {
        new Thread(() -> {
            for (int ttl = 1; ttl <= maxHops && isRunning(); ttl++) {
                TraceHop hop = probe(host, ttl);
                activity.runOnUiThread(() -> activity.addHop(hop));
                if (hop.isReachable()) {
                    break;
                }
            }
            synchronized (this) {
                running = false;
            }
            activity.runOnUiThread(activity::finishTrace);
        }).start();
    }

    private synchronized boolean isRunning() {
        return running;
    }

    /** Sends one echo with the given time to live and reads who answered. */
    static TraceHop probe(String host, int ttl) {
        long started = System.nanoTime();
        try {
            Process process = new ProcessBuilder(NetworkSettings.pingCommand, "-c", "1", "-W", "2", "-t", String.valueOf(ttl), host)
                    .redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    Matcher reply = REPLY.matcher(line);
                    if (reply.find()) {
                        return hop(reply, Float.parseFloat(reply.group(3)), true);
                    }
                    Matcher exceeded = EXCEEDED.matcher(line);
                    if (exceeded.find()) {
                        return hop(exceeded, (System.nanoTime() - started) / 1e6f, false);
                    }
                }
            } finally {
                process.destroy();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new TraceHop("*", "*", (System.nanoTime() - started) / 1e6f, false);
    }

    private static TraceHop hop(Matcher matcher, float timeMs, boolean reachable) {
        String host = matcher.group(1);
        String ip = matcher.group(2) != null ? matcher.group(2) : host;
        return new TraceHop(host, ip, timeMs, reachable);
    }
}
