/*
 * Displays a course document as PDF page images in a vertical list, inside a scroll view added to
 * the content_reader layout. The document comes from CourseHawk only when the isCourse extra is
 * true; otherwise, or when nothing is stored, a no-document message is shown. renderPages draws
 * each page to a bitmap as wide as the screen and appends it. addText appends text rows to the
 * same container. An IOException or runtime failure during rendering adds a cannot-show message
 * after any pages already added.
 */
package com.telretix.app.ebook.reader.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.R;
import com.telretix.app.databinding.ContentReaderBinding;
import com.telretix.app.mycourse.CourseHawk;
import com.telretix.app.mycourse.model.CourseModel;

import java.io.File;
import java.io.IOException;

/**
 * Shows a course document (extra isCourse): the one CourseHawk holds, its PDF pages one under the
 * other. A document it cannot render is named with a message instead.
 */
public class ReaderActivity extends AppCompatActivity {

    /**
     * Holds the title, the page images and the messages in order. It is created in onCreate before
     * any addText call, which depends on it.
     */
    private LinearLayout pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentReaderBinding binding = ContentReaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScrollView scrollView = new ScrollView(this);
        pages = new LinearLayout(this);
        pages.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(pages);
        binding.mainContent.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        CourseModel document = getIntent().getBooleanExtra("isCourse", false) ? CourseHawk.getCourseModel() : null;
        if (document == null) {
            addText(getString(R.string.no_document));
            return;
        }
        addText(document.getTitle());
        try {
            // The document's location is used as a local file path.
            renderPages(new File(document.getLocation()));
        } catch (IOException | RuntimeException e) {
            addText(getString(R.string.cannot_show_document, document.getTitle()));
        }
    }

    private void renderPages(File file) throws IOException {
        int width = getResources().getDisplayMetrics().widthPixels;
        // try-with-resources closes the renderer, and each page is closed before the next opens,
        // because PdfRenderer allows only one open page at a time.
        try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The height keeps the page's aspect ratio. On a 1080-pixel-wide screen, a 612
                    // by 792 page gives 1080 * 792 / 612 = 1397 pixels, truncated by integer
                    // division. Multiplying first means the value is truncated only once.
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    // render draws onto the existing bitmap, so filling it with white first gives
                    // pages a white background instead of a transparent one.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(this);
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
            }
        }
    }

    private void addText(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        // Padding is given in raw pixels, not dp.
        view.setPadding(32, 32, 32, 32);
        pages.addView(view);
    }
}
