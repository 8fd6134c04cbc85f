/*
 * Runs one of several deferred UI, network or player tasks chosen by kind, each acting on the
 * object stored in target. The kinds cover running a held task, flagging a first load, wiring
 * course tabs to their pager, announcing a new course row, stamping a test adapter with network
 * time, and releasing a preacquired DRM session once.
 */
package app.callbacks;

import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.activity.AllCommentsActivity;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.material.tabs.TabLayout;

import app.adapter.SubjectiveTestAdapter;
import app.ui.fragments.CourseTabsFragment2;
import app.ui.fragments.MyCourseFragment;
import app.ui.fragments.TestSubjectiveFragment2;
import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;
import kotlin.jvm.internal.Intrinsics;

import java.net.DatagramSocket;
import java.net.InetAddress;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((ConfigHolder) target).config.run();
                break;
            case 1:
                AllCommentsActivity activity = (AllCommentsActivity) target;
                int flag = AllCommentsActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Kind 1 only sets the first-load flag; nothing is reloaded here.
                activity.isFirstLoad = true;
                break;
            case 2:
                CourseTabsFragment2 tabsFragment = (CourseTabsFragment2) target;
                ((ViewPager)tabsFragment.binding.contentView).setAdapter(CourseTabsFragment2.pagerAdapter);
                ((ViewPager) tabsFragment.binding.contentView).setOffscreenPageLimit(CourseTabsFragment2.pagerAdapter.getCount() > 1 ? CourseTabsFragment2.pagerAdapter.getCount() - 1 : 1);
                ((TabLayout)tabsFragment.binding.controlView).setupWithViewPager(((ViewPager)tabsFragment.binding.contentView));
                break;
            case 3:
                MyCourseFragment myCourseFragment = (MyCourseFragment) target;
                // Announces the last position, count minus one, so the row must already be
                // appended: with 5 items, position 4 is notified.
                myCourseFragment.courseAdapter.notifyItemInserted(myCourseFragment.courseAdapter.getItemCount() - 1);
                break;
            case 4:
                TestSubjectiveFragment2 testFragment = (TestSubjectiveFragment2) target;
                int mode = TestSubjectiveFragment2.TEST_MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(testFragment, "this$0");
                SubjectiveTestAdapter subjectiveTestAdapter = testFragment.recyclerAdapter;
                if (subjectiveTestAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // Current time from an NTP server, 0 when the query fails.
                long time = 0;
                NTPUDPClient client = new NTPUDPClient();
                try {
                    // Waits up to 5000 ms for the reply. Any failure, including a failed host
                    // lookup, is swallowed and leaves time at 0.
                    client.setDefaultTimeout(5000);
                    TimeInfo info = client.getTime(InetAddress.getByName("pool.ntp.org"));
                    info.computeDetails();
                    // Takes the moment the server received the request, as Java epoch
                    // milliseconds.
                    time = info.getMessage().getReceiveTimeStamp().getTime();
                } catch (Exception ignored) {
                } finally {
                    // The UDP client is closed on every path, including failures.
                    client.close();
                }
                subjectiveTestAdapter.currentTime = time;
                break;
            default:
                // Default kind: releases a preacquired DRM session only once. The isReleased flag
                // makes later runs do nothing, and a null session is skipped while the reference
                // is still removed and marked released.
                DefaultDrmSessionManager.PreacquiredSessionReference reference = (DefaultDrmSessionManager.PreacquiredSessionReference) target;
                if (!reference.isReleased) {
                    DrmSession drmSession = reference.session;
                    if (drmSession != null) {
                        drmSession.release(reference.eventDispatcher);
                    }
                    reference.this$0.preacquiredSessionReferences.remove(reference);
                    reference.isReleased = true;
                }
                break;

        }
    }
}
