// Temporary stand-in of issue 9's branch for a tab of another area (see pom.xml "pending-tabs"):
// delete this folder once the real tab fragments are merged.
package com.app.shikeweilai.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** An empty tab with the members MainActivity calls. */
public class MyQuestionBankFragment extends Fragment {
    private static MyQuestionBankFragment instance;

    public static MyQuestionBankFragment getInstance() {
        if (instance == null) {
            instance = new MyQuestionBankFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    public void updateSubject(String subjectId) {
    }

    public void setSubjectName(String subjectName) {
    }
}
