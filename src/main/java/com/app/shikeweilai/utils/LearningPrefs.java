/*
 * Thin writers over AppConfig.putString, so both values land as strings in the app_config
 * preferences and are written through apply.
 */
package com.app.shikeweilai.utils;

/**
 * The learner's chosen subject, kept under the preference keys that the screens read.
 */
public class LearningPrefs {
    public static void saveSubjectId(String subjectId) {
        AppConfig.putString("defaultSubjectId", subjectId);
    }

    public static void saveSubjectName(String subjectName) {
        AppConfig.putString("defaultSubjectName", subjectName);
    }
}
