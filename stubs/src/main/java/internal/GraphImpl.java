// Plain stand-in for a part of the ad and reporting SDKs that the build merged into the app (package
// internal); ads and reporting are not rebuilt: only the members that the app's classes call.
package internal;

public class GraphImpl extends Graph {
    public GraphImpl() {
    }

    /** The graph that a builder makes from its modules; view is the fragment binding that it got. */
    public GraphImpl(ParentGraph parent, DefaultModule defaults, deps.ConfigModule config, DefaultModule moreDefaults,
            modules.ContextModule context, RequestModule request, Object view, format.TimeFormatter formatter,
            SessionModule session, ScopeModule scope, EventModule events) {
    }
}
