package app.listeners;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.tornevo.core.activity.StockTrackerWebViewActivity;

/**
 * Web client of the stock tracker page. The activity starts with the web view hidden and the
 * progress bar showing; once the page has loaded they are swapped.
 */
public final class StockWebViewClient extends WebViewClient {
    public final StockTrackerWebViewActivity activity;

    public StockWebViewClient(StockTrackerWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ((ProgressBar) this.activity.binding.payload).setVisibility(View.GONE);
        ((WebView) this.activity.binding.target).setVisibility(View.VISIBLE);
    }
}
