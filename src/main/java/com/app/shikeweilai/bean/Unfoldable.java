/*
 * One flag per row, read and written through this pair, lets a shared toggle fold any such row.
 */
package com.app.shikeweilai.bean;

/** A catalogue row whose nested list can be folded (a course or chapter). */
public interface Unfoldable {
    boolean isUnfold();

    void setUnfold(boolean unfold);
}
