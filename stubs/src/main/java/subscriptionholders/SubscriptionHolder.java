// Plain stand-in for a part of an SDK that the build merged into the app (package subscriptionholders): only the
// members that the app's classes call, doing their work in the plainest way.
package subscriptionholders;

/** Forwards subscriptions to its delegate, and keeps those made while the delegate is pending. */
public class SubscriptionHolder {
    public subscriptions.SubscriptionTarget delegate = new subscriptions.PendingSubscriptionTarget();
    public final java.util.List<subscriptions.Subscriber> pendingSubscribers = new java.util.ArrayList<>();
}
