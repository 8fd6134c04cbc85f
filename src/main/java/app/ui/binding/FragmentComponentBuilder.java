/*
 * Acts either as a holder for five views of a list screen or as a builder for two component
 * graphs, depending on the constructor; the same five untyped fields carry views, modules or a
 * parent component. buildComponent() reads applicationComponent and view as required modules and
 * fills the other three with new defaults when they are null. build() reads the fields as the
 * parent component and the subcomponent inputs, with requestModule() and eventModule() setting two
 * of them. Every method casts on use, so it works only when the fields hold the expected types.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdSubcomponent;
import ads.AdSubcomponentImpl;
import ads.ApplicationComponent;
import ads.ApplicationComponentImpl;
import ads.ApplicationModule;
import ads.ComponentBuilder;
import ads.ContextModule;
import ads.DefaultModule;
import ads.EventModule;
import ads.ExecutorModule;
import app.ui.binding.FragmentPdfNotesBinding;
import ads.Preconditions;
import ads.RequestModule;
import ads.TimeFormatter;
import app.billing.BillingCycleChooser;
import app.billing.BillingOptions;
import config.SettingsModule;
import listener.CloseClickListener;
import app.ui.binding.HeaderBinding;
// Depending on the constructor, the fields hold either layout views or the builder's modules.
public final class FragmentComponentBuilder implements ComponentBuilder {
    public Object applicationComponent;
    public Object view;
    public Object activity;
    public Object fragment;
    public Object fragmentActivity;

    public FragmentComponentBuilder(LinearLayout layout, RecyclerView list, HeaderBinding header, TextView text,
            ToolbarBinding toolbar) {
        applicationComponent = layout;
        view = list;
        activity = header;
        fragment = text;
        fragmentActivity = toolbar;
    }

    public FragmentComponentBuilder() {}

    public FragmentComponentBuilder(ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    /**
     * Only activity, fragment and fragmentActivity get defaults; each default is stored back into
     * its field, so a later call reuses those same instances.
     */
    public ApplicationComponent buildComponent() {
        Preconditions.checkBuilderRequirement((ApplicationModule) applicationComponent, ApplicationModule.class);
        Preconditions.checkBuilderRequirement((ContextModule) view, ContextModule.class);
        if (activity == null) {
            activity = new utils.FormAndDownloadUtils();
        }
        if (fragment == null) {
            fragment = new BillingOptions();
        }
        if (fragmentActivity == null) {
            fragmentActivity = new ExecutorModule(null);
        }
        return new ApplicationComponentImpl((ApplicationModule) applicationComponent, (ContextModule) view,
                (utils.FormAndDownloadUtils) activity, (BillingOptions) fragment,
                (ExecutorModule) fragmentActivity);
    }

    @Override
    public ComponentBuilder requestModule(RequestModule v) {
        // Stored in view, which build() passes on as the RequestModule.
        view = v;
        return this;
    }

    @Override
    public ComponentBuilder eventModule(EventModule fragment) {
        // Stored in activity, which build() passes on as the EventModule.
        activity = fragment;
        return this;
    }

    @Override
    public AdSubcomponent build() {
        // Each call creates two DefaultModule instances and one BillingCycleChooser, so every
        // subcomponent gets its own copies of these while sharing the parent component.
        Preconditions.checkBuilderRequirement((TimeFormatter) fragment, TimeFormatter.class);
        Preconditions.checkBuilderRequirement((FragmentPdfNotesBinding) fragmentActivity, FragmentPdfNotesBinding.class);
        return new AdSubcomponentImpl((ApplicationComponentImpl) applicationComponent, new DefaultModule(),
                new CloseClickListener(), new DefaultModule(), new SettingsModule(), (TimeFormatter) fragment,
                (FragmentPdfNotesBinding) fragmentActivity, BillingCycleChooser.create(), (RequestModule) view,
                (EventModule) activity);
    }
}
