// Stand-in for an ad-SDK internal: reads a whole stream into bytes.
package app.material;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ByteReader {
    public final InputStream in;

    private ByteReader(InputStream in) {
        this.in = in;
    }

    public static ByteReader of(InputStream in) {
        return new ByteReader(in);
    }

    /** Reads to the end of the stream (leaving it open) and returns every byte read. */
    public byte[] toByteArray() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
