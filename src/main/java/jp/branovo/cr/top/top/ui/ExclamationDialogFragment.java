/*
 * Shows an alert dialog with a fixed message resource and, once detached from its host, posts an
 * empty fragment result under "TAG_EXCLAMATION_DIALOG" so a listener for that key can react.
 */
package jp.branovo.cr.top.top.ui;

import app.cardaction.args.DialogCompanion;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog.Builder;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentKt;

public final class ExclamationDialogFragment extends DialogFragment {

  static {
    new DialogCompanion();
  }

  @Override
  public final Dialog onCreateDialog(Bundle bundle) {
    Builder builder = new Builder(this.requireContext());
    builder.setMessage(2131952170);
    return builder.create();
  }

  @Override
  public final void onDetach() {
    super.onDetach();
    FragmentKt.setFragmentResult(this, "TAG_EXCLAMATION_DIALOG", new Bundle());
  }

}
