/*
 * Shows a video in a WebView, taken either from a doubt record or from a plain url passed in the
 * launching intent. onCreate binds the layout's views by hand, sets up window flags and the
 * toolbar, reads the extras and loads the page, or finishes when neither source is present.
 * onConfigurationChanged later switches between a full-screen player with the toolbar hidden and a
 * fixed-height player below the toolbar. Submitting a doubt is reported back through the listener
 * callback, which only shows a toast.
 */
package com.tornevo.core.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.listeners.BaseActivity
import app.listeners.ClickActionHandler
import app.listeners.ClickDispatchListener
import app.ui.binding.ScrollFragmentBinding
import app.ui.binding.ToolbarBinding
import com.tornevo.core.model.VideoDoubtUserDataModel
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel
import com.tornevo.mahesh_guruji.R
import com.bumptech.glide.Glide
import config.BuildConfig
import listeners.DoubtSubmitListener

class VideoDoubtPlayerActivity : BaseActivity(), DoubtSubmitListener {

    // region Fields
    companion object {
        const val DEFAULT_STATE = 0
    }

    private lateinit var binding: ScrollFragmentBinding
    /**
     * Read from the "url" extra; used only when no doubt record was passed.
     */
    private var videoUrl: String? = null
    /**
     * When non-null, its videoUrl is loaded instead of videoUrl and the rate button is shown.
     */
    @JvmField var userDoubtData: VideoDoubtUserDataModel? = null
    lateinit var courseLiveDoubtsViewModel: CourseLiveDoubtsViewModel
    var submitted = false
    // end region

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Reads the orientation from the current resources rather than from newConfig; other
        // orientations leave the layout unchanged.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Glide.with(this)
                .asDrawable()
                .load(R.drawable.ayp_ic_fullscreen_exit_24dp)
                .into(binding.fullscreen)
            binding.fullscreen.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            // Hiding the toolbar and giving the player MATCH_PARENT for both sides lets it fill
            // the screen in landscape.
            binding.toolbar.getRoot().visibility = View.GONE
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            binding.playerLayout.layoutParams = params
            binding.playerLayout.requestLayout()
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Glide.with(this)
                .asDrawable()
                .load(2131231977)
                .into(binding.fullscreen)
            binding.fullscreen.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.toolbar.getRoot().visibility = View.VISIBLE
            // In portrait the player returns to full width and a fixed height of the dp250
            // dimension, with the toolbar shown again above it.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(
                    R.dimen.dp250
                )
            )
            binding.playerLayout.layoutParams = params
            binding.playerLayout.requestLayout()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is set if either build switch is on, which keeps the window out of
        // screenshots and screen recordings.
        if (BuildConfig.BLOCK_SCREENSHOTS || BuildConfig.BLOCK_RECORDING)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Fullscreen and hidden navigation with IMMERSIVE_STICKY let the bars reappear briefly on
        // a swipe and then hide again.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        // Bind the layout's views by hand; a missing view ends in the NullPointerException below
        val view = layoutInflater.inflate(R.layout.activity_video_doubt_player, null, false)
        // missingId always holds the ID being looked up, so if a lookup fails the exception below
        // names that first missing view.
        var missingId = R.id.download
        val download = ViewBindings.findChildViewById<ImageView>(view, R.id.download)
        if (download != null) {
            missingId = R.id.fullscreen
            val fullscreen = ViewBindings.findChildViewById<ImageView>(view, R.id.fullscreen)
            if (fullscreen != null) {
                missingId = R.id.player_layout
                val playerLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.player_layout)
                if (playerLayout != null) {
                    missingId = R.id.rate
                    val rate = ViewBindings.findChildViewById<Button>(view, R.id.rate)
                    if (rate != null) {
                        missingId = com.razorpay.R.id.title
                        // This title view is only checked for presence and is not kept in the
                        // binding.
                        if (ViewBindings.findChildViewById<TextView>(view, com.razorpay.R.id.title) != null) {
                            missingId = R.id.toolbar
                            val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
                            if (toolbarView != null) {
                                val toolbarBinding = ToolbarBinding.bind(toolbarView)
                                missingId = R.id.webview_player_view
                                val webviewPlayerView = ViewBindings.findChildViewById<WebView>(view, R.id.webview_player_view)
                                if (webviewPlayerView != null) {
                                    // The root is cast to LinearLayout, so the layout's top-level
                                    // view must be one.
                                    val root = view as LinearLayout
                                    binding = ScrollFragmentBinding(
                                        root,
                                        download,
                                        fullscreen,
                                        playerLayout,
                                        rate,
                                        toolbarBinding,
                                        webviewPlayerView
                                    )
                                    setContentView(root)
                                    // The toolbar binding's titleView is used as the support
                                    // action bar, and its title is then cleared so nothing shows
                                    // beside the back arrow.
                                    setSupportActionBar(binding.toolbar.titleView as Toolbar?)

                                    if (supportActionBar != null) {
                                        supportActionBar!!.title = ""
                                        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                                        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_icons8_go_back)
                                        supportActionBar!!.show()
                                    }

                                    try {
                                        // Both reads share one try block. If extras is null, the
                                        // !! throws and both fields stay null. If only the
                                        // userDoubt cast fails, videoUrl keeps the value already
                                        // assigned.
                                        videoUrl = intent.extras!!.getString("url", "")
                                        userDoubtData =
                                            intent.extras!!["userDoubt"] as VideoDoubtUserDataModel
                                    } catch (ignored: Exception) {
                                    }

                                    courseLiveDoubtsViewModel =
                                        ViewModelProvider(this)[CourseLiveDoubtsViewModel::class.java]

                                    binding.fullscreen.setOnClickListener(ClickDispatchListener(this, 19))
                                    // The rate button is shown only when a doubt record arrived,
                                    // though its click handler is attached in both cases.
                                    if (userDoubtData != null) binding.rate.visibility =
                                        View.VISIBLE else binding.rate.visibility = View.GONE
                                    binding.rate.setOnClickListener(ClickActionHandler(this, 17))

                                    // Precedence: the doubt's videoUrl first, then videoUrl. The
                                    // activity finishes only when both are null. Since getString
                                    // is given a default, this happens when the extras were
                                    // missing.
                                    if (userDoubtData != null) binding.webviewPlayerView.loadUrl(
                                        userDoubtData!!.videoUrl
                                    )
                                    else if (videoUrl != null) binding.webviewPlayerView.loadUrl(videoUrl!!)
                                    else finish()
                                    // Returning here skips the throw below, which is reached only
                                    // when some view lookup failed.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    // region Page Navigation Event Listeners
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) button acts like back. The call still falls through to super for its
        // return value.
        if (item.itemId == android.R.id.home) super.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    public override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Called through DoubtSubmitListener once a doubt is submitted; it only confirms with a short
     * toast and does not set submitted.
     */
    override fun onDoubtSubmitted() {
        Toast.makeText(this, "Submitted Successfully!", Toast.LENGTH_SHORT).show()
    }
    // end region
}
