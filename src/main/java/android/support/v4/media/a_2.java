package android.support.v4.media;

/**
 * Only a parameter type: a generated constructor that takes it as its last parameter is an overload
 * of its own (PairBuilder's, ResponseHandler's), and is passed null.
 */
public final class a_2 {

    private a_2() {
    }
}
