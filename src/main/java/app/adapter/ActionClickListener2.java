/*
 * Click handler shared by two unrelated kinds of control, with `mode` selecting the behaviour.
 * Mode 0 handles a tap on a downloaded-video row in `DownloadListAdapter`; every other mode
 * handles the confirm button of a payment bottom sheet. The four untyped slots mean different
 * things in each branch, and each branch casts them back. A caller must therefore pass the objects
 * in exactly the order its mode expects, or the click fails with a `ClassCastException`.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import config.AppConfig;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import listener.TestSeriesListener;
import utils.AppUtils;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Any value other than 0 takes the payment branch, so a new mode needs its own case above
     * `default`.
     */
    public final int mode;
    public final Object target;
    public final Object source;
    public final Object context;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // In mode 0 the slots are, in order: adapter, row holder, context and the download
                // model.
                DownloadListAdapter adapter = (DownloadListAdapter) this.target;
                DownloadListAdapter.DownloadViewHolder holder = (DownloadListAdapter.DownloadViewHolder) this.source;
                Context context = (Context) this.context;
                NewDownloadModel downloadModel = (NewDownloadModel) this.extra;
                Objects.requireNonNull(adapter);
                // When offline playback is turned off in config, play is refused while the device
                // has no network. A toast is shown instead, and nothing else runs.
                if (!AppConfig.isOfflinePlaybackAllowed() && !AppUtils.isNetworkAvailable(holder.binding.getRootLayout().getContext())) {
                    Toast.makeText(context, AppUtils.getString(R.string.offline_download_video_play_message), 0).show();
                } else if (adapter.isExpired(downloadModel)) {
                    // An expired download with a course id sends the user to that course's page.
                    // Without a course id, the row's footer is hidden instead.
                    if (!AppUtils.isBlank(downloadModel.getCourseId())) {
                        // A type that is blank or does not contain "1" opens the slider course
                        // page. Any type containing "1", such as "1" or "21", opens the folder
                        // course page instead.
                        if (AppUtils.isBlank(downloadModel.getType()) || !downloadModel.getType().contains("1")) {
                            Intent intent = new Intent(holder.binding.getRootLayout().getContext(), SliderCourseActivity.class);
                            intent.putExtra("id", downloadModel.getCourseId());
                            holder.binding.getRootLayout().getContext().startActivity(intent);
                        } else {
                            Intent intent2 = new Intent(holder.binding.getRootLayout().getContext(), FolderNewCourseDetailActivity.class);
                            intent2.putExtra("id", downloadModel.getCourseId());
                            holder.binding.getRootLayout().getContext().startActivity(intent2);
                        }
                    } else {
                        holder.binding.footerLayout.setVisibility(View.GONE);
                    }
                } else if (!adapter.isExpired(downloadModel)) {
                    // A download that has not expired is handed whole to the player activity under
                    // the "model" extra, so the model must be able to travel in an `Intent`.
                    Intent i2 = new Intent(context, ExoActivity.class);
                    i2.putExtra("model", downloadModel);
                    context.startActivity(i2);
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.download_file_error), 0).show();
                }
                return;

            default:
                // In the payment mode the slots are, in order: dialog, listener (which may be
                // null), test series model and payment view model.
                final BottomSheetDialog paymentDialog = (BottomSheetDialog) this.target;
                final TestSeriesListener listener = (TestSeriesListener) this.source;
                final QuizTestSeriesDataModel testSeriesModel = (QuizTestSeriesDataModel) this.context;
                final PaymentViewModel paymentViewModel = (PaymentViewModel) this.extra;
                // These checks throw at once if the dialog, model or view model slot held null.
                Intrinsics.checkNotNullParameter(paymentDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(testSeriesModel, "$testSeriesModel");
                Intrinsics.checkNotNullParameter(paymentViewModel, "$paymentViewModel");
                // The sheet is dismissed before payment opens, and it is dismissed even when no
                // listener is set.
                paymentDialog.dismiss();
                // The id string must parse as an int, or `NumberFormatException` escapes the
                // click. The price passed on is the offer price run through the view model's
                // transaction-price calculation.
                if (listener != null)
                    listener.openPayment(Integer.parseInt(testSeriesModel.getId()), 3, testSeriesModel.getTitle(), paymentViewModel.getTransactionPrice(testSeriesModel.getOfferPrice()));
        }
    }

    /**
     * Argument order differs from field order: `mode` comes last here.
     */
    public ActionClickListener2(final Object target, final Object source, final Object context, final Object extra, final int mode) {
        this.mode = mode;
        this.target = target;
        this.source = source;
        this.context = context;
        this.extra = extra;
    }
}
