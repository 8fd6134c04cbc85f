/*
 * Fetches the Telegram links for a category and type and reports them to a TelegramLinksListener.
 * An active study pass sends the request to that pass's own API URL; otherwise the default
 * endpoint is used. Both paths handle the reply the same way, and an empty list or a transport
 * failure is reported as no data, not as an error.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.TelegramResponse;

import listeners.TelegramLinksListener;

import utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class TelegramViewModel extends CustomViewModel {
    public TelegramViewModel(Application application) {
        super(application);
    }

    public void fetch(TelegramLinksListener telegramListener , String categoryId , String type) {
        if (isOnline()) {
            // The full URL is the pass's API URL with "get/telegram" appended directly, with no
            // separator added.
            if(AppUtils.isStudyPassActive())
                getApi().getTelegramFromUrl(AppUtils.getStudyPass().getApiUrl()+"get/telegram", categoryId , type).enqueue(new Callback<TelegramResponse>() {
                    @Override
                    public void onResponse(Call<TelegramResponse> call, Response<TelegramResponse> response) {
                        // Data reaches onTelegramLoaded only when it is non-empty. A 2xx reply
                        // with no body falls through to handleErrorAuth with that 2xx code.
                        if (response.isSuccessful() && response.body() != null) {
                            if (AppUtils.isNullOrEmpty(response.body().getData())) {
                                telegramListener.onNoData();
                            } else {
                                telegramListener.onTelegramLoaded(response.body().getData());
                            }
                        } else {
                            handleErrorAuth(telegramListener, response.code());
                        }
                    }
                    @Override
                    public void onFailure(Call<TelegramResponse> call, Throwable t) {
                        // A transport failure is reported as onNoData, the same as an empty list.
                        Timber.d("Telegram Failure : %s", t.toString());
                        telegramListener.onNoData();
                    }
                });
            else
                getApi().getTelegram(categoryId , type).enqueue(new Callback<TelegramResponse>() {
                    @Override
                    public void onResponse(Call<TelegramResponse> call, Response<TelegramResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            if (AppUtils.isNullOrEmpty(response.body().getData())) {
                                telegramListener.onNoData();
                            } else {
                                telegramListener.onTelegramLoaded(response.body().getData());
                            }
                        } else {
                            handleErrorAuth(telegramListener, response.code());
                        }
                    }
                    @Override
                    public void onFailure(Call<TelegramResponse> call, Throwable t) {
                        Timber.d("Telegram Failure : %s", t.toString());
                        telegramListener.onNoData();
                    }
                });
        } else {
            // When offline, code 1001 is reported and no request is made.
            handleError(telegramListener,1001);
        }
    }
}
