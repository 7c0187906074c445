// Plain stand-in for a Google Mobile Ads internal (renamed into amazing.ads; library copies in amazing.ads only).
package amazing.ads;

public class MpegAudioHeader {

    public int frameSize;
    public int samplesPerFrame;
    public int sampleRate;
    public String mimeType;
    public int channels;

    public boolean setForHeader(int header) {
        return false;
    }
}
