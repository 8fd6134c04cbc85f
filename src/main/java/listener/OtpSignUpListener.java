package listener;

public interface OtpSignUpListener {
}
