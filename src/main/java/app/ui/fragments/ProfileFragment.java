/*
 * Shows a profile form filled from the login manager and default shared preferences, with only the
 * name section visible and the mobile field enabled. The submit button is handled by a separate
 * listener class. UpdateCallback handles a StatusResponseModel reply: it stores the typed name and
 * mobile, then replaces this screen with ProfileFragment2 in the same container. containerId comes
 * from the one-argument constructor and is carried through saved state, because recreation goes
 * through the empty constructor.
 */
package app.ui.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.binding.ProfileBinding;
import com.tornevo.core.model.StatusResponseModel;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends BaseFragment {

    public ProfileBinding binding;
    public FragmentActivity activity;
    /**
     * Id of the view that holds this screen and the target of the replace in UpdateCallback; it
     * stays zero when the empty constructor was used and no saved state exists.
     */
    public int containerId;
    public static final int DEFAULT_INDEX = 0;

    public ProfileFragment() {
    }

    public ProfileFragment(int containerId) {
        this.containerId = containerId;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProfileBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A saved value overrides the constructor value; if the key is absent, the current value
        // is kept.
        if (savedInstanceState != null) {
            containerId = savedInstanceState.getInt("containerId", containerId);
        }

        // Initialize the activity
        activity = getActivity();

        // Set name, mobile, email, info1, info2, and district
        binding.nameInput.setText(loginManager.getName());
        binding.mobileInput.setText(loginManager.getMobile());
        binding.emailInput.setText(loginManager.getEmail());

        // These values default to an empty string when absent; their layouts are hidden below, so
        // they are filled in but not shown.
        binding.info1Input.setText(PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("info_1", ""));
        binding.info2Input.setText(PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("info_2", ""));
        binding.districtInput.setText(PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("district", ""));

        binding.emailInput.setText(loginManager.getEmail());

        binding.mobileInput.setEnabled(true);
        binding.nameLayout.setVisibility(View.VISIBLE);
        binding.emailLayout.setVisibility(View.GONE);
        binding.info1Layout.setVisibility(View.GONE);
        binding.info2Layout.setVisibility(View.GONE);
        binding.districtLayout.setVisibility(View.GONE);

        binding.submitButton.setOnClickListener(new app.listeners.ScreenButtonClickListener(this, 24));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the read in onViewCreated so the container id survives recreation through the
        // empty constructor.
        outState.putInt("containerId", containerId);
    }

    /**
     * Static nested class, so it reaches the screen only through the fragment and dialog it is
     * given for one request.
     */
    public static final class UpdateCallback implements Callback<StatusResponseModel> {
        private final ProgressDialog dialog;
        private final ProfileFragment fragment;

        public UpdateCallback(ProfileFragment profileFragment, ProgressDialog dialog) {
            this.fragment = profileFragment;
            this.dialog = dialog;
        }

        @Override
        public void onResponse(@NotNull Call<StatusResponseModel> call, @NotNull Response<StatusResponseModel> response) {
            // Dismissed first on every reply, before any early return.
            dialog.dismiss();
            if (response.isSuccessful()) {
                // A successful reply with no body does nothing beyond dismissing the dialog.
                if (response.body() != null) {
                    // Name and mobile are saved from the inputs before the activity check, so they
                    // are stored even if the fragment has already been detached; no other field is
                    // saved here.
                    fragment.loginManager.setName(fragment.binding.nameInput.getText().toString());
                    fragment.loginManager.setMobile(fragment.binding.mobileInput.getText().toString());
                    if (fragment.getActivity() == null) {
                        return;
                    }
                    Toast.makeText(fragment.getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();

                    // The pop is queued before the replace committed below, so it runs first and
                    // the new screen then takes the container.
                    fragment.getActivity().getSupportFragmentManager().popBackStack();

                    Bundle bundle;
                    // This local shadows the field. From here on, this.fragment is the
                    // ProfileFragment and fragment is the new ProfileFragment2.
                    Fragment fragment;
                    bundle = new Bundle();
                    // The container id is passed on to ProfileFragment2 under the key container.
                    bundle.putInt("container", this.fragment.containerId);
                    fragment = new ProfileFragment2();

                    fragment.setArguments(bundle);

                    FragmentManager supportFragmentManager = this.fragment.getActivity().getSupportFragmentManager();

                    FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                    fragmentTransaction.addToBackStack("GeneralFragment");
                    fragmentTransaction.replace(this.fragment.containerId, fragment, null);
                    fragmentTransaction.commit();
                }
            } else {
                // A 401 calls refreshCallback with no toast; any other status shows the error body
                // text, or the message of the IOException if reading the body fails.
                if (401 == response.raw().code()) {
                    fragment.refreshCallback();
                } else {
                    if (fragment.getActivity() == null) {
                        return;
                    }
                    String message;
                    try {
                        message = response.errorBody().string();
                    } catch (IOException e) {
                        message = e.getMessage();
                    }
                    Toast.makeText(fragment.getActivity(), "error " + message, Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onFailure(@NotNull Call<StatusResponseModel> call, @NotNull Throwable t) {
            // A failure also dismisses the dialog first, then shows the throwable's message only
            // while an activity is attached.
            dialog.dismiss();
            if (fragment.getActivity() == null) {
                return;
            }
            Toast.makeText(fragment.getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
