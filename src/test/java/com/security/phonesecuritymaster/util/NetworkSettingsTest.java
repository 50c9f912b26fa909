package com.security.phonesecuritymaster.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.minidns.dnsmessage.DnsMessage;
import org.minidns.hla.DnssecResolverApi;
import org.minidns.hla.ResolverResult;
import org.minidns.record.A;
import org.minidns.record.Record;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Set;

public class NetworkSettingsTest {
    @Test
    public void dnsLookupsGoToTheServerSet() throws Exception {
        try (DatagramSocket server = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            Thread answer = new Thread(() -> {
                byte[] buffer = new byte[1500];
                try {
                    while (!server.isClosed()) {
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        server.receive(packet);
                        DnsMessage query = new DnsMessage(java.util.Arrays.copyOf(packet.getData(), packet.getLength()));
                        DnsMessage.Builder reply = query.asBuilder().setQrFlag(true).setRecursionAvailable(true);
                        if (query.getQuestion().type == Record.TYPE.A) {
                            reply.addAnswer(new Record<>(query.getQuestion().name, Record.TYPE.A, Record.CLASS.IN, 60, new A("127.0.0.5"), false));
                        }
                        byte[] bytes = reply.build().toArray();
                        server.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
                    }
                } catch (Exception ignored) {
                }
            });
            answer.setDaemon(true);
            answer.start();
            NetworkSettings.dnsServer = "127.0.0.1";
            NetworkSettings.dnsPort = server.getLocalPort();
            NetworkSettings.applyDnsServer();

            ResolverResult<A> result = DnssecResolverApi.INSTANCE.resolve("host.loopback.test", A.class);
            Set<A> answers = result.getAnswers();
            assertEquals(1, answers.size());
            assertEquals("127.0.0.5", answers.iterator().next().toString());
        }
    }
}
