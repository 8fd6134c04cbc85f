/*
 * Shows one of two panels for a subjective test and turns a document the user picks into a Base64
 * string held in encodedFile. onCreateView checks the layout's views, builds the binding and gets
 * the fragment-scoped TestSubjectiveViewModel. Whether that view model holds a result decides
 * which panel shows. onActivityResult handles the picker's return under request code 100: it reads
 * the whole file, encodes it and shows its display name. onResume asks host, when one is set, to
 * select tab 1.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.listeners.ActionClickListener10;
import app.ui.binding.ActivityAllSubjectBinding;

import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.tornevo.mahesh_guruji.R;

import callbacks.SubjectivePresenter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import logging.Logger;

public class TestSubjectiveUploadFragment extends BaseFragment {
    public TestSubjectiveViewModel viewModel;
    public TestSubjectiveActivity activity;
    public ActivityAllSubjectBinding binding;
    /**
     * Empty until a document is picked and overwritten by each later pick; it holds the whole
     * file, encoded, in memory.
     */
    public String encodedFile = "";
    public static final int DEFAULT_VALUE = 0;

    /**
     * Leaves host null, so onResume then selects no tab; the framework uses this no-argument form
     * when it recreates the fragment.
     */
    public TestSubjectiveUploadFragment() {
    }

    public TestSubjectiveUploadFragment(SubjectivePresenter host) {
        this.host = host;
    }

    /**
     * Runs on every return to the foreground, so tab 1 is selected again each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(host!=null)
            host.selectTab(1);
    }

    /**
     * Optional; set only by the one-argument constructor.
     */
    public SubjectivePresenter host;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_subjective_upload, null, false);
        // each required view is looked up in turn; the first missing one is reported below
        int missingId = R.id.file_name;
        // Example: if submit is absent, missingId has just become R.id.submit, so the break skips
        // the return and the throw below names that id.
        lookup:
        {
            TextView fileName = (TextView) ViewBindings.findChildViewById(view, R.id.file_name);
            if (fileName == null) break lookup;
            missingId = R.id.remarks;
            EditText remarks = (EditText) ViewBindings.findChildViewById(view, R.id.remarks);
            if (remarks == null) break lookup;
            missingId = R.id.submit;
            TextView submit = (TextView) ViewBindings.findChildViewById(view, R.id.submit);
            if (submit == null) break lookup;
            missingId = R.id.submitted_layout;
            LinearLayout submittedLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.submitted_layout);
            if (submittedLayout == null) break lookup;
            missingId = R.id.upload_file;
            TextView uploadFile = (TextView) ViewBindings.findChildViewById(view, R.id.upload_file);
            if (uploadFile == null) break lookup;
            missingId = R.id.upload_layout;
            LinearLayout uploadLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.upload_layout);
            if (uploadLayout == null) break lookup;
            missingId = R.id.view_paper;
            TextView viewPaper = (TextView) ViewBindings.findChildViewById(view, R.id.view_paper);
            if (viewPaper == null) break lookup;

            binding = new ActivityAllSubjectBinding((LinearLayout) view, fileName, remarks, submit,
                    submittedLayout, uploadFile, uploadLayout, viewPaper);
            // The result this fragment-scoped view model holds decides which panel appears.
            viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
            // The cast ties this fragment to TestSubjectiveActivity; any other host throws
            // ClassCastException here.
            this.activity = (TestSubjectiveActivity) getActivity();
            TestSubjectiveResultModel model = viewModel.getTestSubjectiveResult();

            // With a result, the content panel shows and its listener is given the model. Without
            // one, the other panel shows and two listeners are wired to this fragment.
            if (model != null) {
                ((LinearLayout)binding.content).setVisibility(View.VISIBLE);
                ((LinearLayout)binding.extraView).setVisibility(View.GONE);

                ((TextView)binding.scoreText).setOnClickListener(new ActionClickListener10(this, model, 19));
            } else {
                ((LinearLayout)binding.extraView).setVisibility(View.VISIBLE);
                ((LinearLayout)binding.content).setVisibility(View.GONE);

                ((TextView)binding.reviewText).setOnClickListener(new OnClickDispatcher(this, 6));
                ((TextView)binding.heading).setOnClickListener(new ActionClickListener(this, 9));
            }

            return binding.getRoot();
        }
        // Reached only through a break.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log("uy");
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            Uri selectedDocumentUri = data.getData();
            try {
                // Reads the document in 1024-byte chunks into memory, and the finally closes the
                // stream even when a read fails.
                InputStream inputStream = activity.getContentResolver().openInputStream(selectedDocumentUri);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int bytesRead;
                try {
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        byteArrayOutputStream.write(buffer, 0, bytesRead);
                    }
                } finally {
                    inputStream.close();
                }
                byte[] pdfBytes = byteArrayOutputStream.toByteArray();
                // Base64.DEFAULT wraps its output with line breaks. encodedFile is set before the
                // name lookup, so a failure there still leaves the file encoded.
                encodedFile = Base64.encodeToString(pdfBytes, Base64.DEFAULT);
                Toast.makeText(activity,activity.getResources().getString(R.string.file_selected_successfully),Toast.LENGTH_SHORT).show();
                String pdfPath = selectedDocumentUri.toString();

                String displayName = null;
                File file = new File(pdfPath);

                // content URIs ask the provider for DISPLAY_NAME, file URIs use the last path
                // segment, and any other scheme leaves the shown name null.
                if (pdfPath.startsWith("content://")) {
                    Cursor cursor = null;
                    try {
                        cursor = getActivity().getContentResolver().query(selectedDocumentUri, null, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        }
                    } finally {
                        // Closes the cursor even when the query or the read throws.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } else if (pdfPath.startsWith("file://")) {
                    displayName = file.getName();
                }

                ((TextView)binding.goBack).setText(displayName);
                Logger.log(encodedFile);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
