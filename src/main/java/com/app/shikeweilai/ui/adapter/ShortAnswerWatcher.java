/*
 * Holds one answer callback per EditText and forwards the box's full text to it after every edit.
 * The live watcher is stored as a view tag under the et_Answer id, which is how watch() finds and
 * detaches it.
 */
package com.app.shikeweilai.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.app.wkzx.R;

import java.util.function.Consumer;

/**
 * Keeps a written answer (fill-in or short answer) in its question as the user types. A recycled
 * row gets a new question, so watch() drops the box's earlier watcher before it shows the new text.
 */
class ShortAnswerWatcher implements TextWatcher {
    final Consumer<String> answer;

    ShortAnswerWatcher(Consumer<String> answer) {
        this.answer = answer;
    }

    static void watch(EditText box, String text, Consumer<String> answer) {
        // Dropping the old watcher before setText keeps the new question's text from being written
        // into the previous question's answer.
        box.removeTextChangedListener((TextWatcher) box.getTag(R.id.et_Answer));
        box.setText(text);
        ShortAnswerWatcher watcher = new ShortAnswerWatcher(answer);
        // Added after setText, so showing the saved text does not call the new callback.
        box.addTextChangedListener(watcher);
        box.setTag(R.id.et_Answer, watcher);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        answer.accept(s.toString());
    }
}
