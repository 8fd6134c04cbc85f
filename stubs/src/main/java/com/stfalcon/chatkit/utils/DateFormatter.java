// Stand-in for ChatKit (com.stfalcon.chatkit), which no registry serves: how the message list writes
// the date headers.
package com.stfalcon.chatkit.utils;

import java.util.Date;

public final class DateFormatter {
    private DateFormatter() {
    }

    public interface Formatter {
        String format(Date date);
    }
}
