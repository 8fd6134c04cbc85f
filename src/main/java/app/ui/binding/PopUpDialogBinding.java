/*
 * Serves two roles through one set of Object fields. As a view binding, inflate creates the pop-up
 * dialog layout and stores its root, close button, image, card and title. As an AdCreator, the
 * Object constructor fills the same fields with ad inputs. createAdView then casts them back,
 * builds an ad web view, attaches a listener and starts loading the URL. Which role an instance
 * can serve depends on which constructor built it.
 */
package app.ui.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tornevo.mahesh_guruji.R;
import com.google.android.gms.internal.ads.zzcfm;

import ads.AdCallbacks;
import ads.AdCreator;
import ads.AdLoader;
import ads.AdRequestOptions;
import ads.AdSizeFactory;
import ads.AdUnitConfig;
import ads.AdWebView;
import ads.AdWebViewClient;
import ads.AdWebViewDelegate;
import ads.AdWebViewFactory;
import ads.AdWebViewListener;
import ads.AdWebViewWrapper;
import ads.BaseAdWebViewClient;
import ads.WebViewAd;
import runtime.AppGlobals;

public final class PopUpDialogBinding implements AdCreator {
  /**
   * Declared as Object so the same fields can hold either views or ad inputs. Code using the view
   * role must cast, for example closeButton to ImageView.
   */
  public final Object root;

  public final Object closeButton;

  public final Object image;

  public final Object layout;

  public final Object title;

  public PopUpDialogBinding(ViewGroup xRoot, View xClose, ImageView xImage, CardView xLayout,
      TextView xTitle) {
    root = xRoot;
    closeButton = xClose;
    image = xImage;
    layout = xLayout;
    title = xTitle;
  }

  public static PopUpDialogBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not applied
    // against any parent, and the inflated tree is not attached anywhere yet.
    View rootView = inflater.inflate(R.layout.dialog_pop_up, null, false);
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = com.razorpay.R.id.image;
      ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      CardView layout = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = com.razorpay.R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a dialog layout with a different root type throws
      // ClassCastException here.
      return new PopUpDialogBinding((RelativeLayout) rootView, close, image, layout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // When built through the Object constructor, the fields hold the ad's context, config,
  // request options, delegate and URL instead of views.
  @Override
  public final AdLoader createAdView() throws zzcfm {
    // Each cast reads one field of the Object constructor: root as Context, closeButton as config,
    // title as options, image as delegate and layout as URL. An instance made by inflate fails on
    // the first cast, because its root holds a RelativeLayout, which is not a Context.
    Context context = (Context) root;
    AdUnitConfig config = (AdUnitConfig) closeButton;
    AdRequestOptions options = (AdRequestOptions) title;
    AdWebViewDelegate delegate = (AdWebViewDelegate) image;
    String url = (String) layout;
    AdWebViewFactory factory = AppGlobals.instance.webViewFactory;
    AdWebView webView = AdWebViewFactory.create(context, AdSizeFactory.create(), "", false, false,
        config, null, options, null, delegate, new AdCallbacks(), null, null);
    WebViewAd ad = new WebViewAd(webView);
    // Assumes the factory returned an AdWebViewWrapper. The listener is set on the wrapper's
    // client before loadUrl, so the client already holds it when loading starts.
    AdWebViewWrapper wrapper = (AdWebViewWrapper) webView;
    AdWebViewClient client = wrapper.getAdClient();
    AdWebViewListener listener = new AdWebViewListener(ad, 0);
    ((BaseAdWebViewClient) client).listener = listener;
    wrapper.loadUrl(url);
    return ad;
  }

  /**
   * Argument order is root, closeButton, title, image, layout, unlike the view constructor's root,
   * close, image, layout, title. Mixing the two orders puts values in the wrong fields, and
   * createAdView then fails on a cast.
   */
  public PopUpDialogBinding(Object xRoot, Object xCloseButton, Object xTitle, Object xImage,
      Object xLayout) {
    root = xRoot;
    closeButton = xCloseButton;
    title = xTitle;
    image = xImage;
    layout = xLayout;
  }
}
