/*
 * The part that the download and upload testers share: they move data for at most TIME_LIMIT_MS,
 * counting the bytes; the instant result is the speed so far and the final result the speed over
 * the whole transfer, in Mbps; 0 means nothing was moved.
 */
package app.core.common.speedtest.tester;

import java.io.IOException;

abstract class TransferTester extends Thread {
    static final long TIME_LIMIT_MS = 10000;
    private long started;
    private volatile long bytes;
    private volatile double finalResult;
    private volatile boolean finished;

    @Override
    public void run() {
        started = System.nanoTime();
        try {
            transfer();
        } catch (IOException e) {
            e.printStackTrace();
        }
        finalResult = getInstantResult();
        finished = true;
    }

    /** Moves the data, reporting each chunk through counted, until done or out of time. */
    abstract void transfer() throws IOException;

    void counted(long moreBytes) {
        bytes += moreBytes;
    }

    boolean outOfTime() {
        return (System.nanoTime() - started) / 1_000_000 > TIME_LIMIT_MS;
    }

    public double getInstantResult() {
        double seconds = (System.nanoTime() - started) / 1e9;
        return bytes == 0 || seconds <= 0 ? 0 : bytes * 8 / seconds / 1e6;
    }

    public double getFinalResult() {
        return finalResult;
    }

    public boolean isFinished() {
        return finished;
    }
}
