/*
 * Fetches study-material lists from the API, hands them to a StudyMaterialCallback, and caches
 * each fetched list as JSON in shared preferences under "STUDY_MATERIAL_" plus the type id; the
 * is...Empty checks read those entries back. It also starts a purchase: callPaymentApi registers
 * the payment and, in mode 0, passes on to createRazorPayApi, which stores the returned Razorpay
 * order id before notifying the TestSeriesListener. Every method that deserializes overwrites the
 * type field with a fresh TypeToken type, so the field only holds the type of the latest read.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.mahesh_guruji.R;

import com.google.gson.Gson;

import app.interfaces.StudyMaterialCallback;
import listener.TestSeriesListener;

import utils.AppUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import com.google.gson.reflect.TypeToken;
public class StudyMaterialViewModel extends CustomViewModel{
    
    private static final String TAG = "StudyMaterialViewModel";

    /**
     * Gson target type, set by each reader just before its fromJson call, so no reader depends on
     * a value left by another.
     */
    private Type type;

    /**
     * Rebuilds the discount from the JSON under DISCOUNT_MODEL. When nothing is stored, the
     * default is null and Gson returns null for null input, which is why createRazorPayApi checks
     * the result before reading the coupon code.
     */
    @Override
    public DiscountModel getDiscount() {
        type = new TypeToken<DiscountModel>() {
        }.getType();
        return (DiscountModel) new Gson().fromJson(getSharedPreferences().getString("DISCOUNT_MODEL",null), type);
    }
    public StudyMaterialViewModel(Application application) {
        super(application);
    }

    /**
     * Sends the same parameters as getStudyMaterialsByType but does not check connectivity and
     * does not write the cache. Data goes straight to onSuccess, a non-2xx code goes to
     * handleErrorAuth, and a transport failure is reported as empty.
     */
    public void getMockTestPdf(String id, StudyMaterialCallback listener){
        HashMap<String, String> params = new HashMap<>();
        params.put("start", "-1");
        params.put("type", id);
        getApi().getStudyMaterials(params).enqueue(new Callback<MaterialResponse>() {
            @Override
            public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {

                if (response.isSuccessful()) {
                    listener.onSuccess(response.body().getData());
                } else {
                    handleErrorAuth(listener, response.code());
                }

            }
            @Override
            public void onFailure(Call<MaterialResponse> call, Throwable t) {
                listener.onEmpty();
                Timber.d("onFailure: "+t.getLocalizedMessage());
            }
        });
    }

    /**
     * Same flow as getStudyMaterialsByType, but against the PDF endpoint and without the
     * connectivity check. The listener may be null, and then only the cache is updated.
     */
    public void getPDF(final String id, final StudyMaterialCallback listener){
        HashMap<String, String> params = new HashMap<>();

        params.put("start","-1");
        params.put("type", id + "");

        getApi().getPdfMaterials(params).enqueue(new Callback<MaterialResponse>() {
            @Override
            public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                if (response.isSuccessful()) {
                    if (listener != null) {
                        // A null or empty list is reported through onEmpty instead of onSuccess,
                        // so the listener receives exactly one of the two calls.
                        if (!AppUtils.isNullOrEmpty(response.body().getData())) {
                            listener.onSuccess(response.body().getData());
                        } else {
                            listener.onEmpty();
                        }
                    }
                    // The list is cached even when empty, so a later is...Empty check reflects the
                    // latest reply; with id "2" this is the STUDY_MATERIAL_2 entry that
                    // isNotesEmpty reads.
                    getEditor().putString("STUDY_MATERIAL_" + id, new Gson().toJson(response.body().getData())).commit();
                } else {
                    handleErrorAuth(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<MaterialResponse> call, Throwable t) {
                if (listener != null) {
                    listener.onEmpty();
                }
                // On transport failure the entry is overwritten with an empty string, replacing
                // any list an earlier call stored.
                getEditor().putString("STUDY_MATERIAL_" + id, "").commit();
                Timber.d("onFailure: " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Reads the list cached for type id "2" and reports whether it is null or empty; a missing key
     * yields the empty-string default.
     */
    public boolean isNotesEmpty(){
        type = new TypeToken<List<StudyModel>>() {
        }.getType();
        List<StudyModel> studyMaterialList = (List<StudyModel>) new Gson().fromJson(getSharedPreferences().getString("STUDY_MATERIAL_2",""), type);
        return AppUtils.isNullOrEmpty(studyMaterialList);
    }

    /**
     * Same check as isNotesEmpty, for the list cached under type id "4".
     */
    public boolean isWebStoreEmpty(){
        type = new TypeToken<List<StudyModel>>() {
        }.getType();
        List<StudyModel> studyMaterialList = (List<StudyModel>) new Gson().fromJson(getSharedPreferences().getString("STUDY_MATERIAL_4",""), type);
        return AppUtils.isNullOrEmpty(studyMaterialList);
    }

    /**
     * Same check, for type id "1".
     */
    public boolean isEBooksEmpty(){
        type = new TypeToken<List<StudyModel>>() {
        }.getType();
        List<StudyModel> studyMaterialList = (List<StudyModel>) new Gson().fromJson(getSharedPreferences().getString("STUDY_MATERIAL_1",""), type);
        return AppUtils.isNullOrEmpty(studyMaterialList);
    }

    /**
     * Same check, for type id "11", which getStudyMaterialsByType("11", ...) fills.
     */
    public boolean isStudyMaterialEmpty() {
        type = new TypeToken<List<StudyModel>>() {
        }.getType();
        List<StudyModel> studyMaterialList = (List<StudyModel>) new Gson().fromJson(getSharedPreferences().getString("STUDY_MATERIAL_11",""), type);
        return AppUtils.isNullOrEmpty(studyMaterialList);
    }

    /**
     * The online path mirrors getPDF against the study-materials endpoint, except that non-2xx
     * codes go to handleError instead of handleErrorAuth.
     */
    public void getStudyMaterialsByType(final String typeId, final StudyMaterialCallback listener) {
        if (isOnline()) {
            HashMap<String, String> map = new HashMap<>();

            map.put("start", "-1");
            map.put("type", typeId);

            getApi().getStudyMaterials(map).enqueue(new Callback<MaterialResponse>() {
                @Override
                public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                    if (response.isSuccessful()) {
                        if (listener != null) {
                            if (!AppUtils.isNullOrEmpty(response.body().getData())) {
                                listener.onSuccess(response.body().getData());
                            } else {
                                listener.onEmpty();
                            }
                        }
                        getEditor().putString("STUDY_MATERIAL_" + typeId, new Gson().toJson(response.body().getData())).commit();
                    } else {
                        // On an error code the cache is left as it was, so the previous list for
                        // this type stays readable.
                        handleError(listener,response.code());
                    }
                }

                @Override
                public void onFailure(Call<MaterialResponse> call, Throwable t) {
                    if (listener != null) {
                        listener.onEmpty();
                    }
                    getEditor().putString("STUDY_MATERIAL_" + typeId, "").commit();
                    Timber.d("onFailure: %s", t.getLocalizedMessage());
                }
            });
        } else {
            // When offline, the listener only gets onEmpty and the cache keeps whatever the last
            // online call stored.
            if (listener != null) {
                listener.onEmpty();
            }
        }
    }

    public void savePurchaseModel(PurchaseModel model){
        getEditor().putString("LAST_PURCHASE_MODEL", new Gson().toJson(model));
        getEditor().commit();
    }

    public void resetPurchaseModel(){
        // SharedPreferences treats a null value passed to putString as removing the key.
        getEditor().putString("LAST_PURCHASE_MODEL", null);
        getEditor().commit();
    }

    /**
     * Returns without any callback when the network is down. Otherwise it registers the payment
     * for the logged-in user and picks the next step from paymentMode.
     */
    public void callPaymentApi(TestSeriesListener testSeriesListener, int materialId, int newPrice, String data, String promocode, int paymentMode){

        if(!AppUtils.isNetworkAvailable(getApplication()))return;


        // The stored user id must parse as an int, or parseInt throws before the request is sent.
        getApi().makePayment(Integer.parseInt(getLoginManager().getUserId()),materialId,"0",newPrice,promocode,"0","0","-1").enqueue(new Callback<PaymentResponse>() {
            @Override public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                if (response.isSuccessful()){
                    // Mode 0 continues to Razorpay order creation, and mode 1 reports success at
                    // once with the material id and promo code. Any other mode, and any non-2xx
                    // reply, ends without a callback.
                    if(paymentMode == 0)
                        createRazorPayApi( testSeriesListener,materialId,newPrice,data,promocode);
                    else if(paymentMode == 1)
                        testSeriesListener.onPaymentSucceeded(materialId, promocode);
                }
            }

            @Override public void onFailure(Call<PaymentResponse> call, Throwable t) {
                Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.transaction_initiation_failed),Toast.LENGTH_LONG).show();
                Timber.d("onFailure : callPaymentApi");
            }
        });
    }

    public void createRazorPayApi(TestSeriesListener testSeriesListener, int id, int newPrice, String data, String promocode) {
        // Clearing the stored id first means a failed or rejected request leaves an empty id
        // instead of one from an earlier order.
        getEditor().putString("RAZORPAY_ORDER_ID","");
        getEditor().commit();
        // The coupon code comes from the cached discount, or "" when none is cached; the
        // study-pass id is sent only while a pass is active.
        getApi().createRazorPayOrder(getLoginManager().getUserId(),
                id,
                newPrice,
                getDiscount() == null ? "" : getDiscount().getCouponCode(),
                AppUtils.getDeviceId(getSharedPreferences()),
                "0",
                "0",
                "",
                "",
                "",
                "-1",
                AppUtils.isStudyPassActive() ? AppUtils.getStudyPass().getId(): ""
        ).enqueue(new Callback<RazorPayOrderModel>() {
            @Override
            public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                Timber.d("createRazorPayOrder onResponse %s",response.code());
                if (response.isSuccessful()) {
                    Timber.d("Body : %s", response.body().toString());
                    // The order id is committed before onRazorPayOrderCreated runs.
                    getEditor().putString("RAZORPAY_ORDER_ID",response.body().getOrderId());
                    getEditor().commit();
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.transaction_initiated),Toast.LENGTH_LONG).show();
                    testSeriesListener.onRazorPayOrderCreated(id,newPrice,data,promocode);
                }
            }
            @Override
            public void onFailure(Call<RazorPayOrderModel> call, Throwable t) {
                // A transport failure shows the throwable's own message in a toast, while a
                // non-2xx reply only logs its code.
                Timber.d("createRazorPayOrder onFailure %s",t.getMessage());
                Toast.makeText(getApplication(),t.getMessage(),Toast.LENGTH_LONG).show();
            }
        });
    }
}
