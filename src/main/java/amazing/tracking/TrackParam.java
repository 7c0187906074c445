package amazing.tracking;

/** One parameter of a tracked event: a name with a number or a text. */
public final class TrackParam {
    private final String name;
    private final Object value;

    public TrackParam(String name, long value) {
        this.name = name;
        this.value = value;
    }

    public TrackParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
