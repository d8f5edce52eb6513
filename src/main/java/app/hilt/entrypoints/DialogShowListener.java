/*
 * Dialog show listener whose callback does nothing when a dialog appears.
 */
package app.hilt.entrypoints;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {

  @Override
  public void onShow(DialogInterface dialog) {}
}
