// Plain stand-in for a part of the ad SDK that the build merged into the app (package ads); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ads;

public class SplitIterable implements Iterable<String> {
    private final Object splitter;
    private final CharSequence text;

    public SplitIterable(Object splitter, CharSequence text) {
        this.splitter = splitter;
        this.text = text;
    }

    /** The ad SDK's text splitting is not rebuilt: the text comes back whole, as one piece. */
    @Override
    public java.util.Iterator<String> iterator() {
        return java.util.Collections.singletonList(text.toString()).iterator();
    }
}
