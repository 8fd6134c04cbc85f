package g3;

public interface FreeClassListener {
}
