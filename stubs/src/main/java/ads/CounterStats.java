// Plain stand-in for a part of the ad SDK that the build merged into the app (package ads); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ads;

public class CounterStats {
    public Object tcc;
    public Object tchv;
    public Object tcq;
    public Object tcv;
    public Object tpc;
    public Object tphv;
    public Object tpq;
    public Object tpv;
}
