package g3;

public interface RecordedListener {
}
