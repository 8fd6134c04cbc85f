/*
 * Wraps either a LinearLayout and a TextView (variant 0) or, for variant 1, a string read once
 * from a remote provider at construction. toString then returns that stored string without another
 * remote call.
 */
package app.ui.binding;

import android.os.RemoteException;
import android.widget.LinearLayout;
import android.widget.TextView;

import internal.LogUtil;

public final class TextHolder {
    public final int variant;
    public final Object text;
    public final Object source;

    public TextHolder(remote.RemoteTextProvider provider) {
        this.variant = 1;
        this.source = provider;
        String text;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            text = provider.getText();
        } catch (RemoteException e) {
            LogUtil.logError("", e);
            text = null;
        }
        this.text = text;
    }

    public TextHolder(LinearLayout linearLayout, TextView text) {
        this.variant = 0;
        this.text = linearLayout;
        this.source = text;
    }

    @Override
    public final String toString() {
        switch (variant) {
            case 1:
                return (String) this.text;
            default:
                return super.toString();
        }
    }
}
