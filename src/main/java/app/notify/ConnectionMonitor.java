package app.notify;

/**
 * Tells its listeners when a connection comes up or goes down.
 */
public final class ConnectionMonitor {

    public interface Listener {
        void onConnected(String reason);

        void onDisconnected(String reason);
    }
}
