package app.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import utils.LoginManager;

/**
 * Base of the app's screens. It is the payment base under the name most screens use, with the
 * other names that they read its session, preferences and view models by.
 */
public class BaseFragment extends BasePaymentFragment {
    public LoginManager loginManager, userSession;
    public SharedPreferences sharedPreferences;
    public DashboardViewModel preferenceHelper;
    public PaymentViewModel discountViewModel;
    public Activity baseActivity;
    public FragmentActivity activity, hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        loginManager = new LoginManager(context);
        userSession = loginManager;
        activity = getActivity();
        baseActivity = activity;
        hostActivity = activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPreferences = preferences;
        preferenceHelper = dashboardViewModel;
        discountViewModel = paymentViewModel;
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
