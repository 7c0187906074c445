package amazing.model;

public class TimedItem extends Selectable {
    @Override
    public int getKind() {
        return 4;
    }

    private long duration;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
