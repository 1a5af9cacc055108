/*
 * Sets this activity as the barcode view's callback in onCreate and requests the camera permission
 * if it is missing. The camera runs only between resume and pause: onResume and a granted
 * permission result start it, onPause stops it. Every decoded code replaces the text in the result
 * view.
 */
package com.telretix.app.scanner.Activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.telretix.app.R;

/**
 * Reads a book's QR or bar code with the camera and shows what it read. The camera starts only
 * once the CAMERA permission is granted; refused, the screen stays without it.
 */
public class ScannerActivity extends AppCompatActivity implements BarcodeCallback {

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int CAMERA_REQUEST = 1;
    private DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        barcodeView = findViewById(R.id.barcode_scanner);
        // Continuous decoding keeps calling barcodeResult for each code found, not just the first.
        barcodeView.decodeContinuous(this);
        if (!cameraGranted()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
        }
    }

    private boolean cameraGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A dismissed dialog can return empty results, so the length is checked before reading the
        // first.
        if (requestCode == CAMERA_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            barcodeView.resume();
        }
    }

    @Override
    public void barcodeResult(@NonNull BarcodeResult result) {
        ((TextView) findViewById(R.id.scan_result)).setText(result.getText());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without permission the preview is not started, so nothing opens the camera before the
        // user agrees.
        if (cameraGranted()) {
            barcodeView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing releases the camera while the screen is hidden.
        barcodeView.pause();
    }
}
