package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.LiveInteractiveGenerateTokenModel;
import com.tornevo.core.model.LiveInteractiveResponseModel;
import com.tornevo.core.model.LiveVideoModel;

import dg.j_2;

import g3.PdfLinkClickListener;

import i3.AppUtils;

import java.lang.reflect.Type;

import jg.a_2;

import um.b_2;
import um.d_2;
import um.y_2;

public final class LiveInteractiveViewModel extends CustomViewModel {
    /**
     * Decodes the model stored under SELECTED_LIVE_VIDEO_MODEL. generateUrl dereferences the
     * result, so a model must be stored before it is called.
     */
    private final LiveVideoModel getSelectedLiveVideoModel() {
        Type type = new a_2<LiveVideoModel>() {
        }.getType();
        LiveVideoModel fromJson = (LiveVideoModel) new j_2().c(this.getSharedPreferences().getString("SELECTED_LIVE_VIDEO_MODEL", ""), type);
        return (LiveVideoModel) fromJson;
    }

    public final void generateUrl(PdfLinkClickListener liveInteractiveUrlListener) {
        ym.a_2.b("generateUrl");
        if (AppUtils.isNetworkAvailable(this.getApplication())) {
            LiveInteractiveGenerateTokenModel liveInteractiveGenerateTokenModel = new LiveInteractiveGenerateTokenModel(this.getLoginManager().getName(), this.getSelectedLiveVideoModel().getRecordingSchedule());
            ym.a_2.b(liveInteractiveGenerateTokenModel.toString());
            // Both callbacks dismiss this dialog before anything else, so it closes on success,
            // error and failure alike.
            liveInteractiveUrlListener.showLoadingDialog();
            this.getApi().generateLiveToken(liveInteractiveGenerateTokenModel).q0(new d_2<LiveInteractiveResponseModel>() {
                @Override
                public void onFailure(b_2<LiveInteractiveResponseModel> call, Throwable th2) {
                    liveInteractiveUrlListener.dismissProgressDialog();
                    LiveInteractiveViewModel.this.handleError(liveInteractiveUrlListener, 500);
                }

                @Override
                public void onResponse(b_2<LiveInteractiveResponseModel> call, y_2<LiveInteractiveResponseModel> response) {
                    ym.a_2.b("generateUrl Code :%s", response.a.D);
                    liveInteractiveUrlListener.dismissProgressDialog();
                    // Codes of 300 and above are treated as errors even when response.a() is true.
                    if (!response.a() || response.a.D >= 300) {
                        LiveInteractiveViewModel.this.handleError(liveInteractiveUrlListener, response.a.D);
                        return;
                    }
                    // With a null body, the dialog closes and the listener gets neither a URL nor
                    // an error.
                    if (response.b != null) {
                        ym.a_2.b("generateUrl Response :%s", response.b);
                        StringBuilder builder = new StringBuilder("https://class.liveportal.example?token=");
                        LiveInteractiveResponseModel liveInteractiveResponseModel = response.b;
                        // The token is appended as it is, with no URL encoding.
                        builder.append(liveInteractiveResponseModel.getData().getToken());
                        builder.append("&accessKey=YOUR_ACCESS_KEY");
                        liveInteractiveUrlListener.onUrlGenerated(builder.toString());
                    }
                }
            });
            return;
        }
        // Offline, it reports 1001 and no loading dialog is shown.
        handleError(liveInteractiveUrlListener, 1001);
    }

    public LiveInteractiveViewModel(Application application) {
        super(application);
    }
}
