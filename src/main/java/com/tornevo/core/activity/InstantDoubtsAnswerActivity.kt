/*
 * Plays one answer video for an instant-doubt question passed in the launching intent, shows its
 * OCR text, chapter and subject, and reports viewing time when the screen is destroyed. onCreate
 * builds an ExoPlayer with a custom load control, feeds it a progressive media source for the
 * prefix-plus-path URL, starts playback, and wires the speed spinner and fullscreen icon.
 * onConfigurationChanged resizes the video container and toggles the action bar by orientation.
 * The start time and player set in onCreate are read in onDestroy, which sends engagement and
 * playback seconds through the view model before releasing the player.
 */
package com.tornevo.core.activity

import app.ui.binding.ActivityAnswerBinding
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultAllocator

import com.tornevo.core.model.InstantDoubtsAnswerModel
import com.tornevo.core.model.InstantDoubtsData
import com.tornevo.core.viewmodel.InstantDoubtsViewModel
import com.tornevo.mahesh_guruji.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

import app.views.AnswerView

import com.google.android.exoplayer2.DefaultLoadControl

import utils.AppUtils

import com.google.android.exoplayer2.source.ProgressiveMediaSource

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory

import app.callbacks.UiEventDispatcher

import app.listeners.ClickDispatcher4
import app.listeners.PurchaseActivity
import app.listeners.SpeedSelectListener2

import config.AppConfig
import logging.Logger

import java.util.Objects
import java.util.concurrent.TimeUnit

class InstantDoubtsAnswerActivity : PurchaseActivity(), AnswerView {

  lateinit var binding: ActivityAnswerBinding
  @JvmField var player: ExoPlayer? = null
  lateinit var fullscreenIcon: ImageView
  private lateinit var answerModel: InstantDoubtsAnswerModel
  private lateinit var viewModel: InstantDoubtsViewModel
  /**
   * Wall-clock milliseconds taken at the start of onCreate, the baseline for the engagement
   * seconds computed in onDestroy.
   */
  private var startTime: Long = 0
  private lateinit var engageTime: String
  private lateinit var videoTime: String
  var wasPlaying = false

