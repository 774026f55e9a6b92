/*
 * Lets the user finish a hot offer by sending a text and a screenshot. onCreate reads the offer
 * id, title and description from the intent and wires the complete button to the sheet. The image
 * picker reports back through CallbackAdapter into handleUri, which copies the picked image into a
 * cache file and keeps both the uri and that file's path for the submit. handleUri refreshes the
 * sheet's preview only when sheetView is set.
 */
package in.selrifen.nihands.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.callbacks.CallbackAdapter;
import app.rewards.ActionClickListener;
import app.util.Utils;

import in.selrifen.nihands.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Completes a hot offer (extras id, title, description): the sheet (ActionClickListener kind 5) takes
 * a text and a screenshot and submits them (OfferClickListener, answered by ActivityCallbacks kind 3).
 */
public class CompleteOfferActivity extends AppCompatActivity {
    public Activity activity;
    public Context context;
    public BottomSheetDialog bottomSheet;
    public View sheetView;
    public AlertDialog progressDialog;
    public ActivityResultLauncher<String> imagePicker;
    public String orderId;
    public Uri screenshot;
    public String screenshotPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_offer);
        activity = this;
        context = this;
        progressDialog = Utils.createLoadingDialog(this);
        CallbackAdapter pickResult = new CallbackAdapter(this);
        // Registered in onCreate because the activity result API requires registration before the
        // activity starts; results arrive through pickResult.onUriResult.
        imagePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), pickResult::onUriResult);
        // The id HotOfferActivity put in the extra "id".
        orderId = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.title_text)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.info_text)).setText(getIntent().getStringExtra("description"));
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 16));
        findViewById(R.id.complete_button).setOnClickListener(new ActionClickListener(this, 5));
    }

    /** The picked screenshot is copied to a file, which the submit uploads, and shown in the sheet. */
    public void handleUri(Uri uri) {
        // A fixed name in the cache directory, so each pick overwrites the previous copy and only
        // the latest screenshot is kept.
        File file = new File(getCacheDir(), "screenshot.jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            // Copies in 8 KB chunks until read returns -1; a 20,000-byte image takes three reads
            // of 8192, 8192 and 3616 bytes.
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | NullPointerException e) {
            showError(getString(R.string.error), true);
            return;
        }
        // Set only after a complete copy, so screenshotPath always names a fully written file.
        screenshot = uri;
        screenshotPath = file.getPath();
        // The sheet may not exist yet; then only the fields are updated.
        if (sheetView != null) {
            ((ImageView) sheetView.findViewById(R.id.sheet_image)).setImageURI(uri);
        }
    }

    /**
     * Passes straight to showMessage; the flag picks the error or success style.
     */
    public void showError(String message, boolean error) {
        showMessage(message, error);
    }

    public void showMessage(String message, boolean error) {
        Utils.showMessage(this, error ? "error" : "success", message);
    }
}
