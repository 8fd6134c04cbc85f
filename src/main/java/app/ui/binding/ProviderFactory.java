package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The view constructor and the provider constructor share these fields. get() works only for the
 * provider one.
 */
public final class ProviderFactory implements inject.InstanceSource {
    public final int variant;
    public final Object providerA;
    public final Object providerB;
    public final Object providerE;
    public final Object providerD;
    public final Object providerC;

    public ProviderFactory(ViewGroup group, View view, TextView textView, View secondView, View thirdView, int variant) {
        this.variant = variant;
        this.providerA = group;
        this.providerB = view;
        this.providerE = textView;
        this.providerD = secondView;
        this.providerC = thirdView;
    }

    public final LinearLayout getLayout() {
        switch (variant) {
            case 0:
                return (LinearLayout) providerA;
            default:
                return (LinearLayout) providerA;
        }
    }

    @Override
    public final Object get() {
        // A, B, D and E are resolved now. C is passed as a source, so the engine pulls it on
        // demand.
        return new transport.TransportEngine((time.TimeSource) ((inject.InstanceSource) this.providerA).get(), (time.TimeSource) ((inject.InstanceSource) this.providerB).get(), (transport.TaskScheduler) ((inject.InstanceSource) this.providerD).get(), (transport.EventUploader) ((inject.InstanceSource) this.providerE).get(), (inject.InstanceSource) this.providerC);
    }

    /**
     * The order of the last three is rotated. Argument C goes to providerD, D to providerE, and E
     * to providerC.
     */
    public ProviderFactory(Object providerA, Object providerB, Object providerC, Object providerD, Object providerE, int variant) {
        this.variant = variant;
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerD = providerC;
        this.providerE = providerD;
        this.providerC = providerE;
    }
}
