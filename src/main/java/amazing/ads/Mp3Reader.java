/*
 * Splits a stream of MPEG audio bytes into frames with a small state machine: state 0 hunts for a
 * sync byte pair, state 1 gathers and parses the four header bytes, and any other state copies the
 * rest of the frame to the output. c must run before a, since a needs the output it sets up; b
 * supplies a start time and zze restarts the search.
 */
package amazing.ads;

import androidx.annotation.Nullable;

public final class Mp3Reader implements com.google.android.gms.internal.ads.l2 {
    private com.google.android.gms.internal.ads.b output;
    private int state;
    /**
     * Index 0 is preset to 0xFF because a sync match always follows a 0xFF byte, so only the bytes
     * after it need copying.
     */
    private final ParsableBytes headerScratch;
    private final MpegAudioHeader headerParser;
    @Nullable
    private final String trackLanguage;
    private String trackId;
    private int frameSize;
    /**
     * Counts bytes of the current frame seen so far, header included.
     */
    private int frameBytesRead;
    private boolean hasOutputFormat;
    private long timeUs;
    private long sampleDurationUs;
    /**
     * Remembers that the last byte examined was 0xFF, so a sync pair split across two calls of a
     * is still found.
     */
    private boolean pendingSync;

    public Mp3Reader(@Nullable String language) {
        this.state = 0;
        this.headerScratch = new ParsableBytes(4);
        this.headerScratch.getData()[0] = -1;
        this.headerParser = new MpegAudioHeader();
        // This value marks that no time is known; while it holds, frames are copied but no sample
        // times are reported.
        this.timeUs = -9223372036854775807L;
        this.trackLanguage = language;
    }

    @Override
    public final void c(ExtractorOutput extractorOutput, TrackIdGenerator generator) {
        generator.generateNewId();
        this.trackId = generator.getFormatId();
        this.output = extractorOutput.track(generator.getTrackId(), 1);
    }

    @Override
    public final void b(long timeUs, int flags) {
        if (timeUs != -9223372036854775807L) {
            this.timeUs = timeUs;
        }

    }

    @Override
    public final void zzc() {
    }

    /**
     * Restarts the sync search and forgets the timestamp; a track format already sent stays sent.
     */
    @Override
    public final void zze() {
        this.state = 0;
        this.frameBytesRead = 0;
        this.pendingSync = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void a(ParsableBytes data) {
        com.google.android.gms.internal.ads.h50.b(this.output);
        readLoop:
        while (data.bytesLeft() > 0) {
            int bytesToRead;
            switch (this.state) {
                case 0: {
                    // Search for a 0xFF byte followed by a byte with the top three bits set (frame sync)
                    byte[] bytes = data.getData();
                    int startOffset = data.getPosition();
                    int endOffset = data.limit();
                    int i = startOffset;

                    while (true) {
                        // Reaching the end without a match consumes the whole buffer and ends the
                        // outer loop, while pendingSync carries a trailing 0xFF into the next
                        // call.
                        if (i >= endOffset) {
                            data.setPosition(endOffset);
                            continue readLoop;
                        }

                        byte value = bytes[i];
                        boolean validSync = (value & 255) == 255;
                        boolean foundSync = this.pendingSync && (value & 224) == 224;
                        this.pendingSync = validSync;
                        if (foundSync) {
                            break;
                        }

                        ++i;
                    }

                    // Byte i is the second sync byte; it goes to header index 1, and with index 0
                    // already 0xFF two header bytes are in hand.
                    data.setPosition(i + 1);
                    this.pendingSync = false;
                    this.headerScratch.getData()[1] = bytes[i];
                    this.frameBytesRead = 2;
                    this.state = 1;
                    break;
                }
                case 1: {
                    // Headers may straddle calls: with frameBytesRead 2 and one byte left, only
                    // that byte is read and the state stays 1.
                    bytesToRead = Math.min(data.bytesLeft(), 4 - this.frameBytesRead);
                    data.readBytes(this.headerScratch.getData(), this.frameBytesRead, bytesToRead);
                    this.frameBytesRead += bytesToRead;
                    if (this.frameBytesRead >= 4) {
                        this.headerScratch.setPosition(0);
                        // On a rejected header the count resets and the state stays 1, so the next
                        // four bytes are read as a fresh header from index 0.
                        if (!this.headerParser.setForHeader(this.headerScratch.readInt())) {
                            this.frameBytesRead = 0;
                            this.state = 1;
                            break;
                        }

                        this.frameSize = this.headerParser.frameSize;
                        if (!this.hasOutputFormat) {
                            // For example 1152 samples per frame at 44100 Hz gives 1152000000 /
                            // 44100 = 26122 microseconds, the step added to timeUs after each
                            // frame.
                            this.sampleDurationUs = (long) this.headerParser.samplesPerFrame * 1000000L / (long) this.headerParser.sampleRate;
                            FormatBuilder formatBuilder = new FormatBuilder();
                            formatBuilder.setId(this.trackId);
                            formatBuilder.setSampleMimeType(this.headerParser.mimeType);
                            formatBuilder.setMaxInputSize(4096);
                            formatBuilder.setChannelCount(this.headerParser.channels);
                            formatBuilder.setSampleRate(this.headerParser.sampleRate);
                            formatBuilder.setLanguage(this.trackLanguage);
                            Format format = formatBuilder.build();
                            this.output.f(format);
                            this.hasOutputFormat = true;
                        }

                        this.headerScratch.setPosition(0);
                        this.output.d(this.headerScratch, 4);
                        this.state = 2;
                    }
                    break;
                }
                default: {
                    // frameSize includes the four header bytes already counted, so a 417-byte
                    // frame needs 413 more here.
                    bytesToRead = Math.min(data.bytesLeft(), this.frameSize - this.frameBytesRead);
                    this.output.d(data, bytesToRead);
                    this.frameBytesRead += bytesToRead;
                    if (this.frameBytesRead >= this.frameSize) {
                        // Only frames with a known time are reported through output.c.
                        if (this.timeUs != -9223372036854775807L) {
                            this.output.c(this.timeUs, 1, this.frameSize, 0, null);
                            this.timeUs += this.sampleDurationUs;
                        }

                        this.frameBytesRead = 0;
                        this.state = 0;
                    }
                }
            }
        }
    }
}
