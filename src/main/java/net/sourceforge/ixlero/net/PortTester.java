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

        int portToSet = port;
        isClosed = false;
        ServerSocket srv;
        try {
            srv = new ServerSocket(portToSet);
            srv.close();
            while(!srv.isClosed()){
                
            }
            srv = null;
            
        } catch (IOException e) {
            
            if(portToSet < (DEFAULT_PORT + 100)){
                LOG.info("port " + portToSet + " already in use - try " + (portToSet + 1));
                return getAvailiblePort(portToSet + 1);
            }
        }
       
        isClosed = true;
        return portToSet;
    }
}
