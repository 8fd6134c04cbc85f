/*
 * Drives the store screens. It fetches products, books, categories and order data from the API,
 * caches lists and chosen items as Gson JSON in shared preferences, and runs the purchase
 * sequence. Most network methods check connectivity first, toggle loading on a CheckoutCallback or
 * CategoryClickListener around an asynchronous Retrofit call, and pass unsuccessful codes to base
 * class error handlers. Product lists cached by fetchProducts and fetchProductsByTeacherId are
 * read back by getProducts, getProductsByTeacherId and isStoreEmpty. Payment runs in order:
 * callPaymentApi initiates the transaction, then, with paymentCode 0, calls createRazorPayApi,
 * which stores the order id and asks the listener to start payment.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.NewBookResponseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.ProductByIdResponse;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.SubCategoryResponseModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.mahesh_guruji.R;

import app.interfaces.CheckoutCallback;
import app.interfaces.CategoryClickListener;

import api.ApiService;
import api.ApiClient;

import utils.AppUtils;
import utils.LoginManager;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import logging.Logger;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public class StoreViewModel extends CustomViewModel {

    private static final String TAG = "StoreViewModel";

    /*********************************************
     ****************** LOCAL FIELDS **************
     *********************************************/

    private LoginManager loginManager;

    private SharedPreferences sharedpreferences;

    /**
     * Single editor shared by every write in this class; each put is followed by commit, so the
     * value is on disk before the method continues.
     */
    private SharedPreferences.Editor editor;

    private ApiService api;

    /**
     * Gson target type, overwritten by each read method just before it is used.
     */
    private Type type;

    public StoreViewModel(Application application) {
        super(application);

        loginManager = new LoginManager(application);
        sharedpreferences = AppUtils.getSharedPreferences(getApplication());
        editor = sharedpreferences.edit();
        api = ApiClient.getInstance(application).getApi();
    }

    /**
     * putString with a null value removes the key, so later reads of LAST_PURCHASE_MODEL get their
     * default.
     */
    public void resetPurchaseModel() {
        editor.putString("LAST_PURCHASE_MODEL", null);
        editor.commit();
    }

    /**
     * Reads the discount saved under DISCOUNT_MODEL and returns null when none is stored;
     * createRazorPayApi turns that null into an empty coupon code.
     */
    @Override
    public DiscountModel getDiscount() {
        type = new TypeToken<DiscountModel>() {
        }.getType();
        return (DiscountModel) new Gson().fromJson(sharedpreferences.getString("DISCOUNT_MODEL", null), type);
    }

    /**
     * Loads one product by id, caches it under STORE_LIST_ITEM and shows it in the given activity.
     * When offline, only a toast appears and the listener gets no callback.
     */
    public void fetchNotificationProduct(CheckoutCallback storeListener, String productId, String userId, Activity activityParameter) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }

        storeListener.onLoadingChanged(true);
        api.getProductById(productId).enqueue(new Callback<ProductByIdResponse>() {
            @Override
            public void onResponse(Call<ProductByIdResponse> call, Response<ProductByIdResponse> response) {
                storeListener.onLoadingChanged(false);
                // On error the base handler receives the code first, then loading is cleared again
                // and the listener is sent home.
                if (!response.isSuccessful() || response.body() == null) {
                    handleErrorAuth(storeListener, response.code());
                    storeListener.onLoadingChanged(false);
                    storeListener.exitToHome();
                    return;
                }
                // activityParameter must be a StoreActivity, or the cast that follows throws
                // ClassCastException after the product has already been cached.
                editor.putString("STORE_LIST_ITEM", new Gson().toJson(response.body().getData()));
                editor.commit();
                ((StoreActivity) activityParameter).showProduct(response.body().getData());
            }

            @Override
            public void onFailure(Call<ProductByIdResponse> call, Throwable t) {
                // A failure only clears loading, with no navigation and no error callback.
                Logger.d("onFailure: %s", t.toString());
                storeListener.onLoadingChanged(false);
            }
        });
    }

    /**
     * start is the page offset sent to the API. Only start 0 replaces the STORE_LIST_DATA cache,
     * so a call with start 20 delivers that page to the listener while the cache keeps the first
     * page.
     */
    public void fetchProducts(CheckoutCallback storeListener, int start, boolean pleaseWaiDialog) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }

        // With pleaseWaiDialog true the listener must be non-null, since the dialog calls are not
        // guarded; with false, a null listener just skips the loading callbacks.
        if (pleaseWaiDialog) {
            storeListener.showLoadingDialog();
        }

        if (storeListener != null) {
            storeListener.onLoadingChanged(true);
        }

        api.getProducts(start).enqueue(new Callback<ProductResponse>() {
            @Override
            public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                if (storeListener != null) {
                    storeListener.onLoadingChanged(false);
                }
                if (pleaseWaiDialog) {
                    storeListener.dismissProgressDialog();
                }
                if (!response.isSuccessful() || response.body() == null) {
                    handleErrorAuth(storeListener, response.code());
                    return;
                }
                if (start == 0) {
                    editor.putString("STORE_LIST_DATA", new Gson().toJson(response.body().getData()));
                    editor.commit();
                }
                if (storeListener != null) {
                    storeListener.onProductsLoaded(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<ProductResponse> call, Throwable t) {
                Logger.d("onFailure: %s", t.getMessage());
                if (pleaseWaiDialog) {
                    storeListener.dismissProgressDialog();
                }
                if (storeListener != null) {
                    storeListener.onLoadingChanged(false);
                }
            }
        });
    }

    /**
     * Same flow as fetchProducts for one teacher's items, except that every successful result
     * overwrites TEACHER_STORE_LIST_DATA.
     */
    public void fetchProductsByTeacherId(CheckoutCallback storeListener, String teacherId) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }

        storeListener.onLoadingChanged(true);

        api.getProductsByTeacher(teacherId).enqueue(new Callback<ProductResponse>() {
            @Override
            public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                storeListener.onLoadingChanged(false);
                if (!response.isSuccessful() || response.body() == null) {
                    handleErrorAuth(storeListener, response.code());
                    return;
                }
                editor.putString("TEACHER_STORE_LIST_DATA", new Gson().toJson(response.body().getData()));
                editor.commit();
                storeListener.onProductsLoaded(response.body().getData());
            }

            @Override
            public void onFailure(Call<ProductResponse> call, Throwable t) {
                Logger.d("onFailure: %s", t.toString());
                storeListener.onLoadingChanged(false);
            }
        });
    }

    /**
     * Offline is reported through handleError as code 1001 rather than as a toast.
     */
    public void getCategorizedBooks(CategoryClickListener listener) {
        Logger.d("getCategorizedBooks");
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
        } else {
            getApi().getCategorizedBooks().enqueue(new Callback<CategorizedBookResponseModel>() {
                @Override
                public void onResponse(Call<CategorizedBookResponseModel> call, Response<CategorizedBookResponseModel> response) {
                    Logger.d("getCategorizedBooks Code :%s", response.code());
                    // Any code outside 200 to 299 is passed to handleError, and the body is not
                    // read.
                    if (!response.isSuccessful() || response.code() >= 300) {
                        handleError(listener, response.code());
                        return;
                    }
                    // A 2xx reply without a body ends with no callback at all.
                    if (response.body() == null) {
                        return;
                    }
                    Logger.d("getCategorizedBooks Response :%s", response.body());
                    // The list is delivered first, even when it is empty; an empty list then also
                    // raises a 404, so the listener receives both.
                    listener.onCategoriesLoaded(response.body().getData());
                    if(response.body().getData().size() == 0) {
                        handleError(listener, 404);
                    }
                }

                @Override
                public void onFailure(Call<CategorizedBookResponseModel> call, Throwable t) {
                    // Transport and conversion failures are reported as code 500.
                    handleError(listener, 500);
                }
            });
        }
    }

    /**
     * startVal and endVal are passed unchanged as the requested range. Loading is cleared before
     * any check in onResponse, and after the error report in onFailure.
     */
    public void getNewBooks(CheckoutCallback listener, String startVal, String endVal) {
        Logger.d("getNewBooks");
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
        } else {
            listener.onLoadingChanged(true);
            getApi().getNewBooks(startVal, endVal).enqueue(new Callback<NewBookResponseModel>() {
                @Override
                public void onResponse(Call<NewBookResponseModel> call, Response<NewBookResponseModel> response) {
                    Logger.d("getNewBooks Code :%s", response.code());
                    listener.onLoadingChanged(false);
                    if (!response.isSuccessful() || response.code() >= 300) {
                        handleError(listener, response.code());
                        return;
                    }
                    if (response.body() == null) {
                        return;
                    }
                    Logger.d("getNewBooks Response :%s", response.body().getData());
                    listener.onProductsLoaded(response.body().getData());
                    // An empty result gives onProductsLoaded with an empty list, followed by a 404
                    // error.
                    if(response.body().getData().size() == 0) {
                        handleError(listener, 404);
                    }
                }

                @Override
                public void onFailure(Call<NewBookResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                    listener.onLoadingChanged(false);
                }
            });
        }
    }

    /**
     * Replays the cached first page from STORE_LIST_DATA synchronously; nothing is delivered when
     * no cache exists.
     */
    public void getProducts(CheckoutCallback listener) {
        type = new TypeToken<List<ProductDataItem>>() {
        }.getType();
        List<ProductDataItem> items = (List<ProductDataItem>) new Gson().fromJson(sharedpreferences.getString("STORE_LIST_DATA", null), type);
        if (items != null) {
            listener.onProductsLoaded(items);
        }
    }

    /**
     * Replays TEACHER_STORE_LIST_DATA the same way, delivering nothing when the key is absent.
     */
    public void getProductsByTeacherId(CheckoutCallback listener) {
        type = new TypeToken<List<ProductDataItem>>() {
        }.getType();
        List<ProductDataItem> items = (List<ProductDataItem>) new Gson().fromJson(sharedpreferences.getString("TEACHER_STORE_LIST_DATA", null), type);
        if (items != null) {
            listener.onProductsLoaded(items);
        }
    }

    /**
     * Follows getCategorizedBooks: 1001 when offline, the status code on error, 500 on failure,
     * and 404 after an empty list has been delivered.
     */
    public void getSubCategoryBooks(CategoryClickListener listener, String categoryId) {
        Logger.d("getSubCategoryBooks");
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
        } else {
            getApi().getSubCategoryBooks(categoryId).enqueue(new Callback<SubCategoryResponseModel>() {
                @Override
                public void onResponse(Call<SubCategoryResponseModel> call, Response<SubCategoryResponseModel> response) {
                    Logger.d("getSubCategoryBooks Code :%s", response.code());
                    if (!response.isSuccessful() || response.code() >= 300) {
                        handleError(listener, response.code());
                        return;
                    }
                    if (response.body() == null) {
                        return;
                    }
                    Logger.d("getSubCategoryBooks Response :%s", response.body());
                    listener.onSubCategoriesLoaded(response.body().getData());
                    if(response.body().getData().size() == 0) {
                        handleError(listener, 404);
                    }
                }

                @Override
                public void onFailure(Call<SubCategoryResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        }
    }

    /**
     * True when the first-page cache is missing or holds no items; only the local cache is
     * checked, not the server.
     */
    public boolean isStoreEmpty() {
        type = new TypeToken<List<ProductDataItem>>() {
        }.getType();
        List<ProductDataItem> items = (List<ProductDataItem>) new Gson().fromJson(sharedpreferences.getString("STORE_LIST_DATA", null), type);
        return AppUtils.isNullOrEmpty(items);
    }

    /**
     * Sends each StoreOrderModel field as a separate argument, so their order must match the
     * submitOrder declaration in ApiService.
     */
    public void postOrder(CheckoutCallback storeListener, StoreOrderModel mainModel) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }

        Logger.d("postOrder: " + mainModel.toString());

        api.submitOrder(
                mainModel.getPurchaseId(),
                mainModel.getUserId(),
                mainModel.getProductId(),
                mainModel.getEmail(),
                mainModel.getPhone(),
                mainModel.getCity(),
                mainModel.getLandmark(),
                mainModel.getState(),
                mainModel.getAddress(),
                mainModel.getPinCode(),
                mainModel.getColor(),
                mainModel.getSize(),
                mainModel.getQuantity(),
                mainModel.getPhone2(),
                mainModel.getCareOf(),
                mainModel.getPost()
        ).enqueue(new Callback<SubmitOrderResponse>() {
            @Override
            public void onResponse(Call<SubmitOrderResponse> call, Response<SubmitOrderResponse> response) {
                Logger.d("onResponse: Code - " + response.code());
                if (!response.isSuccessful() || response.body() == null) {
                    handleErrorAuth(storeListener, response.code());
                    return;
                }
                Logger.d("onResponse: POSTED SUCCESSFULLY");
                // Success sends the user home; a failure is only logged, and the listener gets no
                // callback.
                storeListener.exitToHome();
            }

            @Override
            public void onFailure(Call<SubmitOrderResponse> call, Throwable t) {
                Logger.d("onFailure: %s", t.toString());
            }
        });
    }

    /**
     * Written with commit under the same key that resetPurchaseModel clears.
     */
    public void savePurchaseModel(PurchaseModel model) {
        editor.putString("LAST_PURCHASE_MODEL", new Gson().toJson(model));
        editor.commit();
    }

    public void setSelectedBookUserModel(StoreOrderModel model) {
        editor.putString("SELECTED_BOOK_USER_MODEL", new Gson().toJson(model));
        editor.commit();
    }

    /**
     * Returns silently when offline. The initiate call sends the login header, the item id and the
     * PurchaseType.Store key with fixed values "0" and "-1"; itemType and courseName are only
     * carried into the next step.
     */
    public void callPaymentApi(CheckoutCallback storeListener, int itemId, int itemType, String courseName, String amount, Activity activityParameter, int paymentCode) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            return;
        }

        api.initiatePayment(loginManager.getLoginHeader(), itemId, "0",
                PurchaseType.Store.getKey(), amount, "0", "0", "-1").enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                // paymentCode picks the next step: 0 creates the gateway order, 1 reports
                // onOrderError with the amount and 0, and any other value does nothing after a
                // successful initiation.
                if (response.isSuccessful()) {
                   if (paymentCode == 0) {
                        createRazorPayApi(storeListener, itemId, itemType, courseName, amount, activityParameter);
                    } else if (paymentCode == 1) {
                        storeListener.onOrderError(itemId, amount, 0);
                    }
                } else {
                    Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                Logger.d("onFailure : callPaymentApi");
            }
        });
    }

    /**
     * RAZORPAY_ORDER_ID is blanked and committed first, so an id from an earlier order cannot be
     * read while this request is pending.
     */
    public void createRazorPayApi(CheckoutCallback storeListener, int itemId, int itemType, String courseName, String amount, Activity activity) {
        Logger.d("createRazorPayOrder Amount : %s", amount);
        editor.putString("RAZORPAY_ORDER_ID", "");
        editor.commit();

        // The coupon code comes from the stored discount or is empty, and the last argument is the
        // current user's id when logged in, otherwise empty.
        api.createRazorPayOrder(loginManager.getToken(), itemId, itemType,
                getDiscount() == null ? "" : getDiscount().getCouponCode(),
                AppUtils.getStoredUserId(sharedpreferences), "0", "0",
                "", "", "", "-1" , AppUtils.isLoggedIn() ? AppUtils.getCurrentUser().getId() : "").enqueue(new Callback<RazorPayOrderModel>() {
            @Override
            public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                Logger.d("createRazorPayOrder onResponse %s", response.code());
                // A non-2xx reply returns with no toast or callback, and the stored order id stays
                // empty.
                if (!response.isSuccessful()) {
                    return;
                }

                Logger.d("Body : " + response.body().toString());
                editor.putString("RAZORPAY_ORDER_ID", response.body().getOrderId());
                editor.commit();

                Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.transaction_initiated), Toast.LENGTH_LONG).show();

                // The order id is committed before startPayment, so the payment step can read it
                // from preferences.
                storeListener.startPayment(itemId, itemType, courseName, amount, activity);
            }

            @Override
            public void onFailure(Call<RazorPayOrderModel> call, Throwable t) {
                Logger.d("createRazorPayOrder onFailure " + t.getLocalizedMessage());
                Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * A 2xx reply enables the button with the server's message, any other code disables it with a
     * fixed message, and a failure disables it with an empty message.
     */
    public void verifyPincode(String pincode, CheckoutCallback listener) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }

        api.verifyPincode(pincode).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                if (response.isSuccessful()) {
                    listener.updateButtonState(true, response.body().getMessage());
                } else {
                    listener.updateButtonState(false, "Not Delivering in this pincode");
                }
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                listener.updateButtonState(false, "");
            }
        });
    }
}
