package app.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Click listener of the home screen's socials; kind names the icon. Only the e-mail icon (3) is
 * handed to it, and target must be a HomeFragment2.
 */
public final class HomeClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public HomeClickAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A bare "mailto:" names no recipient.
        HomeFragment2 fragment = (HomeFragment2) target;
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:")));
        } catch (Exception e) {
            Toast.makeText(fragment.requireContext(), "No App Found", Toast.LENGTH_SHORT).show();
        }
    }
}
