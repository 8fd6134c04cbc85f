/*
 * Measures elapsed wall-clock milliseconds that can be paused and resumed. baseTime is the virtual
 * start instant and offset is the time accumulated at the last pause, so elapsed time is always
 * now minus baseTime.
 */
package app.auth;

public final class Stopwatch {
    public long baseTime;
    public boolean running;
    public long offset;

    /**
     * While stopped, baseTime is rebuilt from offset so the value stays frozen. For example, after
     * pausing at 5000 ms it keeps returning 5000, and before any start it returns 0 or nearly so.
     */
    public final long getElapsedTime() {
        if (!this.running) {
            this.baseTime = System.currentTimeMillis() - this.offset;
        }
        return System.currentTimeMillis() - this.baseTime;
    }

    public final void pause() {
        this.running = false;
        this.offset = System.currentTimeMillis() - this.baseTime;
    }

    public final void resume() {
        this.running = true;
        this.baseTime = System.currentTimeMillis() - this.offset;
    }

    public final void start() {
        this.baseTime = System.currentTimeMillis();
        this.running = true;
    }

    public final void reset() {
        this.running = false;
        this.baseTime = 0;
        this.offset = 0;
    }

    @Override
    public final String toString() {
        long elapsed = getElapsedTime();
        // Hours, minutes, seconds and milliseconds are not zero-padded, so 3723456 ms prints as
        // 1:2:3.456.
        return new StringBuilder().append(elapsed / 1000 / 60 / 60).append(':').append(elapsed / 1000 / 60 % 60).append(':').append(elapsed / 1000 % 60).append('.').append(elapsed % 1000).toString();
    }
}
