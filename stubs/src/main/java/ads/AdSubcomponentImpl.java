// Plain stand-in for a part of the ad SDK that the build merged into the app (package ads); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ads;

public class AdSubcomponentImpl extends AdSubcomponent {
    /** view is the fragment binding that the builder got. */
    public AdSubcomponentImpl(ApplicationComponentImpl parent, DefaultModule defaults, listener.CloseClickListener close,
            DefaultModule moreDefaults, config.SettingsModule settings, TimeFormatter formatter, Object view,
            app.billing.BillingCycleChooser billing, RequestModule request, EventModule events) {
    }
}
