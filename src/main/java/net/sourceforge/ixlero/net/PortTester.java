/*
 * Finds a bindable TCP port by opening and closing a ServerSocket on it, moving up one port at a
 * time while binding fails.
 */
package net.sourceforge.ixlero.net;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.logging.Logger;

public class PortTester {

    private static final int DEFAULT_MAX_NODES_PER_HOST = 100;
    private static final int DEFAULT_PORT = 8080;
    private static final Logger LOG = Logger.getLogger(PortTester.class.getName());
    public boolean isClosed;

    public synchronized int getAvailiblePort(int port)  {

        isClosed = false;
        ServerSocket srv;
        try {
            // A successful bind means the port was free; the socket is closed at once so the
            // caller can take the port.
            srv = new ServerSocket(port);
            srv.close();
            while(!srv.isClosed()){
                
            }
            
        } catch (IOException e) {
            
            // The search stops once port reaches 8180 (8080 + 100); from then on the port that
            // failed is returned as it is.
            if(port < (DEFAULT_PORT + DEFAULT_MAX_NODES_PER_HOST)){
                LOG.info("port " + port + " already in use - try " + (port + 1));
                return getAvailiblePort(port + 1);
            }
        }
       
        // isClosed is false while a probe runs and true once a port is returned.
        isClosed = true;
        return port;
    }
}
