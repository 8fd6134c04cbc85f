// Plain stand-in for a part of an SDK that the build merged into the app (package subscriptions): only the
// members that the app's classes call, doing their work in the plainest way.
package subscriptions;

/** Takes subscribers. */
public interface SubscriptionTarget {
    void subscribe(Subscriber subscriber);
}
