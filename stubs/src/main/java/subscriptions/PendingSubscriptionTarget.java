// Plain stand-in for a part of an SDK that the build merged into the app (package subscriptions): only the
// members that the app's classes call, doing their work in the plainest way.
package subscriptions;

/** A target that keeps its subscribers until the real target is there. */
public class PendingSubscriptionTarget implements SubscriptionTarget {
    public final java.util.List<Subscriber> subscribers = new java.util.ArrayList<>();

    @Override
    public void subscribe(Subscriber subscriber) {
        subscribers.add(subscriber);
    }
}
