package app.callbacks;

public interface HlsLinksCallback {
}
