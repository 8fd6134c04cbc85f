/*
 * Part of the backend stand-in (see BackendServer): the files that the app downloads (PDFs,
 * images, videos, audio), made in code from their name under /files/ rather than shipped.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;

final class Files {
    static final String PREFIX = "files/";

    private Files() {
    }

    /** The file's bytes, made from its name: its extension gives its type (none: a video). */
    static byte[] make(String name) throws IOException {
        String lower = name.toLowerCase();
        if (lower.endsWith(".pdf")) {
            return pdf(name);
        }
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".webp") || lower.endsWith(".gif")) {
            return png(name);
        }
        // A stream's name without ".m3u8" is its video as one file: the players download that.
        if (lower.endsWith(".mp4") || lower.endsWith(".m4a") || lower.endsWith(".mp3") || !lower.isEmpty() && !lower.contains(".")) {
            return mp4();
        }
        return ("File " + name + "\n").getBytes(StandardCharsets.UTF_8);
    }

    /**
     * A one-page PDF that shows the file's name, and a page of lines under it: the app drops a finished
     * download under 1 KB as failed (PdfDownloadFragment's onCompleted).
     */
    static byte[] pdf(String name) {
        String text = name.replaceAll("[()\\\\]", "");
        StringBuilder content = new StringBuilder("BT /F1 18 Tf 40 760 Td (" + text + ") Tj ET");
        for (int line = 1; line <= 30; line++) {
            content.append("\nBT /F1 12 Tf 40 ").append(740 - 20 * line).append(" Td (").append(text).append(", line ").append(line).append(") Tj ET");
        }
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A small solid picture, in a colour taken from the name so that pictures tell apart. */
    static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * A small MP4 container: a file type box, an empty movie box and 64 KiB of media data (the app
     * takes a downloaded video under 1 KiB for a failed download).
     */
    static byte[] mp4() {
        byte[] ftyp = box("ftyp", "isom\0\0\2\0isomiso2mp41".getBytes(StandardCharsets.ISO_8859_1));
        byte[] moov = box("moov", new byte[0]);
        byte[] mdat = box("mdat", new byte[64 * 1024]);
        byte[] all = Arrays.copyOf(ftyp, ftyp.length + moov.length + mdat.length);
        System.arraycopy(moov, 0, all, ftyp.length, moov.length);
        System.arraycopy(mdat, 0, all, ftyp.length + moov.length, mdat.length);
        return all;
    }

    private static byte[] box(String type, byte[] payload) {
        int size = 8 + payload.length;
        byte[] box = new byte[size];
        box[0] = (byte) (size >>> 24);
        box[1] = (byte) (size >>> 16);
        box[2] = (byte) (size >>> 8);
        box[3] = (byte) size;
        System.arraycopy(type.getBytes(StandardCharsets.ISO_8859_1), 0, box, 4, 4);
        System.arraycopy(payload, 0, box, 8, payload.length);
        return box;
    }

    /** Sends a file, or the part that a "Range: bytes=N-[M]" header asks for (downloads resume). */
    static void send(HttpExchange exchange, String name, byte[] bytes) throws IOException {
        String lower = name.toLowerCase();
        String type = lower.endsWith(".pdf") ? "application/pdf" : lower.matches(".*\\.(png|jpe?g|webp|gif)") ? "image/png"
                : lower.matches(".*\\.(mp4|m4a|mp3)") ? "video/mp4" : "text/plain";
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            String[] ends = range.substring(6).split("-", -1);
            int from = Integer.parseInt(ends[0]);
            int to = ends[1].isEmpty() ? bytes.length - 1 : Math.min(Integer.parseInt(ends[1]), bytes.length - 1);
            if (from < bytes.length && from <= to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
                BackendServer.send(exchange, 206, type, Arrays.copyOfRange(bytes, from, to + 1));
                return;
            }
        }
        BackendServer.send(exchange, 200, type, bytes);
    }
}
