/*
 * Click listener whose clicks go, with the clicked view, to CurriculumVideoPlaying.onViewClicked;
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so one tap acts once.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CurriculumVideoPlayingClickListener extends DebouncingOnClickListener {
  final CurriculumVideoPlaying_ViewBinding binding;
  final CurriculumVideoPlaying playing;
  CurriculumVideoPlayingClickListener(CurriculumVideoPlaying_ViewBinding binding, CurriculumVideoPlaying playing) {
    this.binding = binding;
    this.playing = playing;
  }

  @Override
  public void doClick(View view) {
    playing.onViewClicked(view);
  }
}
