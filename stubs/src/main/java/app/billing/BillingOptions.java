// Plain stand-in for a part of the ad SDK that the build merged into the app (package app.billing); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package app.billing;

public class BillingOptions {
}
