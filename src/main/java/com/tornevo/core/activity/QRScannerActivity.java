/*
 * Scans QR codes with the camera and passes each newly read code to DashboardViewModel for
 * validation. onCreate sets up the toolbar, the view model and the scanner view, then either
 * starts scanning or asks for the camera permission, with onRequestPermissionsResult starting the
 * scan once it is granted. Every decoded result goes through scanCallback, which drops a repeat of
 * the code it just handled. The activity passes itself as both listeners to validateQrCode. The
 * onResume and onPause overrides keep the camera preview in step with the activity lifecycle.
 */
package com.tornevo.core.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.mahesh_guruji.R;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import listeners.QrScanListener;

import java.util.List;
import java.util.Objects;

import com.google.zxing.ResultPoint;

import config.AppConfig;

import app.listeners.PurchaseActivity;

public class QRScannerActivity extends PurchaseActivity implements QrScanListener, listener.QrCodeListener {
    public DecoratedBarcodeView barcodeScannerView;
    /**
     * Text of the last code sent for validation. onCreate sets it to "", so the first non-null
     * result always differs from it.
     */
    public String lastScanned;
    public DashboardViewModel dashboardViewModel2;
    public FrameLayout fragmentContainer;

    /**
     * Shared by the continuous scan in startScanning and the one-shot scan in triggerScan, so both
     * use the same duplicate check and validation call.
     */
    public BarcodeCallback scanCallback = new BarcodeCallback() {
        @Override
        public final void barcodeResult(BarcodeResult result) {
            // Only a change from the previous code counts, not any previously seen code. Reading
            // A, A, B, A triggers validation three times: for A, for B and for A again.
            if (result.getText() != null && !result.getText().equals(lastScanned)) {
                lastScanned = result.getText();
                barcodeScannerView.setStatusText(lastScanned);
                // The activity is passed for both listener parameters, since it implements
                // QrScanListener and QrCodeListener.
                dashboardViewModel2.validateQrCode(result.getText(), QRScannerActivity.this, QRScannerActivity.this);
            }
        }

        @Override
        public final void possibleResultPoints(List<ResultPoint> list) {
        }
    };

    @Override
    public void onBackPressed() {
        // When exactly one back stack entry remains, the activity finishes instead of letting the
        // default handler pop that entry.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_r_scanner);
        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        fragmentContainer = findViewById(R.id.fragment_container);
        // The fragment container starts hidden so that the scanner view fills the screen; nothing
        // in this class shows it again.
        fragmentContainer.setVisibility(View.GONE);

        dashboardViewModel2 = (DashboardViewModel) new ViewModelProvider(this).get(DashboardViewModel.class);


        barcodeScannerView = findViewById(R.id.bar_code_scanner_view);
        barcodeScannerView.setVisibility(View.VISIBLE);

        // Reset before any scan can start, so the null check in scanCallback is only needed for
        // the result text.
        lastScanned = "";
        // Without the camera permission, scanning is deferred. The request code 10001 is the one
        // onRequestPermissionsResult checks before it calls startScanning.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 10001);
        } else {
            startScanning();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar home runs the same back logic as the hardware back key, then still falls through
        // to super.
        if (item.getItemId() == android.R.id.home) {  // Check if the home button is clicked
            onBackPressed();  // Call your custom back press behavior
        }
        return super.onOptionsItemSelected(item);  // Handle other items
    }

    /**
     * Stops after one decoded result. The View parameter matches the signature Android expects for
     * layout onClick handlers.
     */
    public void triggerScan(View view) {
        // Decode a single barcode
        barcodeScannerView.decodeSingle(scanCallback);
    }
    /**
     * Applies any scan settings carried by the launching intent before continuous decoding begins.
     */
    public final void startScanning() {
        // Keep decoding barcodes until paused
        barcodeScannerView.initializeFromIntent(getIntent());
        barcodeScannerView.decodeContinuous(scanCallback);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored. An empty grantResults, which happens when
        // the request is cancelled, is treated as a denial.
        if (requestCode == 10001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScanning();
            } else {
                // After a denial nothing retries. The scanner view stays visible but never decodes
                // until the activity is recreated.
                Toast.makeText(this, getString(R.string.camera_permission_denied), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        barcodeScannerView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        barcodeScannerView.pause();
    }

    public void pause(View view) {
        barcodeScannerView.pause();
    }

    public void resume(View view) {
        barcodeScannerView.resume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view sees each key press first; only keys it does not consume go to the
        // activity's default handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the message first, then finishes the activity.
     */
    public final void showMessageAndFinish(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }

}
