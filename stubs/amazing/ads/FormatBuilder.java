// Plain stand-in for a Google Mobile Ads internal (renamed into amazing.ads; library copies in amazing.ads only).
package amazing.ads;

public class FormatBuilder {

    public FormatBuilder setId(String id) {
        return this;
    }

    public FormatBuilder setSampleMimeType(String mimeType) {
        return this;
    }

    public FormatBuilder setMaxInputSize(int size) {
        return this;
    }

    public FormatBuilder setChannelCount(int count) {
        return this;
    }

    public FormatBuilder setSampleRate(int rate) {
        return this;
    }

    public FormatBuilder setLanguage(String language) {
        return this;
    }

    public Format build() {
        return new Format();
    }
}
