/*
 * Shows a dialog that explains a permission with exactly three illustrated steps, plus a button
 * that opens the app's system settings page. newInstance packs the title, description and steps
 * into the arguments. onCreate rebuilds the step pairs from them, and onViewCreated binds them to
 * three fixed image and caption slots. The dialog reports itself as not cancelable and closes
 * through its own two buttons.
 */
package com.ralvadex.dm.lib.commons.permission;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralvadex.dm.lib.R;

public class PermissionDialogFragment extends DialogFragment {

  private static final String TITLE ="title";
  private static final String DESCRIPTION ="description";
  private static final String STEP_IMAGES ="stepImages";
  private static final String STEP_TEXTS ="stepTexts";

  private String title;
  private String description;
  /**
   * Each pair holds a drawable resource id and its caption. It is rebuilt in onCreate and holds
   * exactly three entries, because newInstance rejects any other count.
   */
  private Pair<Integer, String>[] steps;

  private TextView titleTextView;
  private TextView descriptionTextView;
  private ImageView step1ImageView;
  private ImageView step2ImageView;
  private ImageView step3ImageView;
  private TextView step1TextView;
  private TextView step2TextView;
  private TextView step3TextView;
  private Button positiveButton;
  private Button cancelButton;

  public static PermissionDialogFragment newInstance(@NonNull String title, @NonNull String description, Pair<Integer, String>... steps) {
    // The layout has exactly three step slots, so any other count is rejected up front. For
    // example, passing two steps throws here instead of failing later at steps[2] in
    // onViewCreated.
    if (steps.length != 3) throw new IllegalArgumentException("PermissionDialogFragment has supported only 3 steps so far," +
            "but you could make steps count are variable right now) ");
    PermissionDialogFragment dialogFragment = new PermissionDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putString(TITLE, title);
    bundle.putString(DESCRIPTION, description);
    // Steps are kept in the arguments, as image ids and captions (a Pair cannot be saved), so they
    // survive re-creation of the fragment. onCreate reads them back from there.
    int[] stepImages = new int[steps.length];
    String[] stepTexts = new String[steps.length];
    for (int i = 0; i < steps.length; i++) {
      // Unboxing the Integer throws NullPointerException if a step was given a null image id.
      stepImages[i] = steps[i].first;
      stepTexts[i] = steps[i].second;
    }
    bundle.putIntArray(STEP_IMAGES, stepImages);
    bundle.putStringArray(STEP_TEXTS, stepTexts);
    dialogFragment.setArguments(bundle);
    return dialogFragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The style is set before the dialog is built, so the dialog gets this theme and no title bar.
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Vanilla_Dialog_FragmentDialogStyle);
    super.onCreate(savedInstanceState);
    // The arguments exist only when the fragment was made through newInstance. A fragment built
    // with the bare constructor fails here with NullPointerException.
    title = getArguments().getString(TITLE);
    description = getArguments().getString(DESCRIPTION);
    int[] stepImages = getArguments().getIntArray(STEP_IMAGES);
    String[] stepTexts = getArguments().getStringArray(STEP_TEXTS);
    // Creating a generic array here is unchecked. Its length follows the stored arrays, which
    // newInstance fixed at three.
    steps = new Pair[stepImages.length];
    for (int i = 0; i < stepImages.length; i++) {
      steps[i] = Pair.create(stepImages[i], stepTexts[i]);
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_dialog_permission, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    titleTextView = view.findViewById(R.id.title);
    descriptionTextView = view.findViewById(R.id.tv_description);
    step1ImageView = view.findViewById(R.id.iv_step1);
    step2ImageView = view.findViewById(R.id.iv_step2);
    step3ImageView = view.findViewById(R.id.iv_step3);
    step1TextView = view.findViewById(R.id.tv_step1);
    step2TextView = view.findViewById(R.id.tv_step2);
    step3TextView = view.findViewById(R.id.tv_step3);
    positiveButton = view.findViewById(R.id.btn_positive);
    cancelButton = view.findViewById(R.id.btn_cancel);

    titleTextView.setText(title);
    descriptionTextView.setText(description);
    positiveButton.setOnClickListener(this::launchSystemAppSettings);
    cancelButton.setOnClickListener(v->dismiss());

    // Indexes 0 to 2 depend on the three-step rule that newInstance enforces.
    step1ImageView.setImageResource(steps[0].first);
    step1TextView.setText(steps[0].second);
    step2ImageView.setImageResource(steps[1].first);
    step2TextView.setText(steps[1].second);
    step3ImageView.setImageResource(steps[2].first);
    step3TextView.setText(steps[2].second);

  }

  @Override
  public boolean isCancelable() {
    return false;
  }

  /**
   * getContext returns null when the fragment is not attached. The dialog is dismissed right after
   * the settings screen is launched.
   */
  private void launchSystemAppSettings(View view) {
    getContext().startActivity(PermissionsResolver.createSettingsIntent(getContext()));
    dismiss();
  }

}
