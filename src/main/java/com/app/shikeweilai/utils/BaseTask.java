/*
 * Click listener base whose subclasses do their work in execute; the clicked view is not passed
 * on.
 */
package com.app.shikeweilai.utils;

import android.view.View;

/**
 * A click handler that runs execute() on every click.
 */
public abstract class BaseTask implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        execute();
    }

    public abstract void execute();
}