  /**
   * Landscape hides the action bar, locks to sensor landscape and stretches the video container to
   * full height; portrait restores the fixed height from the dimension resource, shows the bar
   * again and locks to portrait.
   */
  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      try {
        supportActionBar!!.hide()
      } catch (e: Exception) {

      }
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
      binding.linearLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
      binding.linearLayout.requestLayout()
    } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
      Logger.debug("setPortrait")
      binding.linearLayout.layoutParams.height = resources.getDimensionPixelSize(R.dimen.potrairtsize2)
      binding.linearLayout.requestLayout()
      supportActionBar!!.show()
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    startTime = System.currentTimeMillis()
    if (AppConfig.screenshotDisabled || AppConfig.screenshotDisabled) {
      // FLAG_SECURE keeps this window's content out of screenshots and screen recordings.
      window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    binding = ActivityAnswerBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // The layout's first toolbar is PDF notes' (the two screens share the layout); this screen's own is binding.toolbar.
    binding.toolbarLayout.toolbar.visibility = android.view.View.GONE

    setSupportActionBar(binding.toolbar.titleView as Toolbar)
    if (supportActionBar != null) {
      supportActionBar!!.setTitle("")
      supportActionBar!!.setDisplayHomeAsUpEnabled(true)
      supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_icons8_go_back)
      supportActionBar!!.setDisplayShowHomeEnabled(true)
    } else {
      Logger.debug("TOOLBAR NULL")
    }
    viewModel = ViewModelProvider(this)[InstantDoubtsViewModel::class.java]

    // The screen cannot open without an "answer" extra: missing extras or a value of another type
    // throw here.
    answerModel = intent.extras!!["answer"] as InstantDoubtsAnswerModel
    // The URL is plain concatenation, so prefix "p/" and video "v.mp4" give "p/v.mp4"; the prefix
    // must carry any separator.
    val streamUrl = answerModel.videoUrlPrefix + answerModel.answerVideo
    Logger.debug("initializePlayer : %s", streamUrl)


    // Any earlier player is released before a new one replaces the field.
    player?.release()
    val playerDependencies = DefaultBandwidthMeter.Builder(this).build()
    val eventLogger = DefaultTrackSelector(this)
    val builder = DefaultLoadControl.Builder()
    builder.setAllocator(DefaultAllocator())
    // Buffer bounds are 60000 and 120000 ms, that is one and two minutes of media.
    builder.setBufferDurationsMs(60000, 120000)
    builder.configureTargetBuffer()
    builder.configureBackBuffer()
    val loadControl: DefaultLoadControl = builder.build()

    val playerBuilder = ExoPlayer.Builder(this)
    playerBuilder.setBandwidthMeter(playerDependencies)
    playerBuilder.setLoadControl(loadControl)

    player =
      playerBuilder.build()
    // Binding the player to the view lets its surface and controls render playback.
    binding.videoView.setPlayer((player))

    val mediaUri = Uri.parse(streamUrl)
    val mediaDataSourceFactory = DefaultDataSourceFactory(this, "sample_app")
    val mediaItem = DefaultExtractorsFactory()
    val mediaItemTag = UiEventDispatcher(mediaItem, 14)
    val playerDefaultDRM = com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider()
    val mediaDrmHttpClient =
      com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy()
    val mediaSourceItem = MediaItem.fromUri(mediaUri)
    // Throws NullPointerException if the parsed item has no local configuration.
    val typeOfMedia = Objects.requireNonNull(mediaSourceItem.localConfiguration).mimeType
    val progressiveMediaSource: ProgressiveMediaSource

    val dashMediaSourceFactory = playerDefaultDRM.get(mediaSourceItem)
    progressiveMediaSource = ProgressiveMediaSource(mediaSourceItem, mediaDataSourceFactory, mediaItemTag, dashMediaSourceFactory, mediaDrmHttpClient, 1048576)

    // With playWhenReady set before prepare, playback begins as soon as enough data is buffered;
    // passing false to setMediaSource keeps the position, which is zero on a new player.
    player!!.setPlayWhenReady(true)
    player!!.setMediaSource(progressiveMediaSource, false)
    player!!.prepare()

    binding.videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
    val playerSpeedList: List<String> = AppUtils.getPlaybackSpeeds()
    binding.spinner.setItems(playerSpeedList)
    // The listener gets the same list as the spinner, so a selected index maps back to its speed
    // string.
    binding.spinner.setOnItemSelectedListener(SpeedSelectListener2(playerSpeedList, this))
    // The icon lives inside the player view's controller layout; the call throws if that layout
    // has no such id.
    fullscreenIcon = binding.videoView.findViewById<ImageView>(R.id.exo_fullscreen_icon)!!
    fullscreenIcon.setOnClickListener(ClickDispatcher4(this, 7))
    binding.title.setText(answerModel.ocrText)
    binding.chapter.text = answerModel.chapter
    binding.subject.text = answerModel.subject


  }

  override fun setSimilarQuestions(data: InstantDoubtsData) {
  }

  override fun setAnswer(model: InstantDoubtsAnswerModel?) {
  }

  override fun onUploadResult(success: Boolean, message: String?, data: Any?) {
  }

  /**
   * Both wait-dialog callbacks delegate to the base activity's loading dialog.
   */
  override fun showPleaseWaitDialog() {
    showLoadingDialog()
  }

  override fun dismissPleaseWaitDialog() {
    dismissProgressDialog()
  }

  public override fun onDestroy() {
    super.onDestroy()
    val timeInMilliseconds = System.currentTimeMillis()
    engageTime = TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds - startTime).toString()
    // Both values are whole seconds, truncated: opening at 1,000,000 ms and destroying at
    // 1,095,500 ms gives "95". The position is read here, before release empties the field.
    videoTime = TimeUnit.MILLISECONDS.toSeconds(player!!.currentPosition).toString()
    // Sends the answer's view id with both second counts through the view model.
    viewModel.updateVideoView(this, answerModel.viewId, engageTime, videoTime)
    player?.release()
    player = null
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The home arrow closes the screen, and the item still goes on to the base handler.
    if (item.itemId == android.R.id.home) finish()
    return super.onOptionsItemSelected(item)
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
