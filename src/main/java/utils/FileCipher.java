package utils;

import android.provider.Settings;

import com.tornevo.core.Appx;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Scrambles a downloaded file in place, so that it plays only in the app: the first
 * {@value #SCRAMBLED_BYTES} bytes are XOR-ed with a keystream of SHA-256 blocks of this device's
 * id and the block number. The file keeps its size; applying the cipher twice restores it, so the
 * callers keep a flag ("encryption" of the download) that tells which state the file is in.
 */
public final class FileCipher {
    public static final int SCRAMBLED_BYTES = 1024 * 1024;

    private static FileCipher instance;

    private FileCipher() {
    }

    public static synchronized FileCipher getInstance() {
        if (instance == null) {
            instance = new FileCipher();
        }
        return instance;
    }

    private static String deviceKey() {
        String id = Appx.appInstance == null ? null
                : Settings.Secure.getString(Appx.appInstance.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Applies the keystream to the head of the file. */
    void apply(File file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        byte[] seed = deviceKey().getBytes(StandardCharsets.UTF_8);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            int length = (int) Math.min(raf.length(), SCRAMBLED_BYTES);
            byte[] data = new byte[length];
            raf.readFully(data);
            byte[] block = new byte[0];
            for (int i = 0; i < length; i++) {
                if (i % 32 == 0) {
                    digest.update(seed);
                    digest.update(new byte[]{(byte) (i >>> 29), (byte) (i >>> 21), (byte) (i >>> 13), (byte) (i >>> 5)});
                    block = digest.digest();
                }
                data[i] ^= block[i % 32];
            }
            raf.seek(0);
            raf.write(data);
        }
    }

    /** Scrambles the downloaded file at path; key names the download. */
    public void encrypt(String path, String key) {
        encryptFile(new File(path));
    }

    /** Restores the file at path for playing. */
    public void decrypt(String path, String key) {
        try {
            apply(new File(path));
        } catch (IOException e) {
            logging.Logger.error(e, "decrypt %s", path);
        }
    }

    /** Scrambles a file that the download manager has just finished. */
    public void encryptFile(File file) {
        try {
            apply(file);
        } catch (IOException e) {
            logging.Logger.error(e, "encrypt %s", file);
        }
    }
}
