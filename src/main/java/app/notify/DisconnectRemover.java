/*
 * Removes a session from the registry's sessions, keyed by its id, once the connection monitor
 * reports a disconnect; connect events are ignored.
 */
package app.notify;

public class DisconnectRemover implements ConnectionMonitor.Listener {
    public final Session session;
    public final SessionRegistry registry;

    public DisconnectRemover(SessionRegistry registry, Session session) {
        this.registry = registry;
        this.session = session;
    }

    @Override public void onConnected(String reason) {
    }

    @Override public void onDisconnected(String reason) {
        registry.sessions.remove(session.id);
    }
}
