/*
 * Builds a view binding for the video player layout. inflate creates the view tree, then looks up
 * each required child in a fixed order, wrapping the two ad views, the toolbar and the watermark
 * in their own binding classes. An ExoBinding is built only when every lookup succeeds. The first
 * missing view stops the chain, and inflate throws with that view's ID in the message. The
 * resulting object just exposes the views as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.mahesh_guruji.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.LandscapeAdsBinding;
import app.ui.binding.AdsBinding;
public final class ExoBinding {
	public final LinearLayout root;

	public final AdsBinding ads;

	public final LandscapeAdsBinding landscapeAds;

	public final TextView resolutionTextView;

	public final MaterialSpinner spinner;

	public final TextView timeLeft;

	public final LinearLayout timeLeftLayout;

	public final ToolbarBinding toolbar;

	public final RelativeLayout videoLayout;

	public final PlayerView videoView;

	public final WatermarkBinding watermarkLayout;

	public ExoBinding(LinearLayout root, AdsBinding ads, LandscapeAdsBinding landscapeAds,
			TextView resolutionTextView, MaterialSpinner spinner, TextView timeLeft, LinearLayout timeLeftLayout,
			ToolbarBinding toolbar, RelativeLayout videoLayout, PlayerView videoView,
			WatermarkBinding watermarkLayout) {
		this.root = root;
		this.ads = ads;
		this.landscapeAds = landscapeAds;
		this.resolutionTextView = resolutionTextView;
		this.spinner = spinner;
		this.timeLeft = timeLeft;
		this.timeLeftLayout = timeLeftLayout;
		this.toolbar = toolbar;
		this.videoLayout = videoLayout;
		this.videoView = videoView;
		this.watermarkLayout = watermarkLayout;
	}

	public static ExoBinding inflate(LayoutInflater inflater) {
		// Inflated with no parent and not attached, so the caller has to attach the returned root
		// itself.
		final View root = inflater.inflate(R.layout.activity_exo, null, false);
		// i always holds the ID being looked up, so a failed lookup is reported by the throw
		// below. For example, a missing spinner leaves i at R.id.spinner.
		int i = R.id.ads;
		View ads = ViewBindings.findChildViewById(root, R.id.ads);
		if (ads != null) {
			final AdView ads2Ad = (AdView) ads;
			// The same AdView is passed as both constructor arguments.
			final AdsBinding ads2 = new AdsBinding(ads2Ad, ads2Ad);
			i = R.id.landscape_ads;
			View landscapeAds = ViewBindings.findChildViewById(root, R.id.landscape_ads);
			if (landscapeAds != null) {
				final AdView landscapeAds2Ad = (AdView) landscapeAds;
				final LandscapeAdsBinding landscapeAds2 = new LandscapeAdsBinding(landscapeAds2Ad, landscapeAds2Ad);
				i = R.id.resolution_textView;
				TextView resolutionTextView = (TextView) ViewBindings.findChildViewById(root, R.id.resolution_textView);
				if (resolutionTextView != null) {
					i = R.id.settings;
					ImageButton settings = (ImageButton) ViewBindings.findChildViewById(root, R.id.settings);
					// The settings button is only checked for presence, but a missing one still
					// aborts inflation.
					if (settings != null) {
						i = R.id.spinner;
						MaterialSpinner spinner = (MaterialSpinner) ViewBindings.findChildViewById(root, R.id.spinner);
						if (spinner != null) {
							i = R.id.time_left;
							TextView timeLeft = (TextView) ViewBindings.findChildViewById(root, R.id.time_left);
							if (timeLeft != null) {
								i = R.id.time_left_layout;
								LinearLayout timeLeftLayout = (LinearLayout) ViewBindings.findChildViewById(root,
										R.id.time_left_layout);
								if (timeLeftLayout != null) {
									i = R.id.toolbar;
									View toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
									if (toolbar != null) {
										// The toolbar and watermark are included layouts and get
										// their own bindings from their root views.
										final ToolbarBinding toolbar2 = ToolbarBinding.bind(toolbar);
										i = R.id.video_layout;
										RelativeLayout videoLayout = (RelativeLayout) ViewBindings.findChildViewById(root,
												R.id.video_layout);
										if (videoLayout != null) {
											i = R.id.video_view;
											PlayerView videoView = (PlayerView) ViewBindings.findChildViewById(root,
													R.id.video_view);
											if (videoView != null) {
												i = R.id.watermark_layout;
												View watermarkLayout = ViewBindings.findChildViewById(root, R.id.watermark_layout);
												if (watermarkLayout != null) {
													final WatermarkBinding watermarkLayout2 = WatermarkBinding
															.bind(watermarkLayout);
													// The root is cast to LinearLayout, so the layout's
													// top element must be one.
													return new ExoBinding((LinearLayout) root, ads2, landscapeAds2,
															resolutionTextView, spinner, timeLeft, timeLeftLayout,
															toolbar2, videoLayout, videoView, watermarkLayout2);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when some lookup returned null; i is resolved to its resource name for the
		// message.
		final String resourceName = root.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
