// Stand-in for ExoPlayer 2's AnalyticsListener (com.google.android.exoplayer2.analytics), which no
// registry serves: the events that the app's ListenerSet events hand to it, and the time of an
// event. Each method has a default that does nothing, so a listener overrides only what it needs.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
    /** The event flag of the player's release. */
    int EVENT_PLAYER_RELEASED = 1028;

    /** When an event happened, on the clock since boot. */
    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    /** The events of one iteration: their flags and, per flag, the time each happened. */
    final class Events {
        public final com.google.android.exoplayer2.util.FlagSet flags;
        public final android.util.SparseArray<Object> eventTimes;

        public Events(com.google.android.exoplayer2.util.FlagSet flags, android.util.SparseArray<Object> eventTimes) {
            this.flags = flags;
            this.eventTimes = eventTimes;
        }
    }

    default void onEvents(com.google.android.exoplayer2.Player player, Events events) {
    }

    default void onStateChanged() {
    }

    default void onEvent() {
    }

    default void onEventComplete() {
    }

    default void onPlayerReleased(EventTime eventTime) {
    }

    default void onPlayerReleased() {
    }

    default void onReleased() {
    }

    default void onUpdated() {
    }

    default void onStateCleared() {
    }

    default void onDownstreamFormatChanged(EventTime eventTime, com.google.android.exoplayer2.source.MediaLoadData mediaLoadData) {
    }
}
