/*
 * Turns the outcome of an image pick into actions on the crop activity. A null uri or a cancel
 * sets RESULT_CANCELED and finishes the activity. A non-null uri is stored in activity.i and, when
 * activity.k is set, loaded asynchronously into that view.
 */
package app.crop;

import android.app.Activity;
import android.net.Uri;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

public final class CropResultListener implements ImagePicker.ImagePickListener {
    public final CropImageActivity activity;

    public CropResultListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImagePicked(Uri uri) {
        if (uri == null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        } else {
            activity.i = uri;
            CropImageView cropImageView = activity.k;
            // When k is null, the uri is only stored and no image load starts.
            if (cropImageView != null) {
                cropImageView.setImageUriAsync(uri);
            }
        }
    }

    @Override
    public final void onPickCancelled() {
        CropResultListener.this.activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
