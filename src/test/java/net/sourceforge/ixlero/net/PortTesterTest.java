/*
 * Checks that getAvailiblePort returns a port no lower than the one asked for, and skips past a
 * port held open by a ServerSocket.
 */
package net.sourceforge.ixlero.net;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.Test;

public class PortTesterTest {

    @Test
    public void heldPortIsPassedOver() throws IOException {
        PortTester tester = new PortTester();
        int port = tester.getAvailiblePort(8080);
        assertTrue(port >= 8080);
        try (ServerSocket held = new ServerSocket(port)) {
            assertTrue(tester.getAvailiblePort(port) > port);
        }
    }
}
