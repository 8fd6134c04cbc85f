package callbacks;

public interface RecordListener {
}
