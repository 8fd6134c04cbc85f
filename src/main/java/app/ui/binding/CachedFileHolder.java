/*
 * Lazily loads a file's bytes once, keeps them in cachedBytes and hands each caller its own copy.
 * The other two constructors only group row views in the same Object fields. readBytes needs the
 * first constructor, since it casts file to File and cachedBytes to byte[].
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import com.google.common.io.Closeables;
import com.google.protobuf.ByteString;

import core.DownloadController;

public final class CachedFileHolder {
    public Object cachedBytes;
    public final Object layout;
    public final Object image;
    public final Object root;
    public final Object file;

    /**
     * cachedBytes starts null here, so the first readBytes call goes to disk.
     */
    public CachedFileHolder(DownloadController downloadController, File filesDir, File file, File imageDir) {this.root = downloadController;this.image = filesDir;this.layout = imageDir;this.file = file;}

    public CachedFileHolder(RelativeLayout root, ImageView image, LinearLayout contentLayout, TextView accordionIcon, RecyclerView childRecycler) {
        this.root = root;
        this.image = image;
        this.layout = contentLayout;
        this.file = accordionIcon;
        this.cachedBytes = childRecycler;
    }

    public CachedFileHolder(CardView root, LinearLayout contentLayout, ImageView accordionIcon, CardView image, TextView file) {
        this.root = root;
        this.layout = contentLayout;
        this.image = accordionIcon;
        this.cachedBytes = image;
        this.file = file;
    }


    public final byte[] readBytes() {
        byte[] cached = (byte[]) this.cachedBytes;
        byte[] bytes;
        FileInputStream inputStream = null;
        // Null means either that the file has not been read yet or that the last read hit an
        // IOException, so a failed read is retried on the next call.
        if (cached == null) {
            File f = (File) this.file;
            // Reads the file in chunks that double from 256 up to 8192 bytes; a read error caches null.
            try {
                inputStream = new FileInputStream(f);
                ArrayList<ByteString> chunks = new ArrayList<>();
                int bufferSize = 256;
                while (true) {
                    byte[] buffer = new byte[bufferSize];
                    int cursor = 0;
                    // read may return fewer bytes than asked for, so this keeps reading until the
                    // buffer is full or the stream ends.
                    while (cursor < bufferSize) {
                        int read = inputStream.read(buffer, cursor, bufferSize - cursor);
                        if (read == -1) {
                            break;
                        }
                        cursor += read;
                    }
                    // A chunk with zero bytes means end of file was reached at a chunk boundary.
                    // For a 1000-byte file the chunks are 256, 512 and 232 bytes, and the next
                    // 2048-byte buffer reads nothing and ends the loop.
                    ByteString chunk = cursor == 0 ? null : ByteString.copyFrom(buffer, 0, cursor);
                    if (chunk == null) {
                        // copyFrom over the list joins the chunks in order; an empty file yields a
                        // zero-length array, not null.
                        bytes = ByteString.copyFrom(chunks).toByteArray();
                        break;
                    }
                    chunks.add(chunk);
                    bufferSize = Math.min(bufferSize + bufferSize, 8192);
                }
            } catch (IOException unused) {
                bytes = null;
            } catch (Throwable error) {
                // Any other error still closes the stream before it propagates, and the cache is
                // left unchanged.
                Closeables.closeQuietly(inputStream);
                throw error;
            }
            // Also reached after an IOException, when inputStream is still null if opening the
            // file failed; closeQuietly accepts null.
            Closeables.closeQuietly(inputStream);
            this.cachedBytes = bytes;
        }
        byte[] result = (byte[]) this.cachedBytes;
        if (result == null) {
            return null;
        }
        // A copy is returned so that a caller changing its array cannot alter the cached bytes
        // seen by later calls.
        return Arrays.copyOf(result, result.length);
    }
}
