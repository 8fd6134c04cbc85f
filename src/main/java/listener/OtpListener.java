package listener;

public interface OtpListener {
}
