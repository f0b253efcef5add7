/*
 * Sets up binary-search seeking over a framed stream whose frames start with a 16-bit sync word.
 * The constructor hands the base seeker a searcher, the stream's duration and total samples, the
 * byte range to search, an estimated average frame size, and a minimum frame size of at least 6
 * bytes. Each search call locates two consecutive valid frame headers from the current peek
 * position. It compares their sample numbers with the target to report a hit, or which side to
 * search next. Header validation writes into one SampleHolder that the searcher reuses, and
 * scanForSync reads the sample number back from it.
 */
package app.seek;

import java.io.IOException;
import java.util.Objects;

import extractor.FrameReader;
import extractor.StreamInfo;

import util.ParsableBytes;

public final class SyncSeekMap extends extractor.BinarySeeker {

    public SyncSeekMap(StreamInfo streamFormat, int syncWord, long firstFramePosition, long inputLength) {
        super(
                new androidx.activity.result.b_2(Objects.requireNonNull(streamFormat), 10),
                new SyncSearcher(streamFormat, syncWord),
                streamFormat.durationUs(),
                streamFormat.totalSamples,
                firstFramePosition,
                inputLength,
                estimateFrameSize(streamFormat),
                Math.max(6, streamFormat.minFrameSize));
    }

    /**
     * Uses the midpoint of the min and max frame sizes plus one when a max is known; for example,
     * 200 and 1000 give 601. Otherwise it estimates an uncompressed block: 4096 samples, 2
     * channels and 16 bits give 16384 + 64 = 16448 bytes. The 4096 default applies when block
     * sizes vary.
     */
    private static long estimateFrameSize(StreamInfo streamFormat) {
        if (streamFormat.maxFrameSize > 0) {
            return (((long) streamFormat.maxFrameSize + streamFormat.minFrameSize) / 2) + 1;
        }
        int blockSize = streamFormat.minBlockSize;
        long samples = blockSize == streamFormat.maxBlockSize && blockSize > 0 ? blockSize : 4096L;
        return samples * streamFormat.channels * streamFormat.bitsPerSample / 8 + 64L;
    }

    public static final class SyncSearcher implements extractor.BinarySeeker.TargetSearcher {

        public final int syncWord;
        public final StreamInfo format;
        /**
         * Reused for every header check; after a successful check it holds the sample number of
         * that frame.
         */
        public final FrameReader.SampleHolder scanState;

        public SyncSearcher(StreamInfo format, int syncWord) {
            this.format = format;
            this.syncWord = syncWord;
            scanState = new FrameReader.SampleHolder();
        }

        @Override
        public void release() {
        }

        @Override
        public extractor.BinarySeeker.SearchResult search(extractor.PeekableInput input, long targetTimePosition) throws IOException {
            // This is the read position, not the peek position, and it is returned as the resume
            // point when the target lies before the first frame found.
            long startPos = input.position;
            long firstSync = scanForSync(input);

            long firstSyncPosition = input.getPeekPosition();
            // Skipping at least the minimum frame size, and never less than 6 bytes, keeps the
            // second scan from matching the same frame again.
            input.advancePeekPosition(Math.max(6, format.minFrameSize), false);
            long samplePosition = scanForSync(input);
            long postSamplePosition = input.getPeekPosition();
            // For example, with frames at samples 4096 and 8192, a target of 5000 is found at the
            // first frame, a target of 9000 gives a -2 result at the second frame, and a target of
            // 1000 gives -1.
            if (firstSync <= targetTimePosition && samplePosition > targetTimePosition) {
                return extractor.BinarySeeker.SearchResult.found(firstSyncPosition);
            } else if (samplePosition <= targetTimePosition) {
                return new extractor.BinarySeeker.SearchResult(-2, samplePosition, postSamplePosition);
            }
            return new extractor.BinarySeeker.SearchResult(-1, firstSync, startPos);
        }

        // Moves the peek position to the next frame with a valid header and returns its sample number,
        // or the total sample count when the end of the input is reached.
        public final long scanForSync(extractor.PeekableInput input) throws IOException {
            // Stops 6 bytes before the end of the input, so a candidate always has at least that
            // many bytes after it.
            while (input.getPeekPosition() < input.length - 6) {
                long peekPosition = input.getPeekPosition();
                byte[] syncBytes = new byte[2];
                input.peekFully(syncBytes, 0, 2, false);
                boolean found;
                // The two bytes are joined big-endian: 0x12 and 0x34 become 0x1234.
                if (((syncBytes[0] & 0xff) << 8 | syncBytes[1] & 0xff) == syncWord) {
                    ParsableBytes header = new ParsableBytes(16);
                    System.arraycopy(syncBytes, 0, header.data, 0, 2);
                    byte[] headerData = header.data;
                    int peeked;
                    int count;
                    // Peeks until 14 more bytes fill the 16-byte header or the input ends, because
                    // a single peek may return fewer bytes than asked.
                    for (peeked = 0; peeked < 14; peeked += count) {
                        count = input.peek(headerData, 2 + peeked, 14 - peeked);
                        if (count == -1) {
                            break;
                        }
                    }
                    header.setLimit(peeked);
                    // Resetting the peek buffer and advancing from the read position puts the peek
                    // position back on the candidate's first byte, however many bytes were peeked.
                    // Callers rely on this to read the frame's start offset.
                    input.peekBufferPosition = 0;
                    input.advancePeekPosition((int) (peekPosition - input.position), false);
                    found = FrameReader.checkFrameHeader(header, format, syncWord, scanState);
                } else {
                    input.peekBufferPosition = 0;
                    input.advancePeekPosition((int) (peekPosition - input.position), false);
                    found = false;
                }
                if (found) {
                    break;
                }
                input.advancePeekPosition(1, false);
            }
            // Stopping before the tail means a valid header was found. Otherwise the peek position
            // moves to the end of the input and the total sample count is returned, which places
            // the end after every target.
            if (input.getPeekPosition() < input.length - 6) {
                return scanState.sampleNumber;
            } else {
                input.advancePeekPosition((int) (input.length - input.getPeekPosition()), false);
                return format.totalSamples;
            }
        }
    }
}
