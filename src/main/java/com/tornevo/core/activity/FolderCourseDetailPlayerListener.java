package com.tornevo.core.activity;

import android.view.View;

import app.ui.binding.FolderCourseDetailBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the overlay in d and e and hides it in S2. i2 and Q3 leave it unchanged.
 */
public final class FolderCourseDetailPlayerListener implements com.google.android.youtube.player.a_2.c_2 {
    public final FolderCourseDetailActivity activity;

    public FolderCourseDetailPlayerListener(FolderCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        FolderCourseDetailBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Ends the branch even if throwUninitialized returns, so overlay is never read from a
            // null binding.
            throw null;
        }
        binding.overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void e() {
        FolderCourseDetailBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void i2() {
    }

    @Override
    public void Q3() {
    }

    @Override
    public void S2() {
        FolderCourseDetailBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.overlay.setVisibility(View.GONE);
    }
}
