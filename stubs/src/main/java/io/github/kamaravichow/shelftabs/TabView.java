// Stand-in for the shelf tabs library (io.github.kamaravichow.shelftabs), which no registry serves:
// one tab, a TextView showing its title.
package io.github.kamaravichow.shelftabs;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class TabView extends TextView {
    public TabView(Context context, TabTitle title) {
        super(context);
        setGravity(Gravity.CENTER);
        setText(title.content);
        if (title.textSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, title.textSize);
        }
    }

    /** A tab's title: its text and text size in pixels. */
    public static final class TabTitle {
        public final String content;
        public final int textSize;

        public TabTitle(String content, int textSize) {
            this.content = content;
            this.textSize = textSize;
        }

        public static final class Builder {
            public String content = "";
            public int textSize;

            public TabTitle build() {
                return new TabTitle(content, textSize);
            }
        }
    }
}
