package com.telretix.app.scanner.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.telretix.app.R;

/**
 * Reads a book's QR or bar code with the camera and shows what it read.
 */
public class ScannerActivity extends AppCompatActivity implements BarcodeCallback {

    private DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        barcodeView = findViewById(R.id.barcode_scanner);
        barcodeView.decodeContinuous(this);
    }

    @Override
    public void barcodeResult(@NonNull BarcodeResult result) {
        ((TextView) findViewById(R.id.scan_result)).setText(result.getText());
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }
}
