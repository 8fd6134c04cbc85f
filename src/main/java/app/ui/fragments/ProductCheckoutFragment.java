/*
 * Runs a checkout screen for one store product. When the view is created it reads the order and
 * the original product from the fragment arguments and fills a state spinner with a placeholder
 * followed by the Indian states array. It also sets click handlers for pincode verification and
 * checkout. Callbacks from CheckoutCallback then restyle the checkout button and the pincode
 * status line. placeOrder copies the form fields, product data and user details into a
 * StoreOrderModel and passes it to the host StoreActivity. The stored context lives only from
 * onAttach to onDetach, so every method that uses it must run while the fragment is attached.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.tornevo.mahesh_guruji.R;

import androidx.core.content.ContextCompat;
import app.ui.binding.CheckoutBinding;
import app.interfaces.CheckoutCallback;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductCheckoutFragment extends BaseFragment implements CheckoutCallback {

    /**
     * Used by the spinner adapter and updateButtonState, and set to null in onDetach.
     */
    public Context context;
    public CheckoutBinding binding;
    public StoreViewModel viewModel;
    /**
     * Replaced in onViewCreated by the "order" argument, whose id, status and price feed the order
     * model.
     */
    public ProductDataItem order = new ProductDataItem();
    public StoreOrderModel orderModel;
    public ProductDataItem originalProduct;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and without attaching, because the fragment framework adds the
        // returned root itself.
        binding = CheckoutBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        order = (ProductDataItem) getArguments().get("order");
        // originalProduct is never read here and is passed unchanged to processPurchase.
        originalProduct = (ProductDataItem) getArguments().get("originalProduct");

        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        orderModel = new StoreOrderModel();
        // The list is a field that outlives the view, so clearing it first stops a recreated view
        // from adding the states twice.
        states.clear();
        // Index 0 is a hint entry, so real states start at position 1.
        states.add("State");
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));

        ArrayAdapter<String> testSeriesSpinnerAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, states) {
            @Override
            public boolean isEnabled(int position) {
                // Disables the hint so it can't be picked from the dropdown.
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                // Draws the hint in the hint colour and every real state in dark blue.
                if (position == 0) {

                    tv.setTextColor(context.getResources().getColor(R.color.hint_color));
                } else {
                    tv.setTextColor(context.getResources().getColor(R.color.dark_blue));
                }
                return view;
            }
        };

        testSeriesSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.userState.setAdapter(testSeriesSpinnerAdapter);
        binding.userState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the shown text, so the initial selection can leave state equal to "State"
                // until the user picks a real state.
                state = String.valueOf(parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Checkout starts with the disabled look until updateButtonState(true, ...) reports a
        // valid pincode.
        binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));
        binding.verifyPincode.setOnClickListener(new PurchaseClickListener(this,2));
        binding.checkOutBtn.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(this,26));
    }


    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void startPayment(int requestCode, int resultCode, String razorpayPaymentId, String paymentSignature, Activity activity) {

    }

    @Override
    public void exitToHome() {
        // Closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void showLoadingDialog() {
        showProgressDialog();
    }

    /**
     * placeOrder reads all of these except userName; state is set by the spinner listener.
     */
    public String userName, phone, address, phone2, landmark, pinCode, post, city, careOf, state;

    /**
     * Declared final so the same list backs the adapter across view recreations.
     */
    public final ArrayList<String> states = new ArrayList<>();

    // Copies the entered form values into the order model and hands it to the store activity for payment.
    public void placeOrder() {
        orderModel.setAddress(address);
        orderModel.setLandmark(landmark);
        orderModel.setPhone(phone);
        orderModel.setPhone2(phone2);
        orderModel.setCareOf(careOf);
        orderModel.setPost(post);
        orderModel.setCity(city);
        // Colour and size are always sent empty for store orders.
        orderModel.setColor("");
        orderModel.setProductId(order.getId());
        // The quantity is taken from the product's status value.
        orderModel.setQuantity(order.getStatus());
        orderModel.setState(state);
        orderModel.setSize("");
        // The user id and email come from paymentHelper, which this class does not declare.
        orderModel.setUserId(paymentHelper.getUserId());
        orderModel.setPinCode(pinCode);
        orderModel.setEmail(paymentHelper.getEmail());
        orderModel.setPrice(order.getPrice());
        // The host activity must be a StoreActivity, or the cast throws.
        StoreActivity storeActivity = ((StoreActivity)getActivity());
        storeActivity.processPurchase(orderModel, PurchaseType.Store, originalProduct);
    }

    /**
     * Holds the last value given to updateButtonState and starts as false.
     */
    public boolean enabled = false;

    @Override
    public void updateButtonState(Boolean enabled, String status) {
        this.enabled = enabled;
        if (enabled) {
            // Locks the pincode input once it is accepted, and the disabled branch never unlocks
            // it, so it stays locked for the life of the view.
            binding.userPinCode.setEnabled(false);
            binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.secondary_button_background));
            // A null or empty status hides the status line; otherwise the text shows in green here
            // and in red in the disabled branch.
            if (!AppUtils.isNullOrEmpty(status)) {
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(status);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(context, R.color.green_600));
            } else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        } else {
            binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));
            if (!AppUtils.isNullOrEmpty(status)) {
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(status);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
            } else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Left empty here.
     */
    @Override
    public void onProductsLoaded(List<ProductDataItem> products) {

    }

    @Override
    public void onOrderError(int endpointId, String error, int progress) {

    }

    @Override
    public void onLoadingChanged(boolean show) {

    }
}
