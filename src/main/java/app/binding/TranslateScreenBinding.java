/*
 * Binds the activity_stats layout as a root plus eleven children: inflate produces a detached
 * tree, resolves the children by id in a fixed order and passes them, with a wrapped toolbar, to
 * the constructor. Field names do not follow the layout ids, so the inflate body is the only map
 * between them. A missing child ends the chain at the first absent id and puts its resource name
 * in a NullPointerException. A child of the wrong class fails instead with a ClassCastException at
 * its assignment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textfield.TextInputLayout;
import com.valledex.languagetranslator.R;

/**
 * Holds the statistics screen's views (activity_stats), including an input field, two charts, a
 * list and a nested toolbar binding. All fields are final.
 */
public final class TranslateScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AutoCompleteTextView inputText;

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

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Stores each view unchecked; inflate is the path that verifies the views before calling this.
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

  /**
   * Inflates activity_stats (the statistics screen) and binds its views; a missing one is named in
   * the exception.
   */
  @NonNull
  public static TranslateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller must attach getRoot() itself.
    View rootView = inflater.inflate(R.layout.activity_stats, null, false);
    int id;
    missingId: {
      // inputText comes from actvSelect. The next two lookups fill groupEmpty and groupResult from
      // groupNoData and groupNoDataLineChart.
      id = R.id.actvSelect;
      AutoCompleteTextView inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) break missingId;
      id = R.id.groupNoData;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) break missingId;
      id = R.id.groupNoDataLineChart;
      Group groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) break missingId;
      // imageSwap is bound to ivNoData and imageClear to ivNoDataStats. Both are ImageViews, so
      // this order alone keeps them apart.
      id = R.id.ivNoData;
      ImageView imageSwap = ViewBindings.findChildViewById(rootView, id);
      if (imageSwap == null) break missingId;
      id = R.id.ivNoDataStats;
      ImageView imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) break missingId;
      // lineChart and pieChart use the chart library's view classes. The assignment cast fails if
      // the layout holds a different class under either id.
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) break missingId;
      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) break missingId;
      // recyclerView, scrollView and inputLayout come from rcvLabels, svStats and tipSelectMonth,
      // in that order.
      id = R.id.rcvLabels;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.svStats;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) break missingId;
      id = R.id.tipSelectMonth;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) break missingId;
      // The toolbar is looked up last, as a plain View, and is wrapped in the return below.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      // There are twelve constructor arguments. The two Groups and the two ImageViews share types,
      // so a reordering inside either pair would compile and bind the wrong view.
      return new TranslateScreenBinding((ConstraintLayout) rootView, inputText, groupEmpty,
          groupResult, imageSwap, imageClear, lineChart, pieChart, recyclerView, scrollView,
          inputLayout, ToolbarBinding.bind(toolbar));
    }
    // For example, if ivNoDataStats is missing, the chain stops there: lineChart through toolbar
    // are never searched, and the message names ivNoDataStats.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
