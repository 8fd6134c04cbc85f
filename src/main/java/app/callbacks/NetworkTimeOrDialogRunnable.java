package app.callbacks;

import app.ui.fragments.TestSeriesDetailFragment;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.utils.PaymentHelper;
import java.net.DatagramSocket;
import java.net.InetAddress;
import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

/**
 * Runs one of several actions picked by kind. target must be the type that case casts to, or a
 * ClassCastException is thrown.
 */
public final class NetworkTimeOrDialogRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public NetworkTimeOrDialogRunnable(final Object target,
               final int kind
              ) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void run() {
        switch(kind) {
            case 1: {
                // Posted by onCreate 1000 ms after the dashboard calls. Which job this kind does
                // can't be read from the code, so it only checks its target.
                final MainActivity mainActivity = (MainActivity) target;
            }
            break;
            case 4: {
                // Runs on its own thread: the test rows are judged open or closed against the
                // time of an NTP server, as TestSubjectiveFragment2 does for its rows. When the
                // query fails the adapter keeps the device time it started with.
                final TestSeriesDetailFragment testSeriesDetailFragment = (TestSeriesDetailFragment) target;
                NTPUDPClient client = new NTPUDPClient();
                try {
                    // Stops the query from blocking indefinitely when the server does not answer.
                    client.setDefaultTimeout(5000);
                    TimeInfo info = client.getTime(InetAddress.getByName("pool.ntp.org"));
                    info.computeDetails();
                    long time = info.getMessage().getReceiveTimeStamp().getTime();
                    testSeriesDetailFragment.recyclerAdapter.nowMillis = time;
                } catch (Exception ignored) {
                } finally {
                    client.close();
                }
            }
            break;
            default: {
                // The dialog that showLoadingDialog built shows 200 ms later.
                final PaymentHelper t = (PaymentHelper) target;
                t.progressDialog.show();
            }
        }
    }
}
