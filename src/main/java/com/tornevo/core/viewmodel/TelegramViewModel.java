package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.TelegramResponse;

import listeners.TileDiffCallback;

import utils.AppUtils;

import um.b_2;
import um.d_2;
import um.y_2;

import ym.a_2;

public class TelegramViewModel extends CustomViewModel {
    public TelegramViewModel(Application application) {
        super(application);
    }

    /**
     * Both branches handle replies the same way and differ only in the endpoint. A null or empty
     * data list gives onNoData, and so does any transport failure.
     */
    public void fetch(TileDiffCallback telegramListener , String categoryId , String type) {
        if (isOnline()) {
            if(AppUtils.isCustomApi())
                getApi().getTelegramFromUrl(AppUtils.getAppConfig().getApiUrl()+"get/telegram", categoryId , type).q0(new d_2<TelegramResponse>() {
                    @Override
                    public void onResponse(b_2<TelegramResponse> call, y_2<TelegramResponse> response) {
                        if (response.a() && response.b != null) {
                            if (AppUtils.isEmptyList(response.b.getData())) {
                                telegramListener.onNoData();
                            } else {
                                telegramListener.onTelegramLoaded(response.b.getData());
                            }
                        } else {
                            // A reply with a null body also lands here, even when the check on the
                            // reply passed.
                            handleErrorAuth(telegramListener, response.a.D);
                        }
                    }
                    @Override
                    public void onFailure(b_2<TelegramResponse> call, Throwable t) {
                        a_2.b("Telegram Failure : %s", t.toString());
                        telegramListener.onNoData();
                    }
                });
            else
                getApi().getTelegram(categoryId , type).q0(new d_2<TelegramResponse>() {
                    @Override
                    public void onResponse(b_2<TelegramResponse> call, y_2<TelegramResponse> response) {
                        if (response.a() && response.b != null) {
                            if (AppUtils.isEmptyList(response.b.getData())) {
                                telegramListener.onNoData();
                            } else {
                                telegramListener.onTelegramLoaded(response.b.getData());
                            }
                        } else {
                            handleErrorAuth(telegramListener, response.a.D);
                        }
                    }
                    @Override
                    public void onFailure(b_2<TelegramResponse> call, Throwable t) {
                        a_2.b("Telegram Failure : %s", t.toString());
                        telegramListener.onNoData();
                    }
                });
        } else {
            // Offline, no request is made.
            handleError(telegramListener,1001);
        }
    }
}
