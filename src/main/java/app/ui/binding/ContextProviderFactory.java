/*
 * Serves two unrelated roles, and the constructor decides which one applies. The provider
 * constructor stores nine javax.inject providers, and get() takes one value from each to build a
 * datatransport Uploader. The view constructor stores a screen's layouts, button, spinners and
 * toolbar binding in the same untyped fields. Each method casts on use, so it works only under its
 * matching constructor: get() fails with ClassCastException on views, and getRoot() fails on
 * providers.
 */
package app.ui.binding;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

// Depending on the constructor, the fields hold either layout views or providers.
public final class ContextProviderFactory implements Provider {
    /**
     * Each final field holds a Provider under the first constructor or a view under the second;
     * the field names do not tell which view lands where.
     */
    public final Object context;
    public final Object apiConstants;
    public final Object sdkName;
    public final Object positionIndependenceHttpInterceptor;
    public final Object sequence;
    public final Object paymentCallback;
    public final Object createPaymentsUseCaseProvider;

    /**
     * Only getRoot() reads this; it is 0 under the view constructor and whatever the caller passes
     * under the provider constructor.
     */
    public final int switchId;

    public ContextProviderFactory(Object context, Object apiConstants, Object sdkName,
                                  Object positionIndependenceHttpInterceptor, Object sequence,
                                  Object paymentCallback, Object createPaymentsUseCaseProvider,
                                  Object referralCodeProvider, Object modeProvider, int switchId) {
        this.switchId = switchId;
        this.context = context;
        this.apiConstants = apiConstants;
        this.sdkName = sdkName;
        this.positionIndependenceHttpInterceptor = positionIndependenceHttpInterceptor;
        this.sequence = sequence;
        this.paymentCallback = paymentCallback;
        this.createPaymentsUseCaseProvider = createPaymentsUseCaseProvider;
        this.referralCodeProvider = referralCodeProvider;
        this.modeProvider = modeProvider;
    }

    /**
     * Returns the view held in context, so it is valid only after the view constructor.
     */
    public LinearLayout getRoot() {
        switch (switchId) {
            case 0:
                return (LinearLayout) context;
            default:
                return (LinearLayout) context;
        }
    }

    @Override
    public Object get() {
        // Each provider is asked once per call, so every call builds a new Uploader from what the
        // providers return then; the read order matches the Uploader parameter order.
        final Context context = (Context) ((Provider) this.context).get();
        final BackendRegistry paymentRequest = (BackendRegistry) ((Provider) this.apiConstants).get();
        final EventStore crashConfigResolver = (EventStore) ((Provider) this.sdkName).get();
        final WorkScheduler optOutMore = (WorkScheduler) ((Provider) this.positionIndependenceHttpInterceptor).get();
        final Executor sdkExecutor = (Executor) ((Provider) this.sequence).get();
        final SynchronizationGuard phoneNumberValidationClient = (SynchronizationGuard) ((Provider) this.paymentCallback).get();
        final Clock paymentsApiClient = (Clock) ((Provider) this.createPaymentsUseCaseProvider).get();
        // The two Clock values come from different providers, first createPaymentsUseCaseProvider
        // and then referralCodeProvider; both have the same type, so swapping them would still
        // compile.
        final Clock referralCodeApiClient = (Clock) ((Provider) this.referralCodeProvider).get();
        final ClientHealthMetricsStore endpointConfigResolver = (ClientHealthMetricsStore) ((Provider) this.modeProvider).get();
        return new Uploader(context, paymentRequest, crashConfigResolver, optOutMore,
                sdkExecutor, phoneNumberValidationClient, paymentsApiClient, referralCodeApiClient,
                endpointConfigResolver);
    }

    public ContextProviderFactory(LinearLayout layout, Button button, LinearLayout layout1, Spinner spinner,
                                  LinearLayout layout2, Spinner spinner1, ToolbarBinding toolbar,
                                  LinearLayout layout3, Spinner spinner2) {
        // Views go to fields out of order: button to sequence, layout1 to apiConstants, spinner to
        // paymentCallback, layout2 to sdkName, spinner1 to createPaymentsUseCaseProvider, toolbar
        // to modeProvider, layout3 to positionIndependenceHttpInterceptor, spinner2 to
        // referralCodeProvider.
        switchId = 0;
        context = layout;
        sequence = button;
        apiConstants = layout1;
        paymentCallback = spinner;
        sdkName = layout2;
        createPaymentsUseCaseProvider = spinner1;
        modeProvider = toolbar;
        positionIndependenceHttpInterceptor = layout3;
        referralCodeProvider = spinner2;
    }

    public final Object modeProvider;
    public final Object referralCodeProvider;
}
