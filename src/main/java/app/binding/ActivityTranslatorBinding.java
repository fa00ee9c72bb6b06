/*
 * Inflates the translator layout and builds the binding in one constructor call, finding every
 * view through required in argument order. The first id that is not found throws
 * NullPointerException naming it. The toolbar and both language items are wrapped by their bind
 * methods as soon as they are found, so those binds run before later views are checked. Beyond
 * holding views, unselectAllButtons clears the selected state of the two speak buttons.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valledex.languagetranslator.R;

/**
 * Binding of activity_translator: the two languages, the input and its translation with their
 * buttons, and the menu (offline mode, word lock, favourites).
 */
public final class ActivityTranslatorBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ToolbarBinding toolbar;
    @NonNull public final LanguageItemBinding itemFirstLanguage;
    @NonNull public final LanguageItemBinding itemSecondLanguage;
    @NonNull public final ImageView ivSwap;
    @NonNull public final ScrollView scrollView;
    /**
     * Input and output are both EditText, so the output is typed as editable text too.
     */
    @NonNull public final EditText inputText;
    @NonNull public final ImageView ivSpeakInput;
    @NonNull public final ImageView ivClear;
    @NonNull public final TextView tvTranslate;
    /**
     * A ProgressBar beside tvTranslate; its visibility is left entirely to callers.
     */
    @NonNull public final ProgressBar pbTranslate;
    @NonNull public final EditText outputText;
    @NonNull public final ImageView ivSpeakOutput;
    @NonNull public final ImageView ivCopy;
    @NonNull public final ImageView ivCamera;
    @NonNull public final ImageView ivVoice;
    /**
     * A ConstraintLayout Group, so one visibility change applies to every menu view it references.
     */
    @NonNull public final Group groupsMenu;
    @NonNull public final TextView tvOfflineMode;
    @NonNull public final TextView tvWordLock;
    @NonNull public final TextView tvFavorite;

    public ActivityTranslatorBinding(@NonNull ConstraintLayout root, @NonNull ToolbarBinding toolbar,
            @NonNull LanguageItemBinding itemFirstLanguage, @NonNull LanguageItemBinding itemSecondLanguage,
            @NonNull ImageView ivSwap, @NonNull ScrollView scrollView, @NonNull EditText inputText,
            @NonNull ImageView ivSpeakInput, @NonNull ImageView ivClear, @NonNull TextView tvTranslate,
            @NonNull ProgressBar pbTranslate, @NonNull EditText outputText, @NonNull ImageView ivSpeakOutput,
            @NonNull ImageView ivCopy, @NonNull ImageView ivCamera, @NonNull ImageView ivVoice,
            @NonNull Group groupsMenu, @NonNull TextView tvOfflineMode, @NonNull TextView tvWordLock,
            @NonNull TextView tvFavorite) {
        this.root = root;
        this.toolbar = toolbar;
        this.itemFirstLanguage = itemFirstLanguage;
        this.itemSecondLanguage = itemSecondLanguage;
        this.ivSwap = ivSwap;
        this.scrollView = scrollView;
        this.inputText = inputText;
        this.ivSpeakInput = ivSpeakInput;
        this.ivClear = ivClear;
        this.tvTranslate = tvTranslate;
        this.pbTranslate = pbTranslate;
        this.outputText = outputText;
        this.ivSpeakOutput = ivSpeakOutput;
        this.ivCopy = ivCopy;
        this.ivCamera = ivCamera;
        this.ivVoice = ivVoice;
        this.groupsMenu = groupsMenu;
        this.tvOfflineMode = tvOfflineMode;
        this.tvWordLock = tvWordLock;
        this.tvFavorite = tvFavorite;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Neither speak button shows as speaking. */
    public void unselectAllButtons() {
        // Only view state changes here: setSelected(false) switches any selected-state drawable
        // back to its normal look.
        ivSpeakInput.setSelected(false);
        ivSpeakOutput.setSelected(false);
    }

    @NonNull
    public static ActivityTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent leaves the root unattached, with its layout_ attributes not yet applied.
        View rootView = inflater.inflate(R.layout.activity_translator, null, false);
        // The root cast is evaluated first, so a non-ConstraintLayout root throws
        // ClassCastException before any lookup. The nested binds then run in argument order.
        return new ActivityTranslatorBinding((ConstraintLayout) rootView,
                ToolbarBinding.bind(required(rootView, R.id.toolbar)),
                LanguageItemBinding.bind(required(rootView, R.id.itemFirstLanguage)),
                LanguageItemBinding.bind(required(rootView, R.id.itemSecondLanguage)),
                required(rootView, R.id.ivSwap), required(rootView, R.id.scrollView),
                required(rootView, R.id.inputText), required(rootView, R.id.ivSpeakInput),
                required(rootView, R.id.ivClear), required(rootView, R.id.tvTranslate),
                required(rootView, R.id.pbTranslate), required(rootView, R.id.outputText),
                required(rootView, R.id.ivSpeakOutput), required(rootView, R.id.ivCopy),
                required(rootView, R.id.ivCamera), required(rootView, R.id.ivVoice),
                required(rootView, R.id.groupsMenu), required(rootView, R.id.tvOfflineMode),
                required(rootView, R.id.tvWordLock), required(rootView, R.id.tvFavorite));
    }

    /**
     * Same helper as in ActivitySettingBinding, kept private to each class.
     */
    private static <T extends View> T required(View root, int id) {
        // The generic result is an unchecked cast; a view of the wrong class fails with
        // ClassCastException where the constructor argument receives it.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the id's resource name, which identifies exactly which view is
            // missing.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
