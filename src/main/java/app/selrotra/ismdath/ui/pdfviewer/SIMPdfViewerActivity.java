package app.selrotra.ismdath.ui.pdfviewer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import java.io.File;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.base.BaseActivity;

/**
 * Shows the pages of a PDF file that the app saved in its files folder, one image a page.
 */
public class SIMPdfViewerActivity extends BaseActivity {
    private static final String PARAM_FILE_NAME = "param_file_name";

    /** fileName: a file in the app's files folder. */
    public static Intent getIntent(Context context, String fileName) {
        Intent intent = new Intent(context, SIMPdfViewerActivity.class);
        intent.putExtra(PARAM_FILE_NAME, fileName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initToolBar(true);

        String fileName = getIntent().getStringExtra(PARAM_FILE_NAME);
        setTitle(fileName);
        LinearLayout pages = findViewById(R.id.lo_pages);
        File file = new File(getFilesDir(), fileName);
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(this);
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
            }
        } catch (Exception | OutOfMemoryError e) {
            showMessage("Cannot show " + fileName + ": " + e.getMessage());
        }
    }
}
