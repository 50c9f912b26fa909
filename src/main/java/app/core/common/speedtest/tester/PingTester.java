/*
 * Measures the round trip to a host with the ping command (NetworkSettings.pingCommand): the
 * instant result is the last reply's time and the final result the average, in milliseconds; 0
 * means no reply came.
 */
package app.core.common.speedtest.tester;

import com.security.phonesecuritymaster.util.NetworkSettings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the ping command as a child process with count probes and a two-second wait per reply. It
 * reads the merged output line by line and counts every time= value as one reply. The latest reply
 * and the final average are volatile, so another thread can poll getInstantResult during the run
 * and read getFinalResult once isFinished is true.
 */
public class PingTester extends Thread {
    /**
     * Captures the digits and dots after time=, e.g. 23.4 from a line ending time=23.4 ms.
     */
    private static final Pattern TIME = Pattern.compile("time=([\\d.]+)");
    private final String host;
    private final int count;
    private volatile double instantResult;
    private volatile double finalResult;
    private volatile boolean finished;

    public PingTester(String host, int count) {
        this.host = host;
        this.count = count;
    }

    @Override
    public void run() {
        double total = 0;
        int replies = 0;
        try {
            // Error output is merged into standard output so that one reader drains both.
            Process process = new ProcessBuilder(NetworkSettings.pingCommand, "-c", String.valueOf(count), "-W", "2", host)
                    .redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    Matcher time = TIME.matcher(line);
                    if (time.find()) {
                        instantResult = Double.parseDouble(time.group(1));
                        total += instantResult;
                        replies++;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Averages only the lines that carried a time: replies of 20 and 30 give 25, and no
        // replies give 0 instead of a division by zero.
        finalResult = replies == 0 ? 0 : total / replies;
        // Set last, after the average, and also when starting the command failed.
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    public double getInstantResult() {
        return instantResult;
    }

    public double getFinalResult() {
        return finalResult;
    }
}
