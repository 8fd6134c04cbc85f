/*
 * Holds a fixed reference to one HomeFragment5, set at construction.
 */
package app.ui.fragments;

public final class OuterRef {
    public final HomeFragment5 fragment;

    public OuterRef(HomeFragment5 fragment) {
        this.fragment = fragment;
    }
}
