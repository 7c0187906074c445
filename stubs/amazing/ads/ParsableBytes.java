// Plain stand-in for a Google Mobile Ads internal (renamed into amazing.ads; library copies in amazing.ads only).
package amazing.ads;

public class ParsableBytes {

    private final byte[] data;

    public ParsableBytes(int limit) {
        this.data = new byte[limit];
    }

    public byte[] getData() {
        return data;
    }

    public int getPosition() {
        return 0;
    }

    public int limit() {
        return 0;
    }

    public void setPosition(int position) {
    }

    public int bytesLeft() {
        return 0;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
    }

    public int readInt() {
        return 0;
    }
}
