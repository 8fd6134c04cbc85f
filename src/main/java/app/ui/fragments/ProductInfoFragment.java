/*
 * Shows a product's image, title, description and prices, and lets the user pick a colour, a size
 * and a quantity from 1 to 10. onCreateView finds every required child view and wraps them in
 * ProductInfoBinding. onViewCreated reads a ProductDataItem from the "data" argument and fills the
 * three spinners, splitting the sizes and colours on commas. It then sets the price lines and
 * shows the MRP and discount only when MRP exceeds the price. Spinner listeners keep
 * selectedColor, selectedSize and selectedQuantity current, and each quantity change recomputes
 * price as the running total. The buy button hands the click to ClickDelegate.
 */
package app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.ui.binding.ProductInfoBinding;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;

import utils.AppUtils;

import app.listeners.ClickDelegate;

import logging.Logger;

import app.navigation.FragmentNavigator;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class ProductInfoFragment extends BaseFragment {
    /**
     * Set from the fragment arguments in onViewCreated; null before that.
     */
    public ProductDataItem product;
    /**
     * Starts as product.getPrice() for quantity 1. Each quantity selection replaces it with
     * getPrice() times the chosen quantity, as shown in productTotal.
     */
    public String price;
    public Context attachedContext;

    public ProductInfoBinding binding;


    /**
     * Stays null until the colour spinner reports a selection. An empty colours string leaves the
     * spinner with no items.
     */
    public String selectedColor;
    public String selectedSize;
    /**
     * Starts at "1" to match the first entry of the quantity spinner, whose items run from "1" to
     * "10".
     */
    public String selectedQuantity = "1";
    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_product_info, null, false);
        // Each lookup stores its id in i first, so the exception below names the first missing
        // view. For example, a layout without productSize fails naming productSize. The spinners
        // and texts containers must exist, but only their children go into the binding.
        int i = R.id.buyBtn;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
        if (button != null) {
            i = R.id.discountPercentage;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id.mrp;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                if (textView2 != null) {
                    i = R.id.mrp_title;
                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                    if (textView3 != null) {
                        i = R.id.productColor;
                        Spinner spinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                        if (spinner != null) {
                            i = R.id.productDesc;
                            TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                            if (textView4 != null) {
                                i = R.id.productImage;
                                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                if (imageView != null) {
                                    i = R.id.productName;
                                    TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                    if (textView5 != null) {
                                        i = R.id.productPrice;
                                        TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                        if (textView6 != null) {
                                            i = R.id.productQuantity;
                                            Spinner spinner2 = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                            if (spinner2 != null) {
                                                i = R.id.productSize;
                                                Spinner spinner3 = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                if (spinner3 != null) {
                                                    i = R.id.productTotal;
                                                    TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                    if (textView7 != null) {
                                                        i = R.id.quantityChange;
                                                        TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                        if (textView8 != null) {
                                                            i = R.id.shippingPrice;
                                                            TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                            if (textView9 != null) {
                                                                i = R.id.spinners;
                                                                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                                if (linearLayout != null) {
                                                                    i = R.id.texts;
                                                                    LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                                    if (linearLayout2 != null) {
                                                                        // The layout's root must be a RelativeLayout, or
                                                                        // this cast throws ClassCastException.
                                                                        RelativeLayout rootLayout = (RelativeLayout) inflate;
                                                                        this.binding = new ProductInfoBinding(rootLayout, button, textView, textView2, textView3, spinner, textView4, imageView, textView5, textView6, spinner2, spinner3, textView7, textView8, textView9);
                                                                        return rootLayout;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the spinner adapters and Glide in onViewCreated. It is null after onDetach.
        this.attachedContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.attachedContext = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs arguments holding a ProductDataItem under "data". Without arguments getArguments()
        // is null and this throws NullPointerException, and a value of another type fails the
        // cast.
        this.product = (ProductDataItem) getArguments().get("data");

        ArrayList<String> sizes = new ArrayList<>();
        ArrayList<String> colors = new ArrayList<>();
        ArrayList<String> quantities = new ArrayList<>();
        // Quantity items are "1" to "10" at positions 0 to 9.
        for (int i = 1; i <= 10; i++) {
            quantities.add(String.valueOf(i));
        }

        // StringTokenizer drops empty pieces, so "S, M,,L" gives S, M and L after trimming. A null
        // sizes or colours string throws NullPointerException in the constructor.
        StringTokenizer sizeTokenizer = new StringTokenizer(product.getSizes(), ",");
        while (sizeTokenizer.hasMoreTokens()) {
            sizes.add(sizeTokenizer.nextToken().trim());
        }
        StringTokenizer colorTokenizer = new StringTokenizer(product.getColors(), ",");
        while (colorTokenizer.hasMoreTokens()) {
            colors.add(colorTokenizer.nextToken().trim());
        }

        // Each adapter shows items with the platform's simple spinner layouts, and the dropdown
        // layouts are set next.
        ArrayAdapter colorAdapter = new ArrayAdapter(attachedContext, android.R.layout.simple_spinner_item, colors);
        ArrayAdapter sizeAdapter = new ArrayAdapter<>(attachedContext, android.R.layout.simple_spinner_item, sizes);
        ArrayAdapter quantityAdapter = new ArrayAdapter<>(attachedContext, android.R.layout.simple_spinner_item, quantities);

        colorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        quantityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.productSize.setAdapter(sizeAdapter);
        binding.productColor.setAdapter(colorAdapter);
        binding.productQuantity.setAdapter(quantityAdapter);

        String imageUrl = this.product.getImage();

        // Glide loads the image URL into productImage through the attached context, so this needs
        // the fragment to be attached.
        Glide.with(attachedContext).load(imageUrl).into(binding.productImage);
        binding.productName.setText(this.product.getTitle());
        // FragmentNavigator formats the description text into productDesc.
        FragmentNavigator.setFormattedText(this.product.getDescription(), (TextView) binding.productDesc);

        this.price = product.getPrice();
        // The unit price line and the shipping line come from separate getters. The total line
        // starts at getPrice(), the value the quantity listener later multiplies.
        binding.productPrice.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), this.product.getPriceWithoutShipping()));
        binding.shippingPrice.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), this.product.getShippingPrice()));
        binding.productTotal.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), this.price));

        // The MRP row shows only when both strings are non-empty, both are positive, and MRP is
        // above price. For example, MRP "500" with price "400" shows it, and "400" with "400"
        // hides it. The isEmpty checks come first so parseDouble never sees an empty string; a
        // decimal such as "399.50" is compared as a number. Any other non-numeric value still
        // throws NumberFormatException.
        if (this.product.getMrp().isEmpty() || this.product.getPrice().isEmpty() || Double.parseDouble(this.product.getMrp()) <= Double.parseDouble(this.product.getPrice()) || Double.parseDouble(this.product.getMrp()) <= 0 || Double.parseDouble(this.product.getPrice()) <= 0) {
            binding.mrp.setVisibility(View.GONE);
            binding.mrpTitle.setVisibility(View.GONE);
            binding.discountPercentage.setVisibility(View.GONE);
        } else {
            binding.mrpTitle.setVisibility(View.VISIBLE);
            binding.mrp.setVisibility(View.VISIBLE);
            binding.discountPercentage.setVisibility(View.VISIBLE);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // BufferType.SPANNABLE makes getText() return a Spannable, which the cast in the
            // strikethrough step below needs. The span covers the whole text, the currency symbol
            // included.
            binding.mrp.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), this.product.getMrp()), TextView.BufferType.SPANNABLE);
            // The discount is worked out from MRP against getPriceWithoutShipping(), while the
            // visibility test above compares MRP with getPrice().
            binding.discountPercentage.setText(AppUtils.getDiscountText(this.product.getMrp(), this.product.getPriceWithoutShipping()));
            ((Spannable) binding.mrp.getText()).setSpan(strikethroughSpan, 0, binding.mrp.getText().length(), 33);
        }

        // On each selection the chosen quantity goes to selectedQuantity and quantityChange, and
        // the total is recomputed.
        binding.productQuantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Logger.log("onItemSelected: %s", parent.getSelectedItem());
                selectedQuantity = String.valueOf(parent.getSelectedItem());
                Object selectedItem = parent.getSelectedItem();

                binding.quantityChange.setText(String.valueOf(selectedItem));
                // With an empty unit price the quantity is still recorded and shown, but price and
                // productTotal keep their earlier values.
                if (product.getPrice().isEmpty()) {
                    return;
                }
                // A non-numeric unit price makes the BigDecimal constructor throw
                // NumberFormatException.
                java.math.BigDecimal unitPrice = new java.math.BigDecimal(product.getPrice());
                // Total = getPrice() × quantity, exact. Price "250" at quantity 3 gives "750", and
                // "99.50" at quantity 2 gives "199.00".
                price = unitPrice.multiply(new java.math.BigDecimal(String.valueOf(selectedItem))).toPlainString();
                binding.productTotal.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), price));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Keeps selectedSize current.
        binding.productSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedSize = String.valueOf(parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Keeps selectedColor current.
        binding.productColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedColor = String.valueOf(parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The click is handed to ClickDelegate with this fragment, so it can read the selections
        // and price stored here.
        binding.buyBtn.setOnClickListener(new ClickDelegate(this, 25));
    }
}
