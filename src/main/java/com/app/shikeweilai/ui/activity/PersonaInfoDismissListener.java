/*
 * Click listener that dismisses the dialog held in PersonaInfoActivity's dialog field.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

class PersonaInfoDismissListener implements View.OnClickListener {
  final PersonaInfoActivity activity;
  PersonaInfoDismissListener(PersonaInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.dialog.dismiss();
  }
}
