package amazing.upgrade;

/** The upgrade the home pages offer on opening. */
public final class UpgradeManager {
    private UpgradeManager() {
    }

    /** The pending upgrade, or null: nothing in the app announces one. */
    public static UpgradeInfo getPendingUpgrade() {
        return null;
    }
}
