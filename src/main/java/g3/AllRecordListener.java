package g3;

public interface AllRecordListener {
}
