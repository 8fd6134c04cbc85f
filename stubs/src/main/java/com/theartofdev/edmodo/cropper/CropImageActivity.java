// Stand-in for the image cropper library's CropImageActivity (com.theartofdev.edmodo.cropper), which
// no registry serves: shows the source picture whole with a Crop and a Cancel button. Crop hands the
// picture back uncut as the result (RESULT_OK); Cancel or back returns RESULT_CANCELED.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

public class CropImageActivity extends Activity {
    public CropImageView cropImageView;
    public Uri source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        source = bundle == null ? null : (Uri) bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        cropImageView = new CropImageView(this);
        if (source != null) {
            cropImageView.setImageURI(source);
        }
        layout.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> finishWith(source));
        layout.addView(crop);
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> onBackPressed());
        layout.addView(cancel);
        setContentView(layout);
    }

    /** Replies with the picture, or with the error code when there is no source to hand back. */
    public void finishWith(Uri uri) {
        Intent data = new Intent();
        if (uri == null) {
            data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImageView.CropResult(null, new IllegalStateException("No image to crop")));
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
        } else {
            data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImageView.CropResult(uri, null));
            setResult(RESULT_OK, data);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
