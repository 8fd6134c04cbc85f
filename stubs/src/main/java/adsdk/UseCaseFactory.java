// Plain stand-in for a part of the ad and reporting SDKs that the build merged into the app (package
// adsdk); ads and reporting are not rebuilt: only the members that the app's classes call.
package adsdk;

public class UseCaseFactory extends PresenterFactory {
    public UseCaseFactory(ValueProvider p0, Object p1, Object p2, ValueProvider p3, ValueProvider p4, Object p5, ValueProvider p6, int p7) { }
}
