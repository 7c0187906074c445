package amazing.upgrade;

import java.io.Serializable;

/** An upgrade prompt: its type (0 shown once, 1 at most once a day, 2 forced), title and message. */
public final class UpgradeInfo implements Serializable {
    private final int type;
    private final String title;
    private final String message;

    public UpgradeInfo(int type, String title, String message) {
        this.type = type;
        this.title = title;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
