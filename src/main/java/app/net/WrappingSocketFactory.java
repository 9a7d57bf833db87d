/*
 * Each createSocket overload declared here asks the delegate for the socket and passes it through
 * enableProtocols before returning it, so they all share the same protocol filter. The cipher
 * suite lists come straight from the delegate, unchanged.
 */
package app.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Wraps a connection's socket factory: sockets come from the wrapped factory, with their enabled TLS
 * protocols plus supported TLS 1.1 and 1.2 enabled, and no SSL protocol (older devices support
 * TLS 1.1 and 1.2 without enabling them).
 */
public final class WrappingSocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory delegate;

    public WrappingSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * Non-SSL sockets are returned untouched. For an SSL socket, the new enabled list is built
     * from its supported list, so it keeps that order and can only name protocols the socket
     * supports.
     */
    private static Socket enableProtocols(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket ssl = (SSLSocket) socket;
            List<String> enabled = Arrays.asList(ssl.getEnabledProtocols());
            List<String> protocols = new ArrayList<String>();
            for (String protocol : ssl.getSupportedProtocols()) {
                // Anything named SSL is dropped, even when it was already enabled.
                if (protocol.startsWith("SSL")) {
                    continue;
                }
                // With SSLv3, TLSv1, TLSv1.1 and TLSv1.2 supported and only SSLv3 and TLSv1
                // enabled, the result is TLSv1, TLSv1.1 and TLSv1.2.
                if (enabled.contains(protocol) || "TLSv1.1".equals(protocol) || "TLSv1.2".equals(protocol)) {
                    protocols.add(protocol);
                }
            }
            // The new set is applied before the socket reaches the caller.
            ssl.setEnabledProtocols(protocols.toArray(new String[0]));
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // The layered overload, which wraps an existing connection, is filtered the same way.
        return enableProtocols(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableProtocols(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return enableProtocols(delegate.createSocket(address, port, localAddress, localPort));
    }
}
