/*
 * Collects a delivery address for a book sold with a course and hands the purchase to whichever
 * activity opened this screen. The pincode check reports through updateButtonState, which sets
 * buttonEnabled, and checkOut goes on only once that flag is true. checkOut then validates the
 * fields, fills a StoreOrderModel, stores it in the StoreViewModel and calls the host's payment
 * method. onCreateView builds the binding that updateButtonState, onViewCreated and checkOut all
 * use. onViewCreated creates the order and view model that checkOut fills, and the arguments read
 * at creation supply the course, price and ids.
 */
package app.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.listeners.ButtonClickListener;
import app.listeners.ClickDispatcher5;
import app.ui.binding.FragmentBookOrderDetailBinding;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.tornevo.mahesh_guruji.R;

import android.widget.Toast;
import androidx.core.content.ContextCompat;
import app.interfaces.CheckoutCallback;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BookOrderDetailFragment extends BaseFragment implements CheckoutCallback
{
    /**
     * Recreated in onViewCreated and filled only by checkOut, which then passes it to
     * storeViewModel.
     */
    public StoreOrderModel orderModel;
    public StoreViewModel storeViewModel;
    public Bundle arguments;
    /**
     * Label of the spinner's current row, written by the item listener; checkOut copies it into
     * the order only after ruling out position 0.
     */
    public String selectedState;
    /**
     * These hold the trimmed entries from the last checkOut; all but name are also copied into
     * orderModel.
     */
    public String name;
    public String careOf;
    public String address;
    public String city;
    public String pinCode;
    public String phone;
    public String phoneAlt;
    public String postOffice;
    public String landmark;
    /**
     * Set only by updateButtonState; checkOut shows a toast and stops while it is false, so a
     * pincode check must succeed first.
     */
    public boolean buttonEnabled = false;
    public FragmentBookOrderDetailBinding binding;
    /**
     * Spinner rows: index 0 is the "State" placeholder and the rest come from the india_states
     * array.
     */
    public final ArrayList<String> stateNames = new ArrayList<>();

    /**
     * Takes the pincode check's outcome. On success it locks the pincode field, so checkOut reads
     * the value that was checked, and gives the button its active look. In either case a non-empty
     * message appears under the field, green on success and red on failure, and a null or empty
     * one hides the status line.
     */
    @Override
    public void updateButtonState(Boolean enabled, String errorMessage) {
        buttonEnabled = enabled;

        if (enabled) {

            binding.userPinCode.setEnabled(false);
            binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.secondary_button_background));

            if (!AppUtils.isNullOrEmpty(errorMessage)) {
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(errorMessage);
                binding.pincodeStatus.setTextColor(
                        ContextCompat.getColor(context, R.color.green_600));
            } else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        } else {
            binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));

            if (!AppUtils.isNullOrEmpty(errorMessage)) {
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(errorMessage);
                binding.pincodeStatus.setTextColor(
                        ContextCompat.getColor(context, R.color.red));
            } else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates the layout without a parent, then confirms every listed view exists. Views the
     * binding needs are kept in locals, and the binding is built from the root plus thirteen of
     * them.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.arguments = getArguments();
        View view = inflater.inflate(R.layout.fragment_book_order_detail, null, false);
        // each required view is looked up in turn; the first missing one is reported below
        int missingId = R.id.address;
        // Example: if city is absent, missingId was set to R.id.city just before its check, so the
        // break skips the return and the throw names that id.
        lookup:
        {
            if (ViewBindings.findChildViewById(view, R.id.address) == null) break lookup;
            missingId = R.id.addressIcon;
            if (ViewBindings.findChildViewById(view, R.id.addressIcon) == null) break lookup;
            missingId = R.id.checkOutBtn;
            Button checkOutBtn = (Button) ViewBindings.findChildViewById(view, R.id.checkOutBtn);
            if (checkOutBtn == null) break lookup;
            missingId = R.id.city;
            if (ViewBindings.findChildViewById(view, R.id.city) == null) break lookup;
            missingId = R.id.cityIcon;
            if (ViewBindings.findChildViewById(view, R.id.cityIcon) == null) break lookup;
            missingId = R.id.coIcon;
            if (ViewBindings.findChildViewById(view, R.id.coIcon) == null) break lookup;
            missingId = R.id.formCo;
            if (ViewBindings.findChildViewById(view, R.id.formCo) == null) break lookup;
            missingId = R.id.formPh;
            if (ViewBindings.findChildViewById(view, R.id.formPh) == null) break lookup;
            missingId = R.id.formPh2;
            if (ViewBindings.findChildViewById(view, R.id.formPh2) == null) break lookup;
            missingId = R.id.formState;
            if (ViewBindings.findChildViewById(view, R.id.formState) == null) break lookup;
            missingId = R.id.formUser;
            if (ViewBindings.findChildViewById(view, R.id.formUser) == null) break lookup;
            missingId = R.id.landMark;
            if (ViewBindings.findChildViewById(view, R.id.landMark) == null) break lookup;
            missingId = R.id.landMarkEt;
            EditText landMarkEt = (EditText) ViewBindings.findChildViewById(view, R.id.landMarkEt);
            if (landMarkEt == null) break lookup;
            missingId = R.id.landMarkIcon;
            if (ViewBindings.findChildViewById(view, R.id.landMarkIcon) == null) break lookup;
            missingId = R.id.phIcon;
            if (ViewBindings.findChildViewById(view, R.id.phIcon) == null) break lookup;
            missingId = R.id.phIcon2;
            if (ViewBindings.findChildViewById(view, R.id.phIcon2) == null) break lookup;
            missingId = R.id.pinCode;
            if (ViewBindings.findChildViewById(view, R.id.pinCode) == null) break lookup;
            missingId = R.id.pinCodeIcon;
            if (ViewBindings.findChildViewById(view, R.id.pinCodeIcon) == null) break lookup;
            missingId = R.id.pincode_status;
            TextView pincodeStatus = (TextView) ViewBindings.findChildViewById(view, R.id.pincode_status);
            if (pincodeStatus == null) break lookup;
            missingId = R.id.post;
            if (ViewBindings.findChildViewById(view, R.id.post) == null) break lookup;
            missingId = R.id.postIcon;
            if (ViewBindings.findChildViewById(view, R.id.postIcon) == null) break lookup;
            missingId = R.id.stateIcon;
            if (ViewBindings.findChildViewById(view, R.id.stateIcon) == null) break lookup;
            missingId = R.id.userAddress;
            EditText userAddress = (EditText) ViewBindings.findChildViewById(view, R.id.userAddress);
            if (userAddress == null) break lookup;
            missingId = R.id.userCareOf;
            EditText userCareOf = (EditText) ViewBindings.findChildViewById(view, R.id.userCareOf);
            if (userCareOf == null) break lookup;
            missingId = R.id.userCity;
            EditText userCity = (EditText) ViewBindings.findChildViewById(view, R.id.userCity);
            if (userCity == null) break lookup;
            missingId = R.id.userIcon;
            if (ViewBindings.findChildViewById(view, R.id.userIcon) == null) break lookup;
            missingId = R.id.userName;
            EditText userName = (EditText) ViewBindings.findChildViewById(view, R.id.userName);
            if (userName == null) break lookup;
            missingId = R.id.userPhone;
            EditText userPhone = (EditText) ViewBindings.findChildViewById(view, R.id.userPhone);
            if (userPhone == null) break lookup;
            missingId = R.id.userPhone2;
            EditText userPhone2 = (EditText) ViewBindings.findChildViewById(view, R.id.userPhone2);
            if (userPhone2 == null) break lookup;
            missingId = R.id.userPinCode;
            EditText userPinCode = (EditText) ViewBindings.findChildViewById(view, R.id.userPinCode);
            if (userPinCode == null) break lookup;
            missingId = R.id.userPost;
            EditText userPost = (EditText) ViewBindings.findChildViewById(view, R.id.userPost);
            if (userPost == null) break lookup;
            missingId = R.id.userState;
            Spinner userState = (Spinner) ViewBindings.findChildViewById(view, R.id.userState);
            if (userState == null) break lookup;
            missingId = R.id.verify_pincode;
            TextView verifyPincode = (TextView) ViewBindings.findChildViewById(view, R.id.verify_pincode);
            if (verifyPincode == null) break lookup;

            // The cast assumes the layout's root is a RelativeLayout; any other root would throw
            // ClassCastException here.
            RelativeLayout root = (RelativeLayout) view;
            binding = new FragmentBookOrderDetailBinding(root, checkOutBtn, landMarkEt, pincodeStatus,
                    userAddress, userCareOf, userCity, userName, userPhone,
                    userPhone2, userPinCode, userPost, userState, verifyPincode);
            return root;
        }
        // Reached only through a break; the message carries the resource name of the id checked
        // last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ViewModelProvider(this) scopes the StoreViewModel to this fragment rather than to the
        // activity.
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        // A fresh order for each view creation; none of its fields is set until checkOut.
        orderModel = new StoreOrderModel();

        // Cleared first because the list is a field that outlives the view; a recreated view would
        // otherwise append every state a second time.
        stateNames.clear();
        stateNames.add("State");
        stateNames.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));

        // The adapter is backed by stateNames, so position 0 is always the placeholder.
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, stateNames) {

            // A disabled row can't be picked from the dropdown, so the placeholder is only ever
            // shown, not chosen.
            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }

            // The placeholder is drawn in the hint colour and real states in dark blue; the cast
            // assumes spinner_item's root is a TextView.
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView textView = (TextView) view;

                if (position == 0) {
                    textView.setTextColor(context.getResources().getColor(R.color.hint_color));
                } else {
                    textView.setTextColor(context.getResources().getColor(R.color.dark_blue));
                }
                return view;
            }
        };
        stateAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.userState.setAdapter(stateAdapter);

        // A spinner may report its initial selection as well, so selectedState can hold "State"
        // until the user picks; checkOut tests the position, not this string.
        binding.userState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedState = String.valueOf(adapterView.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Starts with the disabled look to match buttonEnabled being false. The button still takes
        // clicks, and checkOut answers them with a toast.
        binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));

        binding.verifyPincode.setOnClickListener(new ButtonClickListener(this, 24));

        binding.checkOutBtn.setOnClickListener(new ClickDispatcher5(this, 23));
    }

    /**
     * Check out: once the pincode is verified and the address is filled in, the address is kept as
     * the order's (SELECTED_BOOK_USER_MODEL, which the payment's notes carry) and the course screen
     * that opened this page takes the payment, with the book at the course's and the book's price.
     */
    public void checkOut() {
        // Nothing is read or stored until a pincode check has called updateButtonState(true).
        if (!buttonEnabled) {
            Toast.makeText(context, "Verify Pincode Before Proceeding", Toast.LENGTH_SHORT).show();
            return;
        }
        // Every entry is trimmed, so input made only of spaces counts as empty below; each
        // assignment also keeps a copy in the matching field.
        name = entered(binding.userName);
        orderModel.setPhone(phone = entered(binding.userPhone));
        orderModel.setPhone2(phoneAlt = entered(binding.userPhone2));
        orderModel.setCareOf(careOf = entered(binding.userCareOf));
        orderModel.setAddress(address = entered(binding.userAddress));
        orderModel.setLandmark(landmark = entered(binding.landMarkEt));
        orderModel.setCity(city = entered(binding.userCity));
        orderModel.setPost(postOffice = entered(binding.userPost));
        orderModel.setPinCode(pinCode = entered(binding.userPinCode));
        // The first missing field is named, as the store's checkout does.
        int missing = name.isEmpty() ? R.string.enter_your_name : phone.length() < 10 ? R.string.please_enter_your_phone_number_validation
                : address.isEmpty() ? R.string.please_enter_your_address : postOffice.isEmpty() ? R.string.please_enter_your_post
                : landmark.isEmpty() ? R.string.enter_landmark : city.isEmpty() ? R.string.invalid_city
                : binding.userState.getSelectedItemPosition() == 0 ? R.string.please_select_state : 0;
        // Example: name filled in and phone "98765", which is shorter than 10 characters, so the
        // phone message is shown and the later checks are never reached. careOf, phoneAlt and
        // pinCode are stored but not checked.
        if (missing != 0) {
            Snackbar.make(binding.rootView, getString(missing), Snackbar.LENGTH_LONG).show();
            return;
        }
        // Position 0 was rejected above, so this is a real state label.
        orderModel.setState(selectedState);
        // One book per order; the user id and email come from the logged-in account.
        orderModel.setQuantity("1");
        orderModel.setUserId(loginManager.getUserId());
        orderModel.setEmail(loginManager.getEmail());
        // A missing key gives null for courseModel and 0 for the ints, and either way the amount
        // falls back to the passed string.
        CourseModel course = (CourseModel) arguments.getSerializable("courseModel");
        int bookSelected = arguments.getInt("isBookSelected");
        // Example: isBookSelected 1 with a course present takes the price from
        // AppUtils.getBookOrderAmount(course). Otherwise the caller's "amount" string is used as
        // is, and it is null if absent.
        String amount = bookSelected == 1 && course != null ? AppUtils.getBookOrderAmount(course) : arguments.getString("amount");
        orderModel.setPrice(amount);
        storeViewModel.setSelectedBookUserModel(orderModel);
        // Each screen that opens this page takes the payment through its own sheet or flow, which reads its own book flag.
        // No price without GST: the book's part of the total is no tax.
        Activity host = getActivity();
        // Carries the course's price kicker and thumbnail with null in the middle argument; it is
        // null when no course was passed.
        PaymentDetailsModel details = course == null ? null : new PaymentDetailsModel(course.getPriceKicker(), null, course.getCourseThumbnail());
        // Hosts are tested in order and only the first match is called. If none matches, nothing
        // more happens, although the order has already been stored in the view model.
        int id = arguments.getInt("id"), itemType = arguments.getInt("itemType");
        String courseName = arguments.getString("courseName");
        // FitAppSliderCourseActivity takes an int in hundredths, so "499.5" becomes 49950 after
        // rounding, and the string must parse as a number there. The folder screens receive a
        // priced copy from withBook.
        if (host instanceof CourseActivity) {
            ((CourseActivity) host).startPaymentFlow(id, itemType, courseName, amount, host, 0, bookSelected, details);
        } else if (host instanceof CategorizedCourseActivity) {
            ((CategorizedCourseActivity) host).showPaymentSheet(id, itemType, courseName, course, host, 0, bookSelected, details);
        } else if (host instanceof MainActivity) {
            ((MainActivity) host).proceedToCheckout(id, itemType, courseName, amount, host, 0, bookSelected, details);
        } else if (host instanceof ExampurStyleCourseActivity) {
            ((ExampurStyleCourseActivity) host).startPurchaseFlow(id, itemType, courseName, amount, host, 0, bookSelected, details);
        } else if (host instanceof SliderCourseActivity) {
            ((SliderCourseActivity) host).proceedWithCheckout(id, itemType, 0, bookSelected, details);
        } else if (host instanceof FitAppSliderCourseActivity) {
            ((FitAppSliderCourseActivity) host).showPaymentSheet(id, itemType, courseName, (int) Math.round(Double.parseDouble(amount) * 100), 0, bookSelected, details);
        } else if (host instanceof FolderCourseDetailActivity) {
            ((FolderCourseDetailActivity) host).showPaymentSheet(withBook(course, amount));
        } else if (host instanceof FolderNewCourseDetailActivity) {
            ((FolderNewCourseDetailActivity) host).startPayment(withBook(course, amount));
        }
    }

    /**
     * The folder course screens price their sheet, order and record at the course that they are handed: a copy of it at
     * the course with its book, with no price without GST (the book's part is no tax). The screen's own course stays.
     */
    private static CourseModel withBook(CourseModel course, String amount) {
        // A round trip through a JSON tree yields a new CourseModel, which leaves the caller's
        // course unchanged; members are addressed by their JSON names.
        JsonObject copy = new Gson().toJsonTree(course).getAsJsonObject();
        copy.addProperty("price", amount);
        // With this member gone, the parsed copy keeps whatever default CourseModel gives that
        // field.
        copy.remove("price_without_gst");
        return new Gson().fromJson(copy, CourseModel.class);
    }

    /**
     * Trimmed so that leading and trailing spaces neither pass the checks nor reach the order.
     */
    private static String entered(EditText field) {
        return field.getText().toString().trim();
    }

    /**
     * checkOut hands the payment to the host activity, so this screen takes no action on these
     * callbacks.
     */
    @Override
    public void startPayment(int orderId, int amount, String rPaymentId, String rOrderId, Activity activity) {}

    @Override
    public void onOrderError(int amount, String paymentId, int orderId) {}

    @Override
    public void onProductsLoaded(List<ProductDataItem> products) {}

    /**
     * Ends the host activity, leaving whatever lies beneath it in the back stack.
     */
    @Override
    public void exitToHome() {
        getActivity().finish();
    }

    @Override
    public void showLoadingDialog() {
        // Delegates to BaseFragment's progress dialog.
        showProgressDialog();
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }
}
