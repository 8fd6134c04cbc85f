package app.listeners;

/**
 * The name the screens use for the shared click listener of ClickDelegate: kind picks the branch
 * there, and target must be of the type that branch casts to.
 */
public final class ClickDispatcher7 extends ClickDelegate {

    public ClickDispatcher7(Object target, int kind) {
        super(target, kind);
    }
}
