package callbacks;

public interface SignUpCallback {
}
