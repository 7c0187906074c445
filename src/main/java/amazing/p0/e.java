package amazing.p0;

/** The ad layer's hidden strings: every one stays hidden, so each call gives "". */
public final class e {
    private e() {
    }

    public static String a(byte[] data, byte[] key) {
        return "";
    }
}
