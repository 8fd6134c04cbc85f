/*
 * Either holds the widgets of a layout or, used as a Provider, builds a transport runtime. get
 * calls get on five stored providers on every call and passes the results to
 * TransportRuntime_Factory.newInstance.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.datatransport.runtime.TransportRuntime_Factory;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {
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
        // The fields are read in the order A, B, D, E, C, which the constructor below lines up
        // with its parameter order.
        return TransportRuntime_Factory.newInstance((Clock) ((Provider) this.providerA).get(), (Clock) ((Provider) this.providerB).get(), (Scheduler) ((Provider) this.providerD).get(), (Uploader) ((Provider) this.providerE).get(), (WorkInitializer) ((Provider) this.providerC).get());
    }

    /**
     * providerC is stored in field providerD, providerD in providerE and providerE in providerC.
     * As a result get passes the constructor's providers in their given order A, B, C, D, E.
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
