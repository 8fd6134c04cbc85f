package g3;

public interface LiveVideoListener {
}
