package jp.branovo.cr.top.top.ui;

import app.cardaction.args.DialogCompanion;

import android.app.Dialog;
import android.os.Bundle;

import alertdialog.Builder;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Q_2;

import kotlinx.coroutines.L_2;

/**
 * Shows a single-message dialog built from a fixed string resource.
 */
public final class ExclamationDialogFragment extends DialogFragment {

  static {
    // Runs once when the class is first loaded, before any instance exists.
    new DialogCompanion(null);
  }

  @Override
  public final Dialog onCreateDialog(Bundle bundle) {
    Builder builder = new Builder(this.requireContext());
    builder.setMessage(2131952170);
    return builder.create();
  }

  @Override
  public final void onDetach() {
    // super.onDetach() runs first, so the base fragment is already detached when the tagged call
    // below runs.
    super.onDetach();
    Q_2.a(L_2.o(), this, "TAG_EXCLAMATION_DIALOG");
  }

}
