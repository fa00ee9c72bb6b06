/*
 * Gathers the offline-mode dialog's views, a ConstraintLayout root with six children, so the
 * dialog code sets the language pair, the swap and the download state through fields. The caller
 * finds every view and passes it to the constructor, and the class keeps them unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_offline_mode: the language pair to download for offline translation, swap,
 * close, and the download button with its progress.
 */
public final class LanguageBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView ivClose;
    @NonNull public final ImageView ivReverse;
    /**
     * A LinearLayout container, so showing or hiding it affects all its children at once.
     */
    @NonNull public final LinearLayout llAnimDownload;
    @NonNull public final TextView tvDownload;
    @NonNull public final TextView tvSourceLanguage;
    @NonNull public final TextView tvTargetLanguage;

    public LanguageBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose,
            @NonNull ImageView ivReverse, @NonNull LinearLayout llAnimDownload, @NonNull TextView tvDownload,
            @NonNull TextView tvSourceLanguage, @NonNull TextView tvTargetLanguage) {
        this.root = root;
        this.ivClose = ivClose;
        this.ivReverse = ivReverse;
        this.llAnimDownload = llAnimDownload;
        this.tvDownload = tvDownload;
        this.tvSourceLanguage = tvSourceLanguage;
        this.tvTargetLanguage = tvTargetLanguage;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Widens the ConstraintLayout root to View; read the root field for the layout type.
        return root;
    }
}
