package app.adapter;

public final class NavDrawerDiffFactory extends il.j_2 implements hl.a_2 {
    public static final NavDrawerDiffFactory INSTANCE = new NavDrawerDiffFactory();

    public NavDrawerDiffFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Returns a new NavDrawerDiffCallback on every call. INSTANCE is shared.
        return new NavDrawerDiffCallback();
    }
}
