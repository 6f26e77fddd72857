package com.app.shikeweilai.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher, also where BaseActivity sends a screen restored after the process was killed.
 * Its routing (guide, main screen or sign-in) comes with the start screens.
 */
public class LaunchActivity extends AppCompatActivity {
}
