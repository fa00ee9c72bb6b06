package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the translate screen's views, including an input field, two charts, a list and a nested
 * toolbar binding. All fields are final.
 */
public final class TranslateScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AutoCompleteTextView inputText;

  /**
   * A ConstraintLayout Group sets visibility on the views it references, and those views stay in
   * the layout either way.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupResult;

  @NonNull
  public final ImageView imageSwap;

  @NonNull
  public final ImageView imageClear;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * This is a nested binding object, not a View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * There are twelve positional arguments with repeated types, two Groups and two ImageViews. A
   * swap between them compiles silently.
   */
  public TranslateScreenBinding(@NonNull ConstraintLayout root,
      @NonNull AutoCompleteTextView inputText, @NonNull Group groupEmpty,
      @NonNull Group groupResult, @NonNull ImageView imageSwap, @NonNull ImageView imageClear,
      @NonNull LineChart lineChart, @NonNull PieChart pieChart,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout inputLayout, @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.inputText = inputText;
    this.groupEmpty = groupEmpty;
    this.groupResult = groupResult;
    this.imageSwap = imageSwap;
    this.imageClear = imageClear;
    this.lineChart = lineChart;
    this.pieChart = pieChart;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
