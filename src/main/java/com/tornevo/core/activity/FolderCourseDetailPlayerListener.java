/*
 * Toggles the activity's overlay view with YouTube playback events: a pause or stop shows it and
 * playing hides it. Each callback reads the activity's binding at call time, so the binding must
 * be set before playback begins.
 */
package com.tornevo.core.activity;

import android.view.View;

import app.ui.binding.FolderCourseDetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FolderCourseDetailPlayerListener implements com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener {
    public final FolderCourseDetailActivity activity;

    public FolderCourseDetailPlayerListener(FolderCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaused() {
        FolderCourseDetailBinding binding = activity.binding;
        // A null binding raises Kotlin's UninitializedPropertyAccessException naming binding; the
        // throw null after it only ends the branch for the compiler.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopped() {
        FolderCourseDetailBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.overlay.setVisibility(View.VISIBLE);
    }



    @Override
    public void onPlaying() {
        FolderCourseDetailBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.overlay.setVisibility(View.GONE);
    }
}
