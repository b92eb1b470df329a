package app.notify;

public final class Session {
    public final String id;

    public Session(String id) {
        this.id = id;
    }
}
