// Stand-in of the app's server for local runs and tests.
package backend;

import java.nio.charset.StandardCharsets;
import java.time.Instant;

/** One part of a file the app sent to the upload service (its log export), as received. */
public final class UploadedPart {
    private final String fileName;
    private final int partIndex;
    private final int totalParts;
    private final byte[] content;
    private final Instant receivedAt;

    UploadedPart(String fileName, int partIndex, int totalParts, byte[] content, Instant receivedAt) {
        this.fileName = fileName;
        this.partIndex = partIndex;
        this.totalParts = totalParts;
        this.content = content.clone();
        this.receivedAt = receivedAt;
    }

    public String fileName() {
        return fileName;
    }

    /** The 1-based number of this part. */
    public int partIndex() {
        return partIndex;
    }

    public int totalParts() {
        return totalParts;
    }

    public byte[] content() {
        return content.clone();
    }

    public String text() {
        return new String(content, StandardCharsets.UTF_8);
    }

    public Instant receivedAt() {
        return receivedAt;
    }
}
