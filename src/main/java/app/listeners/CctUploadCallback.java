/*
 * Another mode-selected callback: it covers a PDF load failure handler, pull-to-refresh, player
 * listener events and a Task continuation, each casting target to the type its code needs.
 * sendRequest implements no interface method here; it performs one gzip-compressed JSON POST for
 * the CctTransportBackend in target. It turns connection, encoding and HTTP outcomes into an
 * HttpResponse made of a status code, an optional redirect URL and the wait the server asks for.
 * onLoadError, sendRequest and then ignore mode.
 */
package app.listeners;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.encoders.EncodingException;

import cct.CctTransportBackend;
import kotlin.jvm.internal.Intrinsics;
import config.AppConfig;
import crashutils.TaskUtils;
import app.ui.fragments.SyllabusFragment;
import app.ui.fragments.TeacherCoursesFragment2;
import app.ui.fragments.TestSeriesFragment;
import logging.Logger;
import com.google.android.datatransport.runtime.logging.Logging;
import logresponse.LogResponse;
import logresponse.LogResponseValue;
import pdf.LoadErrorListener;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.util.ListenerSet;
import player.PlayerCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Shared callback whose behaviour is chosen by {@code mode}; {@code target} is the object it acts on.
 */
public final class CctUploadCallback implements LoadErrorListener,
        SwipeRefreshLayout.OnRefreshListener,
        ListenerSet.Event,
        Continuation {

    /**
     * Chooses the branch in onRefresh and invoke; unmatched values run the default branch.
     */
    public final int mode;
    public final Object target;

    public CctUploadCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onLoadError(Throwable error) {
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) target;
        int defaultValue = PdfViewerActivity.DEFAULT_VALUE;
        Objects.requireNonNull(pdfViewerActivity);
        boolean configured = AppConfig.isConfigLoaded();
        // The web fallback is on by default: with no config loaded areEqual stays true, and once
        // config is loaded only a flag value of "1" turns it on.
        boolean areEqual = true;
        if (configured) {
            areEqual = Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getOPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR());
        }
        if (areEqual) {
            // callOnClick runs the button's own click handler, so the fallback takes exactly the
            // path of a user tap.
            pdfViewerActivity.binding.openInWebButton.callOnClick();
            return;
        }
        // Without the fallback, the viewer controls are hidden and the error layout shown, a short
        // snackbar reports an invalid URL, and the error is logged.
        pdfViewerActivity.binding.pdfView.setVisibility(View.GONE);
        pdfViewerActivity.binding.progressBar.setVisibility(View.GONE);
        pdfViewerActivity.binding.pageNumber.setVisibility(View.GONE);
        pdfViewerActivity.binding.menuButton.setVisibility(View.GONE);
        pdfViewerActivity.binding.errorLayout.setVisibility(View.VISIBLE);
        pdfViewerActivity.binding.errorText.setVisibility(View.VISIBLE);
        Snackbar.make(pdfViewerActivity.binding.root, pdfViewerActivity.getResources().getString(R.string.invalid_url), 0).show();
        Logger.log("PDF LOAD ERROR : %s", error.toString());
    }

    /**
     * Connection and encoding failures come back as an HttpResponse rather than an exception, but
     * IOExceptions raised after the body is written, from getResponseCode or while reading the
     * reply, propagate to the caller.
     */
    public final Object sendRequest(Object obj) throws IOException {
        CctTransportBackend backend = (CctTransportBackend) target;
        CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) obj;
        Objects.requireNonNull(backend);
        Logging.d("CctTransportBackend", "Making request to: %s", request.url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
        // The connect timeout is fixed at 30000 ms; the read timeout is taken from the backend.
        httpURLConnection.setConnectTimeout(30000);
        int readTimeout = backend.readTimeout;
        httpURLConnection.setReadTimeout(readTimeout);
        httpURLConnection.setDoOutput(true);
        // Automatic redirects are off, so 301, 302 and 307 reach the status check below, which
        // hands the Location URL back to the caller instead of following it.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[]{"3.1.8"}));
        // The body is sent gzipped to match this header, and gzip replies are accepted and
        // unpacked further down.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // The two nested try blocks split failures: ConnectException and UnknownHostException,
        // both IOException subtypes, are caught by the inner block first and mapped to 500, while
        // any other IOException or an EncodingException during writing maps to 400.
        try {
            try {
                // These close blocks do the work of try-with-resources: the gzip stream is closed
                // before the raw output stream, and an error while closing is attached to the
                // original error as suppressed instead of replacing it.
                OutputStream outputStream = httpURLConnection.getOutputStream();
                try {
                    GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                    try {
                        backend.dataEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                    } catch (Throwable writeError) {
                        try {
                            gzipOutputStream.close();
                        } catch (Throwable closeError) {
                            writeError.addSuppressed(closeError);
                        }
                        throw writeError;
                    }
                    // Closing the GZIPOutputStream writes the gzip trailer, so it has to happen
                    // before the connection's output stream is closed.
                    gzipOutputStream.close();
                } catch (Throwable streamError) {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Throwable closeError) {
                            streamError.addSuppressed(closeError);
                        }
                    }
                    throw streamError;
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (ConnectException | UnknownHostException connectError) {
                Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
                return new CctTransportBackend.HttpResponse(500, null, 0L);
            }
        } catch (EncodingException | IOException encodeError) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
            return new CctTransportBackend.HttpResponse(400, null, 0L);
        }
        // Reads the server's reply to the body already written; an IOException here is not mapped
        // to a status code.
        int responseCode = httpURLConnection.getResponseCode();
        Logging.d("CctTransportBackend", "Status Code: %d", Integer.valueOf(responseCode));
        Logging.i("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logging.i("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new CctTransportBackend.HttpResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
        // Any status other than 200 or the three redirects returns with no URL and a zero wait,
        // and the body is never read.
        if (responseCode != 200) {
            return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
        }
        InputStream inputStream = httpURLConnection.getInputStream();
        CctTransportBackend.HttpResponse response;
        try {
            // The body is unzipped only when the server labels it gzip. For example, a 200 reply
            // whose JSON gives nextRequestWaitMillis 60000 yields HttpResponse(200, null, 60000).
            InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                response = new CctTransportBackend.HttpResponse(responseCode, null, ((LogResponseValue) LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream)))).nextRequestWaitMillis);
            } catch (Throwable readError) {
                if (responseStream != null) {
                    try {
                        responseStream.close();
                    } catch (Throwable closeError) {
                        readError.addSuppressed(closeError);
                    }
                }
                throw readError;
            }
            if (responseStream != null) {
                responseStream.close();
            }
        } catch (Throwable inputError) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable closeError) {
                    inputError.addSuppressed(closeError);
                }
            }
            throw inputError;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return response;
    }

    /**
     * Re-runs the target's data fetch on a pull-to-refresh gesture.
     */
    @Override
    public final void onRefresh() {
        switch (mode) {
            case 1:
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) target;
                testSeriesFragment.testSeriesViewModel.fetchAllTestSeries(testSeriesFragment);
                return;
            case 2:
                ((TeacherCoursesFragment2) target).courseViewModel32.getAllGDCourses(true);
                return;
            default:
                SyllabusFragment syllabusFragment = (SyllabusFragment) target;
                int defaultValue = SyllabusFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(target, "this$0");
                StudyMaterialViewModel studyMaterialViewModel = syllabusFragment.viewModel;
                // viewModel is a Kotlin lateinit property: reading it before it is assigned throws
                // UninitializedPropertyAccessException, and the throw null that follows only ends
                // the path for the compiler.
                if (studyMaterialViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Study materials are requested with the type string "11", and the fragment
                // receives the results.
                studyMaterialViewModel.getStudyMaterialsByType("11", syllabusFragment);
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (mode) {
            case 5:
                PlaybackInfo playbackState = (PlaybackInfo) target;
                com.google.android.exoplayer2.Player.Listener listener = (com.google.android.exoplayer2.Player.Listener) obj;
                // The older onLoadingChanged and the newer onIsLoadingChanged both receive the
                // same flag, so a listener that overrides either one is notified.
                boolean isLoading = playbackState.isLoading;
                listener.onLoadingChanged(isLoading);
                listener.onIsLoadingChanged(playbackState.isLoading);
                return;
            case 6:
                ((com.google.android.exoplayer2.Player.Listener) obj).onVideoSizeChanged((VideoSize) target);
                return;
            default:
                ((PlayerCallback) obj).onStopped();
                return;
        }
    }

    /**
     * Copies the finished task's outcome into the TaskCompletionSource held in target, so that
     * source's task ends with the same result or exception. A task that did not succeed and has no
     * exception, as with a cancelled task, makes requireNonNull throw instead. The null return
     * becomes this continuation's own result.
     */
    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
        ExecutorService executorService = TaskUtils.executor;
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            taskCompletionSource.setException(exception);
        }
        return null;
    }

}
