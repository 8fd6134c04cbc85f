package pdf;

public interface LoadErrorListener {
}
