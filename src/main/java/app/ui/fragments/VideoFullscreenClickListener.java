/*
 * Handles two kinds of click for CourseDetailFragment3, chosen by mode. Mode 0 toggles the player
 * between portrait and fullscreen landscape. Any other mode starts a purchase through the owner's
 * payment presenter and then dismisses its checkout sheet. The toggle reads and flips the owner's
 * isSelectionPending flag: true sends the player back to portrait, false enters fullscreen, and
 * the flag is set to true after entering. Each direction updates the icon, the action bar, the
 * system UI flags, the requested orientation, the resize mode and the heights of the player and
 * its container.
 */
package app.ui.fragments;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
import static android.view.View.SYSTEM_UI_FLAG_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tornevo.mahesh_guruji.R;

import app.listeners.PurchaseActivity;
import androidx.core.content.ContextCompat;

public final class VideoFullscreenClickListener implements View.OnClickListener {

    /**
     * 0 selects the fullscreen toggle; every other value selects the purchase branch.
     */
    public final int mode;
    public final CourseDetailFragment3 owner;

    public VideoFullscreenClickListener(CourseDetailFragment3 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                CourseDetailFragment3 owner = this.owner;
                if (owner.isSelectionPending) {
                    ImageView imageView = owner.fullscreenIcon;
                    Context requireContext = owner.getContext();
                    imageView.setImageDrawable(ContextCompat.getDrawable(requireContext, R.drawable.exo_controls_fullscreen_enter));
                    // The host activity must be a PurchaseActivity or the cast throws
                    // ClassCastException; when there is no action bar, this step is skipped.
                    if (((PurchaseActivity) owner.getActivity()).getSupportActionBar() != null) {
                        ((PurchaseActivity) owner.getActivity()).getSupportActionBar().show();
                    }
                    // Visibility 0 clears the fullscreen and navigation-hiding flags so the system
                    // bars return, and UNSPECIFIED lets the system choose the orientation again.
                    owner.getActivity().getWindow().getDecorView().setSystemUiVisibility(0);
                    owner.getActivity().setRequestedOrientation(SCREEN_ORIENTATION_UNSPECIFIED);

                    // Portrait resize mode
                    owner.binding.playerView.setResizeMode(0);

                    // Set layout size as portrait
                    ViewGroup.LayoutParams layoutParams = owner.binding.playerView.getLayoutParams();
                    // The cast requires the player's parent to be a RelativeLayout; the params
                    // object is changed and then set back so the view picks up the new size.
                    RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
                    relativeLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Portrait height is the potrairtsize3 dimension in pixels, applied to both
                    // the player and its container.
                    relativeLayoutParams.height = owner.getResources().getDimensionPixelSize(R.dimen.potrairtsize3);
                    owner.binding.playerView.setLayoutParams(layoutParams);

                    owner.binding.playerContainer.getLayoutParams().height = owner.getResources().getDimensionPixelSize(R.dimen.potrairtsize3);
                    // requestLayout is needed because changing the height on the params object
                    // alone does not trigger a layout pass.
                    owner.binding.playerContainer.requestLayout();

                    owner.isSelectionPending = false;
                } else {
                    ImageView imageView = owner.fullscreenIcon;
                    Context requireContext = owner.getContext();
                    imageView.setImageDrawable(ContextCompat.getDrawable(requireContext, 2131231051));
                    if (((PurchaseActivity) owner.getActivity()).getSupportActionBar() != null) {
                        ((PurchaseActivity) owner.getActivity()).getSupportActionBar().hide();
                    }
                    // Immersive sticky hides both system bars and lets them reappear only briefly
                    // after a swipe from the edge.
                    owner.getActivity().getWindow().getDecorView().setSystemUiVisibility(
                            SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    // SENSOR_LANDSCAPE allows either landscape direction, following the device
                    // sensor.
                    owner.getActivity().setRequestedOrientation(SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

                    // Landscape resize mode
                    owner.binding.playerView.setResizeMode(2);

                    // Set layout size as landscape
                    ViewGroup.LayoutParams layoutParams = owner.binding.playerView.getLayoutParams();
                    RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
                    relativeLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Both dimensions set to MATCH_PARENT make the player fill its container,
                    // which is also set to MATCH_PARENT below.
                    relativeLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    owner.binding.playerView.setLayoutParams(layoutParams);

                    owner.binding.playerContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    owner.binding.playerContainer.requestLayout();

                    owner.isSelectionPending = true;
                }
                return;
            }
            default: {
                CourseDetailFragment3 owner = this.owner;
                // The purchase is started before the sheet is dismissed; checkoutSheet must be
                // non-null here.
                owner.paymentPresenter.startPurchase();
                owner.checkoutSheet.dismiss();
                return;

            }
        }

    }
}
