package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that passes the clicked view on to
 * CurriculumVideoPlaying.onViewClicked.
 */
class CurriculumVideoPlayingClickListener extends DebouncingOnClickListener {
  final com.app.shikeweilai.ui.activity.CurriculumVideoPlaying_ViewBinding binding;
  final com.app.shikeweilai.ui.activity. CurriculumVideoPlaying playing;
  CurriculumVideoPlayingClickListener(com.app.shikeweilai.ui.activity.CurriculumVideoPlaying_ViewBinding binding,  com.app.shikeweilai.ui.activity. CurriculumVideoPlaying playing) {
    super();
    this.binding = binding;
    this.playing = playing;
  }

  @Override
  public void doClick(View view){
    playing.onViewClicked(view);
  }
}
