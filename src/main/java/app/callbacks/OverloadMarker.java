package app.callbacks;

/**
 * Only a parameter type: a generated constructor that takes it as its last parameter is an overload
 * of its own (PairBuilder's, ResponseHandler's), and is passed null.
 */
public final class OverloadMarker {

    private OverloadMarker() {
    }
}
