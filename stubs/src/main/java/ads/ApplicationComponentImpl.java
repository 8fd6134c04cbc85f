// Plain stand-in for a part of the ad SDK that the build merged into the app (package ads); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ads;

public class ApplicationComponentImpl extends ApplicationComponent {
    /** helpers is the module that the app keeps under utils.FormAndDownloadUtils. */
    public ApplicationComponentImpl(ApplicationModule application, ContextModule context, Object helpers,
            app.billing.BillingOptions billing, ExecutorModule executors) {
    }
}
