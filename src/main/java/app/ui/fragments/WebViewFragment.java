/*
 * Shows one URL in a WebView inside a swipe-to-refresh layout. newInstance stores the URL.
 * onViewCreated recovers it from the arguments if needed, turns on JavaScript and DOM storage with
 * cache-first loading, blocks long presses and loads the page. On an SSL error the load is
 * cancelled, a toast names the error kind where it is one of four known kinds, and the URL is
 * handed to another app through ACTION_VIEW. Pull-to-refresh is routed to a CallbackDispatcher.
 */
package app.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.CallbackDispatcher;
import app.ui.binding.CourseTabsBinding;
import logging.Logger;
import com.tornevo.mahesh_guruji.R;

public class WebViewFragment extends BaseFragment {

    public CourseTabsBinding binding;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set by newInstance and, after recreation, restored from the arguments in onViewCreated;
     * stays null if neither supplies it.
     */
    public String url;

    /**
     * The URL goes into both the arguments bundle and the field. The rest of this class reads the
     * field, which is filled from the bundle when the system recreates the fragment.
     */
    public static WebViewFragment newInstance(String url){
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("url",url);
        fragment.setArguments(args);
        fragment.url = url;
        return fragment;
    }

    @Override
    public final View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // Inflated without a parent; the root must be a SwipeRefreshLayout for the cast below.
       View view = inflater.inflate(R.layout.fragment_web_view, null, false);
       SwipeRefreshLayout layout = (SwipeRefreshLayout) view;
       WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.webView);
       if (webView == null) {
           String resourceName = view.getResources().getResourceName(R.id.webView);
           throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
       }
       // The layout goes in twice because the root view is itself the refresh layout.
       binding = new CourseTabsBinding(layout, layout, webView, 6);
       return layout;
    }

    /**
     * Every step uses binding, so this depends on onCreateView having bound the WebView.
     */
    @Override
    public final void onViewCreated (View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment the system recreates through its no-argument constructor has a null field, so
        // the URL comes back from the bundle; with no bundle, url stays null.
        if (url == null && getArguments() != null) {
            url = getArguments().getString("url");
        }
        Logger.log(url);
        ((WebView) binding.webView).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.webView).setWebChromeClient(new WebChromeClient());
        ((WebView) binding.webView).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.webView).getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        ((WebView) binding.webView).loadUrl(url);
        ((WebView) binding.webView).setOnLongClickListener(ConsumeLongClickAlt.INSTANCE);
        ((WebView) binding.webView).setLongClickable(false);
        ((WebView) binding.webView).setWebViewClient(new WebViewClient() {
            @Override
            public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Only the four listed kinds get a specific toast; any other primary error skips
                // the switch and goes straight to the steps below.
                switch (error.getPrimaryError()) {
                    case SslError.SSL_NOTYETVALID:
                        Toast.makeText(context, "The certificate is not yet valid.", Toast.LENGTH_SHORT).show();
                        break;
                    case SslError.SSL_EXPIRED:
                        Toast.makeText(context, "The certificate has expired.", Toast.LENGTH_SHORT).show();
                        break;
                    case SslError.SSL_IDMISMATCH:
                        Toast.makeText(context, "The certificate Hostname mismatch.", Toast.LENGTH_SHORT).show();
                        break;
                    case SslError.SSL_UNTRUSTED:
                        Toast.makeText(context, "The certificate authority is not trusted.", Toast.LENGTH_SHORT).show();
                        break;
                }
                // Cancelling stops this load rather than going on past the certificate problem;
                // every SSL error ends the same way.
                handler.cancel();
                Toast.makeText(context, "Redirecting to browser", Toast.LENGTH_SHORT).show();
                // Opens the fragment's url field, not the URL carried by the error; startActivity
                // throws ActivityNotFoundException if no app handles ACTION_VIEW for it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });

        ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(new CallbackDispatcher(this, 11));

    }

}
