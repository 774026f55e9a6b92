/*
 * Shows and edits the user's profile. Name and mobile are filled from stored preferences, and the
 * stored image is loaded with Glide. The image, save and password buttons each pass this activity
 * and a number to a listener class. PermissionListener opens the gallery with request code 0, but
 * only once every requested permission is granted. onActivityResult copies the picked image into
 * the cache and sets imageUri, imagePath and pendingProfile for the save step. showMessage fills
 * the one shared message dialog and resets its OK handler on each call.
 */
package in.selrifen.nihands.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.api.ApiConfig;
import app.rewards.ActionClickListener;
import app.rewards.ClickDispatcher;
import app.rewards.PrimaryClickListener;
import app.rewards.SecondaryClickListener;
import app.util.Utils;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Edits name, mobile and the profile image (ClickDispatcher kind 6, ActionClickListener kind 8 picks
 * the image) and changes the password (PrimaryClickListener kind 8).
 */
public class ProfileActivity extends AppCompatActivity {
    public Binding binding;
    public ProfileActivity context;
    /**
     * As a regex, this matches one or more ASCII letters or spaces. Matched against a whole
     * string, "Ann Lee" fits while "Ann2" and "José" do not.
     */
    public String namePattern = "[a-zA-Z ]+";
    public AlertDialog progressDialog;
    public AlertDialog dialog;
    /**
     * imageUri, imagePath and pendingProfile are set together, and only after the picked image has
     * been copied successfully.
     */
    public Uri imageUri;
    public String imagePath;
    public boolean imageUploaded;
    public boolean pendingProfile;

    /**
     * The dismiss is guarded by isShowing, so calling it when the dialog is already closed is
     * harmless.
     */
    public static void hideLoading(ProfileActivity activity) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    /**
     * Same as hideLoading under another name.
     */
    public static void hideProgress(ProfileActivity activity) {
        hideLoading(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_profile, null, false);
        setContentView(root);
        binding = new Binding(root);
        context = this;
        progressDialog = Utils.createLoadingDialog(this);
        dialog = Utils.createMessageDialog(this);
        // Missing keys read back as an empty string, so the fields start empty rather than showing
        // "null".
        binding.name.setText(App.preferences.getString("name"));
        binding.mobile.setText(App.preferences.getString("phone"));
        refresh();
        root.findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 16));
        binding.image.setOnClickListener(new ActionClickListener(this, 8));
        root.findViewById(R.id.save_button).setOnClickListener(new ClickDispatcher(this, 6));
        root.findViewById(R.id.password_button).setOnClickListener(new PrimaryClickListener(this, 8));
    }

    /** Shows the stored profile image: a full URL, or a path on the backend. */
    public void refresh() {
        String profile = App.preferences.getString("PROFILE");
        // When no image is stored, nothing is loaded and the layout's own picture stays.
        if (!profile.isEmpty()) {
            // A value starting with "http" is used as it is. Any other value is appended to
            // ApiConfig.baseUrl: "uploads/a.jpg" becomes the base URL text followed by
            // "uploads/a.jpg". The placeholder frame shows while loading and also on failure.
            Glide.with(this).load(profile.startsWith("http") ? profile : ApiConfig.baseUrl + profile)
                    .placeholder(R.drawable.sliver_frame).error(R.drawable.sliver_frame).into(binding.image);
        }
    }

    /** The picked image (request 0) is copied to a file, which the save request uploads. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallery request (code 0) with RESULT_OK and a content URI goes on. A cancelled
        // pick leaves the earlier image and flags untouched.
        if (requestCode != 0 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The copy always goes to the same cache file, so each new pick overwrites the last one.
        File file = new File(getCacheDir(), "profile.jpg");
        // Both streams are closed when the block ends, even on failure. openInputStream can return
        // null, and reading from null raises the NullPointerException caught below, together with
        // I/O errors.
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB blocks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | NullPointerException e) {
            // The method returns before the fields are set, so a failed copy is never marked for
            // upload.
            Utils.showMessage(this, "error", getString(R.string.error));
            return;
        }
        imageUri = data.getData();
        imagePath = file.getPath();
        pendingProfile = true;
        // Glide decodes the picked photo off the main thread, scaled to the view.
        Glide.with(this).load(file).into(binding.image);
    }

    public void showMessage(String message, boolean success) {
        // The dialog is shown first, then filled. A true success flag gives the congratulations
        // title; false gives oops.
        dialog.show();
        ((TextView) dialog.findViewById(R.id.title)).setText(success ? R.string.congratulations : R.string.oops);
        ((TextView) dialog.findViewById(R.id.message)).setText(message);
        // A new OK listener is set on each call, replacing the previous one.
        dialog.findViewById(R.id.ok).setOnClickListener(new SecondaryClickListener(this, 6));
    }

    /**
     * Same as showMessage under another name.
     */
    public void showResult(String message, boolean success) {
        showMessage(message, success);
    }

    public static final class Binding {
        public final ImageView image;
        public final EditText name;
        public final EditText mobile;
        public final EditText oldPassword;
        public final EditText newPassword;
        public final EditText confirmPassword;

        Binding(View root) {
            image = root.findViewById(R.id.profile_image);
            name = root.findViewById(R.id.name_input);
            mobile = root.findViewById(R.id.mobile_input);
            oldPassword = root.findViewById(R.id.old_password);
            newPassword = root.findViewById(R.id.new_password);
            confirmPassword = root.findViewById(R.id.confirm_password);
        }
    }

    /** Dexter's answer for the storage permission: granted opens the image picker. */
    public static final class PermissionListener implements MultiplePermissionsListener {
        public final ProfileActivity activity;

        public PermissionListener(ProfileActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPermissionsChecked(MultiplePermissionsReport report) {
            // The picker opens only when every requested permission is granted. Any denial ends
            // the flow silently.
            if (report.areAllPermissionsGranted()) {
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 0);
            }
        }

        @Override
        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
            // Continues the request without showing any rationale to the user.
            token.continuePermissionRequest();
        }
    }
}
