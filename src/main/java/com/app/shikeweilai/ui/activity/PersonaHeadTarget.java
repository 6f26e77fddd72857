/*
 * A Glide target that shows the loaded avatar as the top compound drawable of the activity's
 * tvHead. The width and height passed in are the size Glide is asked to load.
 */
package com.app.shikeweilai.ui.activity;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class PersonaHeadTarget extends CustomTarget<Drawable> {
    final PersonaInfoActivity activity;

    PersonaHeadTarget(PersonaInfoActivity personaInfoActivity, int width, int height) {
        super(width, height);
        this.activity = personaInfoActivity;
    }

    @Override
    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
        // setCompoundDrawables draws with the drawable's existing bounds, so the bounds are set to
        // its minimum size first. Without this the drawable would have no size and would not show.
        drawable.getCurrent().setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        activity.tvHead.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {

    }
}
