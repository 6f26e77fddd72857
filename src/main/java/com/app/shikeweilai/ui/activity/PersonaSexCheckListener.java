/*
 * Keeps the personal-info screen's gender field in step with the radio group: "1" when rb_Man is
 * checked and "0" for any other checked id.
 */
package com.app.shikeweilai.ui.activity;

import android.widget.RadioGroup;

import com.app.wkzx.R;

class PersonaSexCheckListener implements RadioGroup.OnCheckedChangeListener {
    final PersonaInfoActivity personaInfoActivity;

    PersonaSexCheckListener(PersonaInfoActivity personaInfoActivity) {
        this.personaInfoActivity = personaInfoActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.rb_Man) {
            personaInfoActivity.gender = "1";
        } else {
            personaInfoActivity.gender = "0";
        }
    }
}
