package app.notify;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Open sessions by id.
 */
public final class SessionRegistry {
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
}
