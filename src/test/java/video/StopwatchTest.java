package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.auth.Stopwatch;

/** The players' stopwatch: a pause freezes the watched time, and a resume leaves the pause out. */
public class StopwatchTest {

    @Test
    public void pauseFreezesTheElapsedTimeAndResumeLeavesThePauseOut() throws Exception {
        Stopwatch watch = new Stopwatch();
        watch.start();
        Thread.sleep(30);
        watch.pause();
        long paused = watch.getElapsedTime();
        assertTrue(paused >= 30);
        Thread.sleep(30);
        assertEquals(paused, watch.getElapsedTime(), 2);
        watch.resume();
        assertTrue(watch.getElapsedTime() < paused + 25);
    }
}
