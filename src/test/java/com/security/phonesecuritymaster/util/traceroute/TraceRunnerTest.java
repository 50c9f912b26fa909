package com.security.phonesecuritymaster.util.traceroute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TraceRunnerTest {
    @Test
    public void theLoopbackAnswersAtTheFirstHop() {
        TraceHop hop = TraceRunner.probe("127.0.0.1", 1);
        assertTrue(hop.isReachable());
        assertEquals("127.0.0.1", hop.getIp());
    }
}
